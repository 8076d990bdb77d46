/*
 * Defines a data-free list item carrying only the TYPE_SHOPPING_BOOKMARK_EMPTY type.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingBookmarkEmpty : BaseListItem(BaseListItem.TYPE_SHOPPING_BOOKMARK_EMPTY)
