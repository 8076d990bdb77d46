// Stand-in for the ad SDK's missing event types: listener, event kinds, tap event and tracking event kinds.
package com.velrolia.sdk_core.api.services.event_listener

import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.response.AdMetadata

interface AdEventListener {
    fun eventProcessed(eventType: AdEventType, adMetadata: AdMetadata?)
    fun eventError(eventType: AdEventType, error: AdError) {}
}

sealed class AdEventType {
    object Impression : AdEventType()
    object Tap : AdEventType()
    object Viewable1 : AdEventType()
    object Viewable50 : AdEventType()
    object Viewable100 : AdEventType()
    object Unloaded : AdEventType()
    data class CustomTrackingEvent(val name: String) : AdEventType()
}

/** A tap on the ad; url is the target when the renderer knows it, else the ad's click URL is used. */
data class AdTapEvent(val url: String? = null)

/** The eventtrackers codes of the ad response that belong to each kind. */
enum class TrackingEventType(val code: Int) {
    IMPRESSION(1),
    VIEWABLE_MRC1(2),
    VIEWABLE_MRC50(3),
    VIEWABLE_MRC100(4);

    fun convertToEventType(eventName: String): AdEventType = when (this) {
        IMPRESSION -> AdEventType.Impression
        VIEWABLE_MRC1 -> AdEventType.Viewable1
        VIEWABLE_MRC50 -> AdEventType.Viewable50
        VIEWABLE_MRC100 -> AdEventType.Viewable100
    }
}
