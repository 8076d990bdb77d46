package de.zennofen.app.ui.offerista.searchResults

import kotlinx.coroutines.delay

/**
 * Waits a second before allowing the next brochure to be fetched again.
 */
internal suspend fun fetchNextBrochureDelay(compose: OfferistaSearchResultsFragmentCompose) {
    // The flag stays set for one second, so fetches requested during that time are held back.
    delay(1000)
    compose.setFetchingNextBrochure(false)
}
