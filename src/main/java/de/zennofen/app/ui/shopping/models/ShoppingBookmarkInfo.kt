/*
 * Data-free list item that only carries the TYPE_SHOPPING_BOOKMARK_INFO type.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingBookmarkInfo : BaseListItem(TYPE_SHOPPING_BOOKMARK_INFO)
