/*
 * Callbacks the service raises for script events, page readiness and URLs to open.
 */
package com.velrolia.sdk_core.internal.services.mraid

interface MRAIDServiceEventListener {
    fun customEvent(name: String, info: String)
    fun webViewReady()
    fun open(url: String)
}
