/*
 * Renders one brochure cell of a paged search-results grid. It looks up the entry at the given
 * index and builds a visibility modifier that records impression tracking for that brochure. It
 * then hands the entry to OfferistaSearchResultBrochure with a callback that runs
 * FetchNextBrochureAction in a coroutine. The cell reads the re-entry counter from the shared
 * fragment state.
 */
package de.zennofen.app.ui.offerista.searchResults

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitImpressionTrackerUrls
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems

import com.google.android.gms.maps.model.LatLng

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.ui.offerista.details.util.visibleOnScreen

import kotlinx.coroutines.launch

class BrochuresItemContent(
    private val items: LazyPagingItems<OfferistaSearchBrochuresEntries>,
    private val state: OfferistaSearchResultsFragmentState,
    private val compose: OfferistaSearchResultsFragmentCompose,
    private val lng: LatLng?
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // Indexing LazyPagingItems tells Paging which item was accessed, which can trigger loading
        // further pages; it returns null for a placeholder.
        val item = items[index]
        // A placeholder entry renders nothing.
        if (item != null) {
            state.run {
                // Re-keyed whenever the fragment is re-entered
                key(fragmentReEntryCounter) {
                    // Both tracking calls run from the visibleOnScreen callback; the id-based
                    // event is skipped when the brochure has no id.
                    val modifier = Modifier.visibleOnScreen { isVisible ->
                        item.brochure.id?.let { id ->
                            compose.viewModel.addOfferistaImpressionTrackingEvent(id)
                        }
                        item.brochure.submitImpressionTrackerUrls()
                    }
                    OfferistaSearchResultBrochure(
                        modifier,
                        item,
                        { brochure: OfferistaBrochure, index: Int ->
                            compose.viewLifecycleOwner.lifecycleScope.launch {
                                // The coroutine lives in the view lifecycle scope, so it is
                                // cancelled when the fragment's view is destroyed.
                                FetchNextBrochureAction(
                                    items,
                                    lng,
                                    compose,
                                    brochure,
                                    index
                                )()
                            }
                        })
                }
            }
        }
    }
}
