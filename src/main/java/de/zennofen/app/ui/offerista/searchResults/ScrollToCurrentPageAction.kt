/*
 * Jumps the pager, without animation, to the page whose index equals the ordinal of the state's
 * current page.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.pager.PagerState

internal class ScrollToCurrentPageAction(
    private val pagerState: PagerState,
    private val state: OfferistaSearchResultsFragmentState
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(state.currentPage.ordinal)
    }
}
