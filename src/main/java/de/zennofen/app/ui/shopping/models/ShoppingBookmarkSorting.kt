/*
 * List item carrying a product count. Equality and hash depend only on that count, so two items
 * with the same count compare equal.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingBookmarkSorting(
    val productCount: Int
) : BaseListItem(TYPE_SHOPPING_BOOKMARK_SORTING) {
    override fun equals(other: Any?) = other is ShoppingBookmarkSorting && productCount == other.productCount
    override fun hashCode() = productCount.hashCode()
}
