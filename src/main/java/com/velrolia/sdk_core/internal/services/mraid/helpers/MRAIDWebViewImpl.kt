/*
 * Adapts an Android WebView to MRAIDWebView, turning JavaScript on and file and content access off
 * at construction.
 */
package com.velrolia.sdk_core.internal.services.mraid.helpers

import android.annotation.SuppressLint
import android.util.Log
import android.webkit.WebView
import com.velrolia.sdk_core.EvalResultCallback
import com.velrolia.sdk_core.HostCommand
import com.velrolia.sdk_core.MRAIDWebViewClient
import com.velrolia.sdk_core.WebViewCallback
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("SetJavaScriptEnabled")
class MRAIDWebViewImpl(private val webView: WebView): MRAIDWebView {

    init {
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(bridge: Any) {
        // Page script reaches the bridge object's annotated methods as window.androidBridge.
        webView.addJavascriptInterface(bridge, "androidBridge")
    }

    /**
     * The coroutine stays suspended until EvalResultCallback resumes the continuation.
     * evaluateJavascript must be called on the main thread.
     */
    override suspend fun evaluateCommand(command: HostCommand): Unit = suspendCancellableCoroutine<Unit> { continuation ->
        Log.d("MRAID", "Host will send command to the JS: ${command.toScript()}")
        webView.evaluateJavascript(command.toScript(), EvalResultCallback(continuation))
    }

    override fun loadHTML(html: String) {
        // Relative URLs in the HTML resolve against the app's asset folder, and no history URL is
        // recorded.
        webView.loadDataWithBaseURL(LOCAL_ASSET_URL, html, MIME_TYPE, UTF_8, null)
    }

    override fun setMRAIDWebViewClient(webViewClient: WebViewCallback) {
        // The callback is wrapped in MRAIDWebViewClient, which replaces any client set earlier.
        webView.webViewClient = MRAIDWebViewClient(webViewClient)
    }

    companion object {
        private const val LOCAL_ASSET_URL = "file:///android_asset/"
        private const val MIME_TYPE = "text/html"
        private const val UTF_8 = "UTF-8"
    }
}
