package com.velrolia.sdk_core.api.entities

import android.util.Log
import com.velrolia.sdk_core.api.core.Advertisement
import com.velrolia.sdk_core.api.entities.request.AdPlacementType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The ad interstitial state monitors an advertisement and tracks whether it is presented in full screen.
 *
 * Once initialized with an advertisement, use the
 * [presentIfLoaded] method to display an ad once it becomes available.
 *
 * The resulting presentation state can be observed using
 * [isPresented].
 *
 * Once [presentIfLoaded] is called, it will wait for the
 * ad to become loaded and then mark it as presented.
 *
 * Calling the [hide] method stops the presentation.
 *
 * Only ads with an interstitial placement type are presented.
 */
public class AdInterstitialState(
    /**
     * The advertisement displayed using the ad view.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public val advertisement: Advertisement,
    private val scope: CoroutineScope,
) {
    private val _shouldPresent = MutableStateFlow(false)
    internal val _isPresented = MutableStateFlow(false)

    /**
     * The presentation state of the ad which indicates whether it is shown in full screen or
     * not. It is true only while presentation is requested, the ad is loaded and it is an
     * interstitial placement.
     */
    public val isPresented: StateFlow<Boolean> = _isPresented.asStateFlow()

    init {
        // Collection runs until scope is cancelled; nothing in this class stops it.
        scope.launch {
            // Both inputs are StateFlows, so combine emits at once. The first result is false,
            // because no presentation has been requested yet.
            combine(_shouldPresent, advertisement.isLoaded) { shouldPresent, advertisementLoaded ->
                shouldPresent && advertisementLoaded
            }.collect { presented ->
                val isCorrectPlacementType = advertisement.adResponse?.placementType == AdPlacementType.INTERSTITIAL.value
                // The placement is checked on every emission, even when no presentation is
                // requested, so an inline ad logs an error on each change.
                if (!isCorrectPlacementType) {
                    Log.e("AdInterstitialState", "Trying to display an inline ad as an interstitial")
                }
                // For example, requested = true and loaded = true with an inline placement gives
                // false. The placement type is re-read only when either flow changes.
                _isPresented.value = presented && isCorrectPlacementType
            }
        }
    }

    /**
     * Start the presentation flow.
     * The placement will update [isPresented]
     * and will present as soon as the ad is loaded.
     */
    public fun presentIfLoaded() {
        _shouldPresent.value = true
    }

    /**
     * Force the ad to stop presenting.
     *
     * If the ad is currently presented, [isPresented]
     * will be set to false.
     */
    public fun hide() {
        // Calling hide before loading finishes cancels the pending request, so a later load will
        // not present the ad.
        _shouldPresent.value = false
    }
}
