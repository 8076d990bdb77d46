/*
 * Wraps one product data item as a list entry tagged with the product-data type constant, with
 * identity taken from that item alone.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductDataItem

class ShoppingProductData(val productData: ShoppingProductDataItem) : BaseListItem(BaseListItem.TYPE_SHOPPING_PRODUCT_DATA) {
    /**
     * Equal only to another ShoppingProductData whose wrapped item is equal.
     */
    override fun equals(other: Any?): Boolean = (other is ShoppingProductData) && productData == other.productData
    /**
     * Matches equals, so equal entries give equal hash codes.
     */
    override fun hashCode(): Int = productData.hashCode()
}
