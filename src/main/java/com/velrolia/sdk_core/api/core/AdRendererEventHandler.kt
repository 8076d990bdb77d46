/*
 * Callbacks a renderer uses toward its host; bitmap downloads and custom tracking calls suspend,
 * while tap, unload and message calls do not.
 */
package com.velrolia.sdk_core.api.core

import android.graphics.Bitmap
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.services.event_listener.AdTapEvent

interface AdRendererEventHandler {
    suspend fun downloadBitmap(url: String): AdResult<Bitmap>
    suspend fun performCustomTrackingEvent(name: String, url: String)
    fun performTapEvent(tapEvent: AdTapEvent)
    fun unloadRequest()
    fun sendMessage(name: String, info: String)
}
