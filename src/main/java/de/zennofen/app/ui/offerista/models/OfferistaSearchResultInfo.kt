/*
 * Wraps a mutable search-result summary as a list entry and exposes its list type, term and total
 * as read-only properties that read the item live.
 */
package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.offerista.OfferistaList

class OfferistaSearchResultInfo(private val searchResult: OfferistaSearchResultInfoItem) :
    BaseListItem(BaseListItem.TYPE_OFFERISTA_SEARCH_RESULT_INFO) {

    /**
     * Equality and hash both defer to the wrapped item, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is OfferistaSearchResultInfo &&
                searchResult == other.searchResult

    override fun hashCode(): Int = searchResult.hashCode()

    val searchType: OfferistaList
        get() = searchResult.listType

    val term: String
        get() = searchResult.term

    val total: Int
        get() = searchResult.total
}
