/*
 * List item wrapping bookmarked entries; the list may be null.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingBookmark(
    val bookmarkList: List<BaseListItem>?
) : BaseListItem(TYPE_SHOPPING_BOOKMARKS)
