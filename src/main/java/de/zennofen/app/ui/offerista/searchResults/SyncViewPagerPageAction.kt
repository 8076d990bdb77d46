/*
 * Reports the pager's target page to the view model as the page enum entry with the same ordinal.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.pager.PagerState

internal class SyncViewPagerPageAction(
    private val pagerState: PagerState,
    private val fragment: OfferistaSearchResultsFragmentCompose
) {
    suspend operator fun invoke() {
        // Propagate the pager's target page to the view model
        val page = OfferistaSearchResultsViewPagerPage.entries
            .firstOrNull { it.ordinal == pagerState.targetPage }
        // A target page with no matching enum entry is ignored.
        page?.let { fragment.viewModel.setViewPagerPage(it) }
    }
}
