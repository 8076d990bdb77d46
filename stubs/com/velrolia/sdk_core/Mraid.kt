// Stand-in for the ad SDK's missing MRAID pieces: host commands, supported features, the MRAID state and its web view client.
package com.velrolia.sdk_core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

object CompletedHostCommand : HostCommand()

object MraidReadyCommand : HostCommand()

sealed class SupportedFeature
object TelFeature : SupportedFeature()
object CalendarFeature : SupportedFeature()
object InlineVideoFeature : SupportedFeature()
object LocationFeature : SupportedFeature()

/** Reads the SDK's bundled assets (the MRAID page template). */
interface AssetProvider : SdkMarker

enum class MRAIDState { LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN }

/** Holds the MRAID state of one ad web view and tells which features the device offers. */
class MRAIDStateContainer(private val context: Context) : AdMarker {
    var state: MRAIDState = MRAIDState.LOADING
        private set

    fun forceState(newState: MRAIDState) {
        state = newState
    }

    internal fun supportedFeatures(): List<SupportedFeature> = buildList {
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) add(TelFeature)
        add(CalendarFeature)
        add(InlineVideoFeature)
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) add(LocationFeature)
    }
}

/** Reports the loaded page and turns every navigation the ad starts into a tap. */
class MRAIDWebViewClient(private val callback: WebViewCallback) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        callback.onPageFinished(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        callback.onTap(url)
        return true
    }
}
