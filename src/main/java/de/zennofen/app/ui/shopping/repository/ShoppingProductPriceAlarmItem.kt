/*
 * List item carrying an id and a name, tagged with the price-alarm type constant.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductPriceAlarmItem : BaseListItem(TYPE_SHOPPING_PRODUCT_PRICE_ALARM) {
    var id : Int = 0
    var name : String = ""

}
