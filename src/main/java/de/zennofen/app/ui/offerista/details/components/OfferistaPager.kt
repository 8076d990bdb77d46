/*
 * Shows a brochure's pages in a horizontal pager, with a page counter, a points-incentive banner
 * and optional previous/next buttons laid over it. The pages, loading status and scroll requests
 * all come from OfferistaDetailFragmentState. Pager events go back through callbacks:
 * onPageChanged gets 1-based page numbers, and onScrollFinished confirms a requested scroll. A
 * flag shared between the scroll-request effect and the page collector skips one page report after
 * an initial outside jump. When the state includes a preview, the last page shows the next
 * brochure instead of an image.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.isLoading
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageClickout
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.utils.safeLet
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The ColumnScope receiver is needed because the root Box takes the column's remaining height
 * through weight(1f).
 */
@Composable
fun ColumnScope.OfferistaPager (
    state: OfferistaDetailFragmentState,
    accessibilityVisible: Boolean,
    onPageChanged: (Int) -> Unit,
    onPageTap: () -> Unit = {},
    onScrollFinished: () -> Unit = {},
    onBrochureClick: (OfferistaBrochure) -> Unit = {},
    onProductClick: (OfferistaProductPageProduct) -> Unit = {},
    onClickoutClick: (OfferistaProductPageClickout) -> Unit = {},
    onZoomChanged: (Pair<Int, Int>) -> Unit= {},
    onPreviewClick: (Int) -> Unit = {}
) {
    val pagerCoroutineScope = rememberCoroutineScope()

    // With no brochure this list is empty, so the pager has zero pages.
    val pages = state.brochure?.pages ?: listOf()

    val pagerState = rememberPagerState(pageCount = pages::size)

    // Holds the brochure id and the zero-based page index on which the incentive banner shows. It
    // is checked against the brochure id and pagerState.currentPage further down.
    val brochureIncentiveVisibleForDuration = remember {mutableStateOf<Pair<Int, Int>?>(null)}

    // When set, the next page emission from the collector below is skipped instead of reported.
    val changingPageFromOutside = remember {mutableStateOf(false)}

    // The key is the status, so this reruns on every status change. PreventUserInput stops any
    // fling that is still moving, and userScrollEnabled below blocks new drags while the next
    // brochure loads.
    LaunchedEffect (key1 = state.nextBrochureRes?.status) {
        if (state.nextBrochureRes?.isLoading() == true) {
            pagerState.stopScroll(MutatePriority.PreventUserInput)
        }
    }

    LaunchedEffect(key1 = state.displayIncentiveForPage) {
        brochureIncentiveVisibleForDuration.value = state.displayIncentiveForPage
    }

    // For example, an initial request for page 3 sets the flag, and the collector then skips page
    // 3 instead of reporting 4. Target 0 does not set the flag: if the pager is already on 0,
    // distinctUntilChanged emits nothing, and the flag would wrongly swallow the next real swipe.
    // onScrollFinished runs only after scrollToPage returns.
    LaunchedEffect(key1 = state.scrollToPage) {
        state.scrollToPage?.let { targetPage ->
            if (targetPage.targetPageNumber > 0 && targetPage.isInitial) {
                changingPageFromOutside.value = true
            }
            pagerState.scrollToPage(targetPage.targetPageNumber)
            onScrollFinished()
        }
    }

    LaunchedEffect(key1 = pagerState) {
        // distinctUntilChanged means each page is handled only when it changes. Pages are reported
        // 1-based, so index 0 becomes onPageChanged(1).
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
            .collect { page ->

                // page was changed from outside – ignore this change once
                if (changingPageFromOutside.value) {
                    changingPageFromOutside.value = false
                } else  {
                    onPageChanged(page + 1)
                }


            }
    }

    Box(
        modifier = Modifier
            .weight(1f),
        contentAlignment = Alignment.TopStart
    ) {

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            // disable scrolling while the next brochure is loading
            userScrollEnabled = (state.nextBrochureRes?.isLoading() == true).not()
        ) { page ->
            val currentPage = pages[page]

            if (state.includesPreview && page == pages.lastIndex) {

                // when arriving on the next brochure page, animate loading circle as soon as this page has been reached
                // to fill the circle and subsequently load the next page
                val settledOnLastPossiblePage = pagerState.settledPage == pages.lastIndex

                OfferistaNextBrochurePage(
                    state = state,
                    isRefreshing = settledOnLastPossiblePage,
                    onBrochureClick = onBrochureClick,
                    onBrochureVisible = onPreviewClick
                )
            } else {
                PagerImageZoomable(
                    state,
                    currentPage,
                    onPageTap,
                    onProductClick,
                    onClickoutClick,
                    { safeLet(it.first, it.second) { brochureId, page -> onZoomChanged(brochureId to page) } }
                )
            }
        }


        // The counter hides only while a preview page is showing and pages exist. Index 4 of 10
        // pages shows as 5 of 10.
        androidx.compose.animation.AnimatedVisibility(
            (state.currentPageIsPreview && pagerState.pageCount > 0).not(),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(dimensionResource(id = R.dimen.margin)),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            OfferistaPageCounter(index = pagerState.currentPage + 1, count = pagerState.pageCount)
        }

        // Only incentives of type POINTS are shown. Any other type leaves incentiveAmount null,
        // which keeps the banner hidden.
        val incentive = state.brochure?.incentive?.takeIf { it.incentiveType == "POINTS" }
        val incentiveAmount = incentive?.amount


        // All three conditions must hold. For example, (brochureId, 2) shows the banner only while
        // that brochure is loaded and the pager is on index 2; swiping away fades it out.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.brochure?.id == brochureIncentiveVisibleForDuration.value?.first
                    && incentiveAmount != null
                    && brochureIncentiveVisibleForDuration.value?.second == pagerState.currentPage,
            enter = fadeIn(), exit = fadeOut()) {

            // The fallback 0 only satisfies the non-null type, since visibility already needs a
            // non-null amount.
            OfferistaBrochureIncentiveRow(
                modifier = Modifier.align(Alignment.TopStart),
                points = incentiveAmount ?: 0
            )
        }


        // acessibility controls
        androidx.compose.animation.AnimatedVisibility(
            accessibilityVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            // Both buttons stay enabled on every page. Each click launches in the remembered scope
            // because animateScrollToPage suspends and click callbacks are not coroutines.
            AccessibilityControls(
                modifier = Modifier,
                previousEnabled = true,
                nextEnabled = true,
                onPrevious = {
                    pagerCoroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }, onNext = {
                    pagerCoroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            )
        }
    }
}

