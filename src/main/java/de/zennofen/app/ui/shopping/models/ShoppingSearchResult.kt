package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Holds a search result string as a list entry tagged with the search-result type constant. Adds
 * no equals override of its own.
 */
class ShoppingSearchResult(
    val searchResult: String
) : BaseListItem(BaseListItem.TYPE_SHOPPING_SEARCH_RESULT)
