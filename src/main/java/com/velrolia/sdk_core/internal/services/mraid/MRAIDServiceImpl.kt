/*
 * Builds an ad page from bundled assets and drives it through an MRAIDWebView. configure must run
 * before anything else, because it fills the lateinit view and listener and registers this object
 * as both the script bridge and the page-load callback. After loadHTML, the page-finished callback
 * resets the state, sends features and readiness to the script, then notifies the listener. Script
 * and tap requests are relayed to the listener.
 */
package com.velrolia.sdk_core.internal.services.mraid

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.velrolia.sdk_core.AdMarker
import com.velrolia.sdk_core.AssetReader
import com.velrolia.sdk_core.CompletedHostCommand
import com.velrolia.sdk_core.InjectSupportedFeatures
import com.velrolia.sdk_core.MRAIDState
import com.velrolia.sdk_core.MRAIDStateContainer
import com.velrolia.sdk_core.MraidReadyCommand
import com.velrolia.sdk_core.SdkMarker
import com.velrolia.sdk_core.WebViewCallback
import com.velrolia.sdk_core.internal.services.mraid.helpers.MRAIDWebView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class MRAIDServiceImpl internal constructor(
    private val assetProvider: SdkMarker,
    private val stateContainer: AdMarker,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val mainScope: CoroutineScope = CoroutineScope(mainDispatcher)
) : MRAIDService, WebViewCallback {

    constructor(context: Context) : this(AssetReader(context), MRAIDStateContainer(context))

    private lateinit var webView: MRAIDWebView
    private lateinit var listener: MRAIDServiceEventListener

    @SuppressLint("JavascriptInterface")
    override fun configure(webView: MRAIDWebView, listener: MRAIDServiceEventListener) {
        this.webView = webView
        // Page script can now call fireEvent and open, and Android runs those calls on a
        // background bridge thread rather than the main thread.
        this.webView.addJavascriptInterface(this)
        this.webView.setMRAIDWebViewClient(this)
        this.listener = listener
    }

    /**
     * Runs on the bridge thread and calls the listener directly there, unlike open, which moves to
     * mainScope.
     */
    @JavascriptInterface
    fun fireEvent(name: String, info: String) {
        Log.d("MRAID", "AdSDK.FireEvent command received with name: $name, info: $info")
        listener.customEvent(name, info)
    }

    @Throws(IOException::class)
    override fun loadHTML(body: String) {
        val view = webView
        val assetReader = assetProvider as AssetReader
        // The environment script goes into its marker first, then the caller's body is inserted
        // into the template.
        val template = assetReader.readAsset("generic.html")
            .replace("<!--[!MRAID-ENV!]-->", "<script type=\"text/javascript\">${assetReader.readAsset("mraid_env.js").replace("<!--[!SDK-VERSION!]-->", "5.0.0")}</script>")
            .replace("<!--|File[!Body-HTML!]|-->", body)

        // Strip any remaining template placeholders
        val cleanHtml = template
            .replace("\\{#\\|.*\\|#\\}".toRegex(), "")
            .replace("<!--\\|.*\\|-->".toRegex(), "")

        // Stripping happens after the body is inserted, so matching markers inside the caller's
        // markup are removed too. The greedy .* removes everything from the first opener to the
        // last closer on the same line.
        view.loadHTML(cleanHtml)
    }

    // WebViewCallback

    override fun onPageFinished(url: String?) {
        // Launches on mainScope, which defaults to the Main dispatcher, so the suspending command
        // sequence can run.
        mainScope.launch { onPageFinished() }
    }

    /**
     * Each evaluateCommand suspends until the script call completes. So the features are injected
     * before the ready command, and the listener learns of readiness last.
     */
    internal suspend fun onPageFinished() {
        (stateContainer as MRAIDStateContainer).forceState(MRAIDState.DEFAULT)
        webView.evaluateCommand(InjectSupportedFeatures(stateContainer.supportedFeatures()))
        webView.evaluateCommand(MraidReadyCommand)
        listener.webViewReady()
    }

    /**
     * A tap is forwarded without sending CompletedHostCommand back to the script, unlike a
     * script-initiated open.
     */
    override fun onTap(url: String) {
        listener.open(url)
    }

    @JavascriptInterface
    fun open(url: String) {
        // Bridge calls arrive off the main thread, so the work is launched on mainScope.
        mainScope.launch { openCommand(url) }
    }

    internal suspend fun openCommand(url: String) {
        Log.d("MRAID", "Open command received with URL: $url")
        listener.open(url)
        webView.evaluateCommand(CompletedHostCommand)
    }
}
