/*
 * Watches page loads in a WebView, forwarding progress and page-finished events to a
 * `WebProgressListener` and an extra callback. Each URL load request is checked for a success
 * link. A match is not loaded; instead its coupon ids parameter is written to `LanrelixRepository`
 * and the listener is told the page finished with the success link itself.
 */
package de.zennofen.app.ui.lanrelix.ui

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository
import de.zennofen.app.ui.web.WebProgressListener

class LanrelixWebViewClient(
    private val progressListener: WebProgressListener,
    private val pageFinished: (String?) -> Unit,
) : WebViewClient() {

    /**
     * Matched as a case-insensitive substring of the trimmed URL, so extra query parameters after
     * it still match.
     */
    private val successDeeplink = "dc://openview?name=mobilityboxSuccess"
    private val parameter = "mobilitybox_coupon_ids"

    private fun closeWebViewSuccess() {
        progressListener.updatedProgress(100)
        // The listener gets the fixed success link, not the full URL that carried the coupon ids.
        progressListener.onPageFinished(successDeeplink)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        progressListener.updatedProgress(100)
        // The listener is notified before the `pageFinished` callback runs.
        progressListener.onPageFinished(url)
        pageFinished.invoke(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressListener.updatedProgress(0)

    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // the default handling cancels loading pages with certificate errors
        super.onReceivedSslError(view, handler, error)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            // callback link so that we know when it was successfully done.
            return if (url.trim().contains(successDeeplink, true)) {

                // get couponId
                val couponId = Uri.parse(url).getQueryParameter(parameter)

                // store couponId in the repository
                LanrelixRepository.lanrelixCouponId = couponId ?: ""

                // finish webview
                closeWebViewSuccess()

                true
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception while parsing or storing returns false, so the WebView loads the URL
            // normally.
            return false
        }
    }
}
