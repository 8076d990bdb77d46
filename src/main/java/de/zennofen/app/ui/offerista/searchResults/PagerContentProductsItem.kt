/*
 * Renders one product search result cell in a lazy grid. It records an impression tracking event
 * for the product's brochure when the cell's visibility changes. On click it launches product
 * tracking and the next fetch. The constructor captures both paging lists, screen state, location
 * and the compose host, and invoke is called once per grid index.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.ui.offerista.details.util.visibleOnScreen
import kotlinx.coroutines.launch

internal class PagerContentProductsItem(
    private val pagingEntries: LazyPagingItems<OfferistaSearchProductsEntries>,
    private val state: OfferistaSearchResultsFragmentState,
    private val compose: OfferistaSearchResultsFragmentCompose,
    private val items: LazyPagingItems<OfferistaSearchBrochuresEntries>,
    private val latLng: LatLng?
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Paging yields null for an item not yet loaded, so nothing is drawn for that index.
        val entries = pagingEntries[index] ?: return
        // A new fragmentReEntryCounter value rebuilds this subtree, dropping remembered callbacks
        // and visibility state.
        key(state.fragmentReEntryCounter) {
            OfferistaSearchResultProduct(
                modifier = Modifier.visibleOnScreen(
                    onVisibilityChange = remember(entries, compose) {
                        {
                            compose.viewModel.addOfferistaImpressionTrackingEvent(entries.brochure.brochureId)
                        }
                    }
                ),
                entry = entries,
                onClick = remember(compose, items, latLng) {
                    { index:Int, product: OfferistaProductPageProduct, position:Int ->
                        compose.viewLifecycleOwner.lifecycleScope.launch {
                            // Here index and position come from the click, not the grid index. The
                            // coroutine runs in the view lifecycle scope, so it is cancelled when
                            // the view is destroyed.
                            trackProductAndFetchNext(items, latLng, product, compose, index, position)
                        }
                    }
                }
            )
        }
    }
}
