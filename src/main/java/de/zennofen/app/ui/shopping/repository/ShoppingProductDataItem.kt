/*
 * Mutable list row tagged with the product-data type, holding a name and description; showAll
 * starts true.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductDataItem : BaseListItem(TYPE_SHOPPING_PRODUCT_DATA) {
    var id: Int = 0
    var name: String = ""
    var description:String = ""
    var showAll: Boolean = true
}
