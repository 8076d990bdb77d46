/*
 * Wraps one fixed custom tracking event as a Unit callback that dispatches it with null metadata.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.services.event_listener.AdEventType

internal class CustomEventLambda(private val dispatcher: EventDispatcher, private val event: AdEventType.CustomTrackingEvent) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        dispatcher.dispatchEvent(event, null)
    }
}