/**
 * Draws two round primary-colored buttons on one row. The caller's modifier goes on the Row, and
 * the outer Box always fills its space.
 */
@Composable
internal fun AccessibilityControls(
    modifier: Modifier = Modifier,
    previousEnabled: Boolean = true,
    nextEnabled: Boolean = true,
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    val nextButtonFocusRequester = remember { FocusRequester() }

    Box(
        Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(DCTheme.dimen.margin)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted spacer takes all free width, pushing both buttons to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            IconButton(
                modifier = Modifier.background(
                    color = DCTheme.colors.primary,
                    shape = CircleShape
                ),
                onClick = onPrevious,
                enabled = previousEnabled,
            ) {
            }

            Spacer(modifier = Modifier.width(DCTheme.dimen.padding))

            IconButton(
                modifier = Modifier
                    .background(
                        color = DCTheme.colors.primary,
                        shape = CircleShape
                    )
                    .focusRequester(nextButtonFocusRequester),
                onClick = onNext,
                enabled = nextEnabled,
            ) {
            }
        }
    }

    // This runs once when the controls enter composition. Because it runs after the first layout,
    // the requester is already attached to the next button, so focus starts there.
    LaunchedEffect(Unit) {
        nextButtonFocusRequester.requestFocus()
    }
}

@Preview(showBackground = true, backgroundColor = 0x0FFF)
@Composable
private fun AccessibilityControlsPreview() {
    // The theme wrapper is needed because the buttons read their color and spacing from DCTheme.
    AppTheme {
        AccessibilityControls()
    }
}
