/*
 * Wraps one product info item as a list entry tagged with the product-info type constant, with
 * identity taken from that item alone.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductInfoItem

class ShoppingProductInfo(val productInfo: ShoppingProductInfoItem) : BaseListItem(BaseListItem.TYPE_SHOPPING_PRODUCT_INFO) {
    /**
     * Equal only to another ShoppingProductInfo whose wrapped item is equal.
     */
    override fun equals(other: Any?): Boolean = (other is ShoppingProductInfo) && productInfo == other.productInfo
    /**
     * Matches equals, so equal entries hash alike.
     */
    override fun hashCode(): Int = productInfo.hashCode()
}
