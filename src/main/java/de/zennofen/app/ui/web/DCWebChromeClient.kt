/*
 * Chrome client that grants every geolocation prompt and passes page-load progress on to the
 * WebProgressListener.
 */
package de.zennofen.app.ui.web

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView

class DCWebChromeClient(private val progressListener: WebProgressListener) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        // Allows the origin but passes retain = false, so the prompt comes back on later requests.
        callback.invoke(origin, true, false)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressListener.updatedProgress(newProgress)
    }
}
