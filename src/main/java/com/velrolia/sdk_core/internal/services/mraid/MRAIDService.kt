/*
 * Contract for binding a web view and listener to the service, then loading ad HTML into it.
 */
package com.velrolia.sdk_core.internal.services.mraid

import com.velrolia.sdk_core.internal.services.mraid.helpers.MRAIDWebView
import java.io.IOException

interface MRAIDService {
    fun configure(webView: MRAIDWebView, listener: MRAIDServiceEventListener)
    @Throws(IOException::class)
    fun loadHTML(body: String)
}
