/*
 * Sends a named tracking notification through the dispatcher's client. The result then either
 * dispatches the converted event with its metadata or reports the error for that event type.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.response.AdMetadata
import com.velrolia.sdk_core.api.services.event_listener.TrackingEventType

internal suspend fun trackEvent(
    trackingType: TrackingEventType,
    eventName: String,
    dispatcher: EventDispatcher,
    metadata: AdMetadata,
) {
    val eventType = trackingType.convertToEventType(eventName)
    (dispatcher.client as AdHttpClient).sendEventNotification(eventName).get(
        { dispatcher.dispatchEvent(eventType, metadata) },
        { err -> dispatcher.errorDispatcher.dispatchError(eventType, err) }
    )
}
