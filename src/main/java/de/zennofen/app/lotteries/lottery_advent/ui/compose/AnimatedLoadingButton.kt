/*
 * Draws a rounded button in one of three states (INACTIVE, LOADING, ACTIVE) with a German label,
 * animating background, text color, label offset and an inner circle as the state changes. The
 * outer Box stores its own measured size in width and height on each layout, and those values
 * drive the circle's width and the label's start padding. Before the first layout both are 0 dp.
 * Outside INACTIVE, a circle as tall as the button sits at the start and shows a spinner while
 * loading or a check icon when active. Clicks reach onClick only when enabled allows it or, if
 * enabled is null, when the state is not LOADING.
 */
package de.zennofen.app.lotteries.lottery_advent.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme


/**
 * When enabled is null, clicks pass unless the state is LOADING. True lets clicks through even
 * while loading, and false blocks them in every state.
 */
@Composable
fun AnimatedLoadingButton(
    state: AnimatedLoadingButtonState,
    enabled: Boolean? = null,
    onClick: () -> Unit
) {

    // Converts the pixel size reported by onGloballyPositioned into dp.
    val density = LocalDensity.current

    // measured size of the button, updated on layout
    var width by remember { mutableStateOf(0.dp) }
    var height by remember { mutableStateOf(0.dp) }

    val color_primary = colorResource(R.color.dc_primary_yellow)
    val color_primary_dark = colorResource(R.color.dc_primary)
    val color_grey = colorResource(R.color.grey_dark)

    // Only LOADING turns the background grey. ACTIVE and INACTIVE both use the primary color.
    val color_bg_definitive = when (state) {
        AnimatedLoadingButtonState.LOADING -> color_grey
        else -> color_primary
    }

    val color_bg by animateColorAsState(
        targetValue = color_bg_definitive,
        label = "color_bg"
    )

    // This when has no else, so every state must be listed here.
    val color_content_definitive = when (state) {
        AnimatedLoadingButtonState.ACTIVE -> color_primary_dark
        AnimatedLoadingButtonState.INACTIVE -> color_primary_dark
        AnimatedLoadingButtonState.LOADING -> Color.White
    }

    val color_content by animateColorAsState(
        targetValue = color_content_definitive,
        label = "color_text"
    )

    // The label is centered, so a start padding moves it right by half its value. For example, a
    // 42 dp tall button gives 21 dp padding, which shifts the label 10.5 dp clear of the circle.
    val padding_start_definitive = when (state) {
        AnimatedLoadingButtonState.INACTIVE -> 0.dp
        else -> height / 2
    }

    val padding_start_text by animateDpAsState(
        targetValue = padding_start_definitive,
        label = "dp_text_start"
    )

    // In INACTIVE the target is the full button width. When the state leaves INACTIVE, the circle
    // starts at full width and shrinks to a height-wide circle.
    val width_icon_definitive = when (state) {
        AnimatedLoadingButtonState.INACTIVE -> width
        else -> height
    }

    val width_icon by animateDpAsState(
        targetValue = width_icon_definitive,
        label = "dp_width_icon"
    )

    val string_label = when (state) {
        AnimatedLoadingButtonState.ACTIVE -> "Aktiviert"
        AnimatedLoadingButtonState.INACTIVE -> "Jetzt aktivieren"
        AnimatedLoadingButtonState.LOADING -> "Wird aktiviert..."
    }

    Box(
        modifier = Modifier
            .widthIn(min = 200.dp)
            .heightIn(min = 42.dp)
            .clip(shape = CircleShape)
            .background(
                color = color_bg
            )
            .onGloballyPositioned {
                // Width and height are state, so a size change recomposes and retargets the
                // padding and circle-width animations.
                width = with(density) { it.size.width.toDp() }
                height = with(density) { it.size.height.toDp() }
            }
            .clickable {
                // The click ripple still shows when a click is ignored, because clickable itself
                // is never disabled here.
                if(enabled ?: (state != AnimatedLoadingButtonState.LOADING))
                    onClick()
            }
    ) {

        // The circle is composed only in LOADING and ACTIVE. Returning to INACTIVE removes it at
        // once instead of animating it.
        if(state != AnimatedLoadingButtonState.INACTIVE) {

            Box(
                modifier = Modifier
                    .width(width_icon)
                    .height(height)
                    .clip(shape = CircleShape)
                    .background(
                        color = when (state) {
                            // The circle is dark when active and uses the primary color on the
                            // grey loading background.
                            AnimatedLoadingButtonState.ACTIVE -> color_primary_dark
                            else -> color_primary
                        }
                    ),
            ) {

                // The spinner and the check each fill the circle. They animate in and out as the
                // state switches between LOADING and ACTIVE.
                AnimatedVisibility(
                    visible = state == AnimatedLoadingButtonState.LOADING,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The indicator takes the button height minus 8 dp per side, so a 42 dp
                        // button gives a 26 dp spinner.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(height)
                                .padding(8.dp)
                        )
                    }
                }

                AnimatedVisibility(
                    visible = state == AnimatedLoadingButtonState.ACTIVE,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The check is unpadded and spans the full button height.
                        Icon(
                            painter = painterResource(R.drawable.svg_check),
                            contentDescription = null,
                            modifier = Modifier.size(height),
                            tint = Color.White
                        )
                    }
                }

            }
        }

        // The label is placed after the circle, so it draws on top of it and stays centered in the
        // outer Box.
        Text(
            text = string_label,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = padding_start_text
                ),
            style = DCTheme.typography.button.copy(color = color_content)
        )
    }
}


@Preview
@Composable
private fun AnimatedLoadingButtonPreview() {
    AppTheme {
    }
}
