/*
 * Product-info list row wrapping one detailed product.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductInfoItem : BaseListItem(TYPE_SHOPPING_PRODUCT_INFO) {
    var id: Int = 0
    /**
     * Reading product before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var product: ShoppingProductDetailItem
    var name: String = ""
}
