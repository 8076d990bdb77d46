package de.zennofen.app.ui.offerista.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import de.zennofen.app.utils.safeLet
import kotlin.math.ceil
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Tracks the current page duration and impressions.
 */
internal suspend fun trackCurrentPage(
    state: OfferistaDetailFragmentState,
    compose: OfferistaDetailFragmentCompose,
    onPageChanged: (page: Int) -> Unit,
    pageEnteredAt: MutableState<Instant>,
    pageList: SnapshotStateList<Int>,
    pageDuration: MutableState<kotlin.time.Duration>,
) {
    // The page change is reported even when no brochure is loaded.
    state.currentPage
        ?.let { onPageChanged(it) }

    // Impressions collected so far are flushed before the tracked page info is replaced below.
    compose.viewModel.flushOfferistaImpressionTracking()

    safeLet(state.brochure?.id, state.currentPage) { id, page ->
            // Track current page duration: the time since pageEnteredAt without pageDuration,
            // rounded up to whole seconds
            val seconds = ceil(((Clock.System.now() - pageEnteredAt.value) - pageDuration.value).inWholeMilliseconds / 1000.0).toInt()
            compose.trackPageDuration(state, seconds, null)

            // The previous page's duration is reported above with the old entry time, before the
            // page info and timers are replaced.
            compose.viewModel.setTrackingPage(BrochurePageInfo(id, page))
            compose.viewModel.setTrackingPageContainsPreview(state.includesPreview)

            // Update track values
            pageEnteredAt.value = Clock.System.now()
            // This is reset together with pageEnteredAt, so the next report covers only time spent
            // on this page.
            pageDuration.value = kotlin.time.Duration.ZERO
        }

    // Track the current page
    compose.trackPageCurrent(state, null)
}
