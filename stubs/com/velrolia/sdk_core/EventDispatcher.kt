// Stand-in for the ad SDK's missing event dispatcher: hands processed events and event errors to the app's listener.
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.response.AdMetadata
import com.velrolia.sdk_core.api.services.event_listener.AdEventListener
import com.velrolia.sdk_core.api.services.event_listener.AdEventType

internal class EventDispatcher(val client: SdkTagMarker, private val listener: AdEventListener?) {
    val errorDispatcher = ErrorDispatcher()

    fun dispatchEvent(event: AdEventType, metadata: AdMetadata?) {
        listener?.eventProcessed(event, metadata)
    }

    inner class ErrorDispatcher {
        fun dispatchError(event: AdEventType, error: AdError) {
            listener?.eventError(event, error)
        }
    }
}
