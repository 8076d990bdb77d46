/*
 * List-item form of ShoppingProductShops, tagged with the shops-item type constant.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductShopsItem : BaseListItem(TYPE_SHOPPING_PRODUCT_SHOPS_ITEM) {
    var id : Int = 0
    /**
     * Each part is nullable and starts as null, so readers must handle it being unset.
     */
    var incentive: ShoppingProductShopIncentive? = null
    var shop: ShoppingProductShop? = null
    var user: ShoppingUser? = null
}
