/*
 * Wraps a list of shop items as one list entry tagged with the product-shops type constant.
 * Equality and hashing use the whole list.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem

class ShoppingProductShops(
    val productShops: List<ShoppingProductShopsItem>,
) : BaseListItem(BaseListItem.TYPE_SHOPPING_PRODUCT_SHOPS) {
    /**
     * Order matters: the same shops in a different order make an unequal entry.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingProductShops) && productShops == other.productShops

    /**
     * Uses the list's element-based hash, in step with equals.
     */
    override fun hashCode(): Int {
        return productShops.hashCode()
    }
}
