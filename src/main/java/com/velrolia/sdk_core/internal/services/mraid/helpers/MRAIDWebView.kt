/*
 * Thin wrapper over a web view that registers the bridge, sets the load callback, loads HTML and
 * sends suspending script commands.
 */
package com.velrolia.sdk_core.internal.services.mraid.helpers

import com.velrolia.sdk_core.HostCommand
import com.velrolia.sdk_core.WebViewCallback

interface MRAIDWebView {
    fun addJavascriptInterface(bridge: Any)
    fun setMRAIDWebViewClient(webViewClient: WebViewCallback)
    fun loadHTML(html: String)
    suspend fun evaluateCommand(command: HostCommand)
}
