/*
 * Exposes one ad's request, its nullable response, metadata and renderer, and a loaded StateFlow
 * that observers combine with their own state to react once loading completes.
 */
package com.velrolia.sdk_core.api.core

import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.response.AdMetadata
import com.velrolia.sdk_core.api.entities.response.AdResponse
import com.velrolia.sdk_core.api.services.event_listener.AdTapEvent
import com.velrolia.sdk_core.api.services.event_listener.TrackingEventType
import kotlinx.coroutines.flow.StateFlow

interface Advertisement {
    val adRequest: AdRequest
    /**
     * A null response fails the interstitial placement check in AdInterstitialState, so
     * presentation stays false.
     */
    val adResponse: AdResponse?
    val adMetadata: AdMetadata?
    val isLoaded: StateFlow<Boolean>

    suspend fun reload(): AdResult<Advertisement>

    fun checkAndNotifyEvents(eventType: TrackingEventType)

    fun performDSATap()

    fun performTapEvent(tapEvent: AdTapEvent)

    val adRenderer: AdRenderer?
}
