/*
 * Asks the results fragment to fetch the brochure that follows a given one, passing the paging
 * entries loaded so far, a location and the position index.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.paging.compose.LazyPagingItems

import com.google.android.gms.maps.model.LatLng

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries

internal class FetchNextBrochureAction(
    private val items: LazyPagingItems<OfferistaSearchBrochuresEntries>,
    private val lng: LatLng?,
    private val fragment: OfferistaSearchResultsFragmentCompose,
    private val brochure: OfferistaBrochure,
    private val index: Int
) {
    suspend operator fun invoke() {
        // itemSnapshotList holds nulls for placeholders that are not loaded yet; they are dropped
        // here.
        val previousEntries = items.itemSnapshotList.filterNotNull()
        // Without a location nothing is fetched, and a missing brochure id is sent as 0.
        lng?.let {
            fragment.fetchNextBrochure(
                brochure.id ?: 0,
                previousEntries,
                it,
                null,
                index
            )
        }
    }
}
