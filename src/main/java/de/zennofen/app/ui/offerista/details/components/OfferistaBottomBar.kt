/*
 * Renders the bottom action bar of the offer detail screen from an OfferistaDetailFragmentState:
 * three icon buttons for draft, maps and coupon on the left, and a next-brochure text button
 * pushed to the right edge. Each enabled flag is computed once per composition from the state and
 * from whether a callback was passed. The icon clicks check the same flag again before calling
 * their optional callback. The next button reads the loading state of the next-brochure resource
 * only when it is tapped, and it ignores taps while that resource is loading.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.isLoading
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaStore
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.offerista.details.util.topBorder
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.ExtendedColors
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.views.compose.buttons.IconButtonAnimated

/**
 * All callbacks except onClickNext default to null. A null draft callback disables its button, but
 * a null maps or coupon callback leaves the button enabled and a tap on it does nothing.
 */
@Composable
fun OfferistaBottomBar(
    state: OfferistaDetailFragmentState,
    onClickCoupon: (() -> Unit)? = null,
    onClickMaps: ((store: OfferistaStore) -> Unit)? = null,
    onClickDraft: (() -> Unit)? = null,
    onClickNext: () -> Unit
) {
    val currentPageIsPreview = state.currentPageIsPreview
    val brochure: OfferistaBrochure? = state.brochure
    val store: OfferistaStore? = brochure?.store

    // On a preview page the draft, maps and coupon buttons are always disabled. Maps also needs
    // the brochure to carry a store, and coupon needs a non-null bottomSheetBenefitsType.
    val draftEnalbed = onClickDraft != null && !currentPageIsPreview
    val mapsEnabled = store != null && !currentPageIsPreview
    val couponEnabled = state.bottomSheetBenefitsType != null && !currentPageIsPreview
    // The list needs at least two entries, so a size of 2 enables the button while a size of 1 or
    // 0 disables it.
    val nextEnabled = state.nextBrochures.size > 1

    // focusGroup makes the bar's buttons a single focus group during focus traversal.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white))
            .topBorder()
            .padding(DCTheme.dimen.margin)
            .focusGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButtonAnimated(
                modifier = Modifier,
                icon = R.drawable.ic_draft,
                color = with(ExtendedColors) { DCTheme.colors.black },
                enabled = draftEnalbed,
                onClick = { if(draftEnalbed) onClickDraft?.invoke() }
            )

            // store is captured at composition, and let hands the callback a non-null value. If
            // the brochure has no store, the tap does nothing.
            IconButtonAnimated(
                modifier = Modifier,
                icon = R.drawable.svg_maps,
                color = with(ExtendedColors) { DCTheme.colors.black },
                enabled = mapsEnabled,
                onClick = {
                    store?.let { if(mapsEnabled) onClickMaps?.invoke(it) }
                }
            )

            IconButtonAnimated(
                modifier = Modifier,
                icon = R.drawable.svg_coupon,
                color = with(ExtendedColors) { DCTheme.colors.black },
                enabled = couponEnabled,
                onClick = { if(couponEnabled) onClickCoupon?.invoke() }
            )
        }

        // The weighted spacer takes all the remaining width, which pushes the next button to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // A null nextBrochureRes counts as not loading, so the tap goes through to onClickNext.
        TextButton(
            onClick = {
                val isLoading = state.nextBrochureRes?.isLoading() ?: false

                if(!isLoading) onClickNext()
            },
            enabled = nextEnabled
        ) {
            Row(
                modifier =
                    Modifier.graphicsLayer {
                        // The text and icon use an explicit primary color, so the content is
                        // dimmed here to 25% alpha to show the disabled state.
                        if(!nextEnabled) alpha = 0.25f
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With includeFontPadding off, the text box has no extra font padding, so it
                // centers more tightly against the arrow icon.
                Text(
                    text = stringResource(id = R.string.offerista_detail_page_next_brochure),
                    color = DCTheme.colors.primary,
                    fontSize = DCTheme.dimen.fontSizeM,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle.Default.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

                Spacer(modifier = Modifier.width(DCTheme.dimen.padding))

                // With a null contentDescription, accessibility services skip the arrow and rely
                // on the text label.
                Icon(
                    painter = painterResource(R.drawable.svg_arrow_forward_small),
                    contentDescription = null,
                    tint = DCTheme.colors.primary
                )
            }
        }
    }
}

@Preview
@Composable
fun OfferistaBottomBarPreview() {
    // The theme wrapper has no content, so this preview renders an empty surface.
    AppTheme {

    }
}
