/*
 * Wraps a top shops item as a list entry tagged with the top-shops type constant, plus display
 * flags left out of equality.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsItem

/**
 * showAll and showAllAutoHide default to true; showAsGrid must be passed.
 */
class ShoppingTopShops(
    val topShopsItem: ShoppingTopShopsItem,
    val showAsGrid: Boolean,
    val showAll: Boolean = true,
    val showAllAutoHide: Boolean = true,
) : BaseListItem(BaseListItem.TYPE_SHOPPING_TOP_SHOPS) {
    /**
     * Flags are ignored here: two entries with equal items but different showAsGrid values compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingTopShops) && topShopsItem == other.topShopsItem

    override fun hashCode(): Int {
        return topShopsItem.hashCode()
    }
}
