/*
 * WebViewClient that reports load progress, answers HTTP auth challenges with credentials from
 * APILib, cancels every SSL error, and routes the links a page navigates to. Links with tel:,
 * mailto: or market: schemes and supported deeplinks go to other activities or to DeeplinkHandler.
 * Other links load in the same WebView, most with the inline parameter appended by noHeaderUrl.
 * Progress is set to 0 when a page starts and to 100 when it finishes.
 */
package de.zennofen.app.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * base functions for a webview.
 */
open class DCWebViewClient(
    private val activity: Activity,
    private val progressListener: WebProgressListener,
    private val suppressHeaderFooter: Boolean = true
) : WebViewClient() {

    /**
     * Application context, used only to read host names from string resources.
     */
    private var context: Context? = activity.applicationContext
    private val noHeaderParam = "asInline=1"


    /**
     * Adds asInline=1 with & or ? depending on whether the URL already has a query, e.g. a?b=1
     * becomes a?b=1&asInline=1 and a becomes a?asInline=1. Nothing is added when suppression is
     * off or the parameter is already there, so repeated calls never stack it.
     */
    private fun noHeaderUrl(url: String): String {
        return if (suppressHeaderFooter && !url.contains(noHeaderParam)) {
            if (url.contains("?")) "$url&$noHeaderParam" else "$url?$noHeaderParam"
        } else url
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // remove loading mod from progressbar
        progressListener.updatedProgress(100)
        // The listener gets the final progress first, then the finished URL.
        progressListener.onPageFinished(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, noHeaderUrl(url), favicon)
        progressListener.updatedProgress(0)
    }

    /**
     * Chooses credentials by host. The bonus shop host and the domain_airship host each have their
     * own pair. Any other host gets the web view pair, but only in the development flavor;
     * otherwise this method does not answer the handler.
     */
    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        val apiLib = APILib()

        if (host == context!!.getString(R.string.webview_url_bonusshop_host_develop)) {
            handler.proceed(apiLib.getApiBonusshopUser(), apiLib.getApiBonusshopPwd())
        } else if (host == context!!.getString(R.string.domain_airship)) {
            handler.useHttpAuthUsernamePassword()
            handler.proceed(apiLib.getApiAirshipKeyDev(), apiLib.getApiAirshipSecretDev())
        } else if (Utils.isDevelopmentFlavor()) {
            handler.proceed(apiLib.getApiWebViewUser(), apiLib.getApiWebViewPwd())
        }

        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // Every SSL error cancels the load, so a page with a certificate problem is never shown.
        handler?.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            when {
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    activity.startActivity(intent)
                }
                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                }
                url.startsWith("market:") -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        (view.context as Activity).startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val uri = Uri.parse(url)
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.query)
                    }
                }
                // Checked after the scheme cases, so tel, mailto and market links never reach
                // DeeplinkHandler.
                DeeplinkHandler.isSupportedType(url) -> {
                    DeeplinkHandler.handle(activity, url)
                }
                // URLs containing any of these substrings load as they are, without the inline
                // parameter.
                url.contains("google.com") || url.contains("praemien") || url.contains("app-content") -> {
                    view.loadUrl(url)
                }
                else -> view.loadUrl(noHeaderUrl(url))
            }
            return true
        } catch (e: Exception) {
        }
        return false
    }
}
