/*
 * Shows a loaded inline advertisement in a box and reports viewability tracking events as the
 * box's visible share reaches 1, 50 and 100 percent. Load state is observed from the
 * advertisement's flow, and the box appears only when the ad is loaded and its placement type is
 * inline. On each layout pass, the box's root-clipped bounds are compared with its full size, and
 * saveable flags keep each threshold event from being sent again. The content is drawn by the
 * advertisement's renderer inside a host that may show a DSA button.
 */
package com.velrolia.sdk_presentation_compose.api

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.velrolia.sdk_core.api.core.Advertisement
import com.velrolia.sdk_core.api.entities.request.AdPlacementType
import com.velrolia.sdk_core.api.services.event_listener.TrackingEventType
import com.velrolia.sdk_presentation_compose.DsaButtonHost

@Composable
fun Ad(
    advertisement: Advertisement,
    modifier: Modifier = Modifier,
) {
    val isLoaded = advertisement.isLoaded.collectAsState()
    val isCorrectType = advertisement.adResponse?.placementType== AdPlacementType.INLINE.value

    // These flags are saved across recomposition and configuration changes, so a threshold that
    // was already reported is not sent again on later layout callbacks.
    val notifiedOnePercent: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val notifiedFiftyPercent: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val notifiedHundredPercent: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    if (!isCorrectType) {
        Log.e("Ad", "Trying to display an interstitial ad as an inline")
    }

    if (isLoaded.value && isCorrectType) {
        Box(modifier = modifier.onGloballyPositioned {
            // Calling dp.value leaves the pixel count unchanged, so both areas are in pixels and
            // the units cancel in the ratio.
            val totalDisplayAreaHeight = it.size.height.dp.value
            val totalDisplayAreaWidth = it.size.width.dp.value
            val totalDisplayArea = totalDisplayAreaWidth * totalDisplayAreaHeight
            // boundsInRoot clips the box to its ancestors, so this rect covers only the visible
            // part.
            val rect = it.boundsInRoot()
            val top = rect.top.dp.value
            val bottom = rect.bottom.dp.value
            val left = rect.left.dp.value
            val right = rect.right.dp.value

            val adHeight = (bottom - top).dp.value
            val adWidth = (right - left).dp.value
            val adArea = adWidth * adHeight

            // For example, a 400x200 box with 100 rows visible gives 40000/80000*100 = 50, which
            // fires the 1 and 50 percent events in the same pass.
            val inViewPercent = ((adArea / totalDisplayArea)) * 100

            // An event is sent only when a renderer exists. If a threshold is missed, it is
            // retried on the next layout pass because its flag stays false.
            if (inViewPercent >= 1 && !notifiedOnePercent.value && advertisement.adRenderer != null) {
                advertisement.checkAndNotifyEvents(TrackingEventType.VIEWABLE_MRC1)
                notifiedOnePercent.value = true
            }

            if (inViewPercent >= 50 && !notifiedFiftyPercent.value && advertisement.adRenderer != null) {
                advertisement.checkAndNotifyEvents(TrackingEventType.VIEWABLE_MRC50)
                notifiedFiftyPercent.value = true
            }

            if (inViewPercent >= 100 && !notifiedHundredPercent.value && advertisement.adRenderer != null) {
                advertisement.checkAndNotifyEvents(TrackingEventType.VIEWABLE_MRC100)
                notifiedHundredPercent.value = true
            }


        }, contentAlignment = Alignment.TopStart) {
            val shouldShowDSABtn = (advertisement.adMetadata?.isDSAButtonShown) ?: false

            DsaButtonHost(
                isDSAButtonShown = shouldShowDSABtn,
                onButtonTap = { advertisement.performDSATap() }
            ) {
                (advertisement.adRenderer as AdComposeRenderer).RenderAd(modifier = modifier)
            }
        }
    }
}
