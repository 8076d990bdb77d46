/*
 * Wraps a shimmer item as a list entry tagged with the shimmer type constant, with identity taken
 * from that item alone.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingShimmerItem

class ShoppingShimmer(
    val shimmerItem: ShoppingShimmerItem,
) : BaseListItem(BaseListItem.TYPE_SHOPPING_SHIMMER) {
    /**
     * Equal only to another ShoppingShimmer whose wrapped item is equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingShimmer) && shimmerItem == other.shimmerItem

    /**
     * Hashes the same item equals compares.
     */
    override fun hashCode(): Int {
        return shimmerItem.hashCode()
    }
}
