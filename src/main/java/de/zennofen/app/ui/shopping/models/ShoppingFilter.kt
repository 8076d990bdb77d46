/*
 * List item wrapping one filter item. The item is private, so it serves only for equality and
 * hashing: two instances match when their filter items are equal.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingFilterItem

class ShoppingFilter(
    private val filterItem: ShoppingFilterItem
) : BaseListItem(TYPE_SHOPPING_FILTER) {
    override fun equals(other: Any?) = other is ShoppingFilter && filterItem == other.filterItem
    override fun hashCode() = filterItem.hashCode()
}
