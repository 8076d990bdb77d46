/*
 * Wraps a top deals item as a list entry tagged with the top-deals type constant, with two display
 * flags that equality ignores.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopDealsItem

/**
 * showAll defaults to true; showAsGrid has no default and must be given.
 */
class ShoppingTopDeals(
    val topDealsItem: ShoppingTopDealsItem,
    val showAsGrid: Boolean,
    val showAll: Boolean = true,
) : BaseListItem(BaseListItem.TYPE_SHOPPING_TOP_DEALS) {
    /**
     * Only the item is compared, so the same deals shown as grid or not compare equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingTopDeals) && topDealsItem == other.topDealsItem

    override fun hashCode(): Int {
        return topDealsItem.hashCode()
    }
}
