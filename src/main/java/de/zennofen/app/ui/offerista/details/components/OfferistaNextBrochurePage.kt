/*
 * Shows, in a two-column grid, the brochures that follow the current one in state.nextBrochures: a
 * title row, one wide card for the next brochure, and up to four smaller cards for further ones,
 * all picked by counting around the list from the current brochure. OfferistaNextBrochureItem
 * draws each card from a brochure page image, a points incentive banner built by
 * OfferistaBrochureIncentiveRow, and, when highlighted, a title and validity line. Card clicks go
 * to onBrochureClick. Each visibility callback reports the brochure id and submits its impression
 * tracker URLs. OfferistaCircularProgressIndicator is a separate round progress ring around the
 * Offerista icon.
 */
package de.zennofen.app.ui.offerista.details.components

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitImpressionTrackerUrls
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.offerista.details.util.OfferistaPreviewData
import de.zennofen.app.ui.offerista.details.util.getBrochureValidityFormatted
import de.zennofen.app.ui.offerista.details.util.visibleOnScreen
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.ui.theme.localDimensions
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.views.compose.TextPointsSuperscriptP
import de.zennofen.app.views.compose.extensions.elevatedCard

/**
 * Page listing the brochures after the current one. It computes the next and further brochures on
 * every recomposition from state, so the grid follows changes to state.brochure or
 * state.nextBrochures. It resets the scroll position whenever isRefreshing turns true.
 * onBrochureClick receives the tapped brochure. onBrochureVisible receives its id, and only
 * brochures with a non-null id are reported.
 */
