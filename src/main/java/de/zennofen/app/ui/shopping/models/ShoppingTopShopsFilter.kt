/*
 * Wraps a top shops filter item as a list entry tagged with the online-shop-filter type constant,
 * with identity taken from that item alone.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsFilterItem

/**
 * Passes TYPE_ONLINE_SHOP_FILTER, not a shopping-prefixed constant, to the base class.
 */
class ShoppingTopShopsFilter(
    val filterItem: ShoppingTopShopsFilterItem,
) : BaseListItem(BaseListItem.TYPE_ONLINE_SHOP_FILTER) {
    /**
     * Equal only to another ShoppingTopShopsFilter holding an equal filter item.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingTopShopsFilter) && filterItem == other.filterItem

    override fun hashCode(): Int {
        return filterItem.hashCode()
    }
}
