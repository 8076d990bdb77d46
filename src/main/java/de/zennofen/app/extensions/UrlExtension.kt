/*
 * Classifies a URL as an action or lottery web-view target by checking its scheme, an exact host
 * and a fragment of its path.
 */
package de.zennofen.app.extensions

import android.util.Log
import java.net.MalformedURLException
import java.net.URL

const val TAG = "StringExtensions"

fun URL.isActionWebViewUrl(): Boolean {
    // The host must match exactly, while the path fragment may appear anywhere, so
    // /x/aktion-web-view/y passes.
    return try {
        (protocol == "http" || protocol == "https")
                && host == "www.bonuscard.example"
                && path.contains("aktion-web-view")
    } catch (e: MalformedURLException) {
        Log.e(TAG, "MalformedURLException", e)
        false
    }
}

/**
 * Unlike the action check, this check also accepts the integration-live host.
 */
fun URL.isLotteryWebViewUrl(): Boolean {
    return try {
        (protocol == "http" || protocol == "https")
                && (host == "www.bonuscard.example" || host == "integration-live.bonuscard.example")
                && path.contains("gewinnspiel-webview")
    } catch (e: MalformedURLException) {
        Log.e(TAG, "MalformedURLException", e)
        false
    }
}