@Composable
fun OfferistaNextBrochurePage(
    state: OfferistaDetailFragmentState,
    isRefreshing: Boolean = false,
    onBrochureClick: (OfferistaBrochure) -> Unit = { },
    onBrochureVisible: (Int) -> Unit = { },
) {
    val animatable = remember { Animatable(0f) }

    val lazyListState = rememberLazyGridState()

    var isToggled by remember { mutableStateOf(false) }

    // Scroll to top when refreshing.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            // The effect is keyed on isRefreshing, so it reruns only when the flag changes, and it
            // scrolls only on the change to true.
            lazyListState.scrollToItem(index = 0, scrollOffset = 0)
        }
    }

    // If there is no current brochure, or its id matches no list entry, indexOfFirst gives -1 and
    // the index below falls back to 0.
    val currentBrochureId: Any = state.brochure?.id ?: ""
    // Index of current brochure
    val currentBrochureIndex = state.nextBrochures
        .indexOfFirst { it.id == currentBrochureId }
        .takeIf { it >= 0 } ?: 0
    // Index of next brochure
    val nextBrochureIndex = (currentBrochureIndex + 1) % state.nextBrochures.size
    // Indices of up to four further brochures
    val furtherBrochureIndices = (currentBrochureIndex + 2..currentBrochureIndex + 5)
        .map { it % state.nextBrochures.size }
        .toMutableSet().apply {
            // Remove index of current and next brochure
            removeAll(
                setOf(currentBrochureIndex, nextBrochureIndex)
            )
        }.toList()
    // The ranges wrap with modulo, and the set keeps insertion order while dropping duplicates.
    // With five brochures and the current one at index 3, the next is index 4 and 5..8 maps to
    // 0,1,2,3; removing 3 and 4 leaves 0,1,2. With three brochures and current index 0, the next
    // is 1 and 2,0,1,2 reduces to just 2. With a single brochure the next index equals the current
    // one, so that same brochure is shown as next.
    val nextBrochure = state.nextBrochures.getOrNull(nextBrochureIndex)
    // Every index is already reduced modulo the list size; getOrNull and mapNotNull only skip
    // entries that fall outside the list.
    val furtherBrochures = furtherBrochureIndices
        .mapNotNull { state.nextBrochures.getOrNull(it) }

    // Two fixed columns, so each further brochure takes half a row, while the title rows and the
    // next-brochure card span the whole row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.gray_background)
            ),
        state = lazyListState,
        contentPadding = PaddingValues(DCTheme.dimen.padding),
        verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
        horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
    ) {

        // The span of maxCurrentLineSpan makes the header fill the whole row, whatever column the
        // grid is at.
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
            // Title bar
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The step-based auto size shrinks the heading from 18sp down to 8sp so it fits on
                // one line before ellipsis is applied.
                BasicText(
                    text = stringResource(R.string.offerista_brochure_next),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    autoSize = TextAutoSize.StepBased(8.sp, 18.sp),
                    style = DCTheme.typography.button,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                )
                // The weighted spacer pushes the refresh icon to the end of the row.
                Spacer(Modifier.weight(1.0f))
                // Tint Unspecified draws the drawable in its own colours. The icon has no click
                // handler here.
                Icon(
                    painter = painterResource(R.drawable.ic_offerista_refresh),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .padding(DCTheme.dimen.paddingHalf),
                )

            }
        }

        // The next-brochure item is added only when a brochure exists at nextBrochureIndex.
        nextBrochure?.let { next ->
            item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                // Next brochure
                Box(Modifier) {
                    // The next brochure is drawn unhighlighted, so it shows no title or validity
                    // text. It is centred at 60% of the row width.
                    OfferistaNextBrochureItem(
                        brochure = next,
                        isHighlighted = false,
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .align(Alignment.Center)
                            .padding(bottom = DCTheme.dimen.padding)
                            .clickable {
                                // The click hands over the brochure object itself, not its index.
                                onBrochureClick.invoke(next)
                            }
                            .visibleOnScreen(onVisibilityChange = { _ ->
                                next.id?.let { onBrochureVisible(it) }
                                next.submitImpressionTrackerUrls()
                            }),
                    )
                }
            }
        }

        // The section header for further brochures is emitted only when at least one further
        // brochure remains after removing the current and next ones.
        if (furtherBrochures.isNotEmpty()) {
            item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                // Title bar of the further brochures
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BasicText(
                        text = stringResource(R.string.offerista_brochure_others),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        autoSize = TextAutoSize.StepBased(8.sp, 18.sp),
                        style = DCTheme.typography.button,
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    )
                }
            }

            for (next in furtherBrochures) {
                // Each further brochure is a single-span item, so two of them share a grid row.
                item {
                    // Further brochures
                    OfferistaNextBrochureItem(
                        brochure = next,
                        modifier = Modifier
                            .clickable {
                                // Clicks and visibility for these cards follow the same path as
                                // the next-brochure card: the id goes to onBrochureVisible when
                                // present, and impression trackers are submitted each time the
                                // callback fires, whatever value it passes.
                                onBrochureClick.invoke(next)
                            }
                            .visibleOnScreen(onVisibilityChange = { _ ->
                                next.id?.let { onBrochureVisible(it) }
                                next.submitImpressionTrackerUrls()
                            }),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun OfferistaNextBrochurePagePreview() {
    AppTheme {
        // Five copies of the sample brochure: one next brochure and the further ones.
        OfferistaNextBrochurePage(
            state = OfferistaDetailFragmentState(
                nextBrochures = List(5) { OfferistaPreviewData.previewBrochure }
            )
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferistaNextBrochureItem(
    modifier: Modifier = Modifier,
    brochure: OfferistaBrochure,
    isHighlighted: Boolean = true,
    position: Int = 0,
    textSize: TextUnit = 16.sp,
    superscriptSize: TextUnit = 10.sp,
) {

    // Validity text is computed even when isHighlighted is false, though it is shown only in
    // highlighted cards.
    val brochureValidityFormatted = getBrochureValidityFormatted(
        brochure = brochure,
    )

    Column(
        modifier = modifier
            .elevatedCard(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image and the incentive banner share this Box, so the banner overlays the bottom of
        // the image.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // PREVIEW
            GlideImage(
                // Image of the page at the given position
                model = with(OfferistaBrochureImage) {
                    // Picks the page at position. If pages is null, the index is out of range, or
                    // the page has no image, the model is null.
                    brochure.pages?.getOrNull(position)?.image?.toUrl()
                },
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = localDimensions.current.padding,
                        top = localDimensions.current.padding,
                        end = localDimensions.current.padding,
                        bottom = if (isHighlighted) 0.dp else localDimensions.current.padding,
                    )
                    .aspectRatio(0.70454544f)
            )
            // POINTS INCENTIVE (e.g. "+ 100P")
            if (brochure.incentive?.incentiveType == "POINTS") {
                // The banner is shown only when the incentive type is exactly "POINTS" and an
                // amount is present.
                brochure.incentive?.amount?.let {
                    OfferistaBrochureIncentiveRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        points = it,
                        withSpacer = false,
                        textSize = textSize,
                        superscriptSize = superscriptSize,
                    )
                }
            }
        }
        // Highlighted cards drop the image's bottom padding and add a title and validity block
        // below it.
        if (isHighlighted) {
            // The brochure title uses companyTitle first, then title, then an empty string.
            Column(
                modifier = Modifier
                    .padding(localDimensions.current.margin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // BROCHURE TITLE
                Text(
                    text = brochure.companyTitle ?: brochure.title ?: "",
                    color = colorResource(R.color.text_light_gray),
                    fontSize = localDimensions.current.fontSizeSL,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    style = TextStyle.Default.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                // BROCHURE VALIDITY
                Text(
                    text = brochureValidityFormatted.orEmpty(),
                    color = colorResource(R.color.text_light_gray),
                    fontSize = localDimensions.current.fontSizeSL,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    style = TextStyle.Default.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}

@Composable
@Preview
private fun OfferistaBrochureIncentiveRowPreview() {
    AppTheme {
        // Preview of the banner with a sample value of 100 points.
        OfferistaBrochureIncentiveRow(
            modifier = Modifier,
            points = 100,
        )
    }
}

/**
 * Incentive banner with a fixed width of 162dp. The label and the "+points" value sit at opposite
 * ends, and the label auto-sizes between 8sp and textSize.
 */
@Composable
fun OfferistaBrochureIncentiveRow(
    modifier: Modifier = Modifier,
    points: Int,
    withSpacer: Boolean = false,
    textSize: TextUnit = 16.sp,
    superscriptSize: TextUnit = 10.sp,
) {
    Row(
        modifier = modifier
            .width(162.dp)
            .background(
                color = colorResource(R.color.dc_primary_light)
            )
            .padding(localDimensions.current.paddingHalf),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        BasicText(
            text = stringResource(R.string.offerista_incentive_line),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(8.sp, textSize),
            style = DCTheme.typography.button.asTertiary()
        )
        // SpaceBetween already separates the two children. The weighted spacer instead makes the
        // gap take up all the remaining width.
        if (withSpacer) {
            Spacer(modifier = Modifier.weight(1f))
        }
        // The value is prefixed with a plus sign, so 100 points renders as "+100".
        TextPointsSuperscriptP(
            text = "+$points",
            fontSize = textSize,
            superscriptFontSize = superscriptSize,
        )
    }
}

@Composable
@Preview
private fun OfferistaCircularProgressIndicatorPreview() {
    AppTheme {
        OfferistaCircularProgressIndicator()
    }
}

/**
 * Fixed 60dp indicator. progress is passed unchanged to the ring, and the default of 0f draws only
 * the white track.
 */
@Composable
fun OfferistaCircularProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
) {
    Box(modifier = modifier.size(60.dp), contentAlignment = Alignment.TopStart) {
        // The 1dp padding insets the yellow fill slightly inside the ring drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(1.dp)
                .background(color = colorResource(R.color.dc_primary_yellow), shape = RoundedCornerShape(100)),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_shortcut_offerista),
                tint = colorResource(R.color.dc_primary),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(25.dp)
            )
        }
        // The ring is drawn after the filled circle, at the same size, so it is drawn over the
        // circle's edge. A butt stroke cap and zero gap leave the arc ends square against the
        // track.
        CircularProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.dc_primary),
            trackColor = Color.White,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp
        )
    }
}
