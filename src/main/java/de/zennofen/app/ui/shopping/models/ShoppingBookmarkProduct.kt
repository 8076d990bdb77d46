/*
 * List item for one favorite product. Two instances are equal when their favorites are equal, and
 * hashCode follows the favorite so hashed collections agree.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductFavorite

class ShoppingBookmarkProduct(
    val favorite: ShoppingProductFavorite
) : BaseListItem(TYPE_SHOPPING_BOOKMARK_PRODUCT) {
    override fun equals(other: Any?) = other is ShoppingBookmarkProduct && favorite == other.favorite
    override fun hashCode() = favorite.hashCode()
}
