/*
 * Shows an interstitial ad that slides up from the bottom while state.isPresented is true and
 * slides back down when it turns false. While it is shown, back presses are captured, and the ad's
 * own renderer draws inside a host that can show a DSA button wired to the advertisement.
 */
package com.velrolia.sdk_presentation_compose.api

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.velrolia.sdk_core.api.entities.AdInterstitialState
import com.velrolia.sdk_presentation_compose.DsaButtonHost

@Composable
fun Interstitial(state: AdInterstitialState, modifier: Modifier = Modifier) {
    // Collecting the flow recomposes on each change; turning it false plays the exit slide before
    // the content leaves composition.
    val isPresented by state.isPresented.collectAsState()
    // Offsets of `it` equal the content's full height, so it enters from just below the bottom
    // edge and exits there, taking 250 ms linearly each way.
    AnimatedVisibility(
        visible = isPresented,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 250,
                easing = LinearEasing
            ), initialOffsetY = { it }),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 250,
                easing = LinearEasing
            ), targetOffsetY = { it })
    ) {
        // Consumes back presses while the interstitial is shown
        BackHandler {}
        DsaButtonHost(
            isDSAButtonShown = state.advertisement.adMetadata?.isDSAButtonShown ?: false,
            { state.advertisement.performDSATap() }
        ) {
            // The renderer must implement AdComposeRenderer or this cast throws; `with` brings
            // RenderAd into scope as a member of that receiver.
            with(state.advertisement.adRenderer as AdComposeRenderer) {
                RenderAd(modifier)
            }
        }
    }
}
