// Stand-in for the recommendation feed SDK's missing web view widget: loads the feed page for the publisher's URL
// and widget id from the feed server, and hands every click in it to the app as an organic click.
package com.fentario.OBSDK.SFWebView

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.fentario.OBSDK.Errors.OBErrorReporting
import com.fentario.OBSDK.Outbrain
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

interface SFWebViewClickListener {
    fun onOrganicClick(url: String?)
}

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
open class SFWebViewWidget(context: Context, val config: SFWidgetConfig) : WebView(context) {
    private var clickListener: SFWebViewClickListener? = null
    var feedHtml: String? = null
        private set

    constructor(container: ViewGroup, url: String, widgetId: String, installationKey: String) :
        this(container.context, SFWidgetConfig(url, widgetId, 0, installationKey, null, false, null, null, null))

    constructor(
        container: ViewGroup, url: String, widgetId: String, widgetIndex: Int, installationKey: String,
        userId: String?, darkMode: Boolean,
    ) : this(container.context, SFWidgetConfig(url, widgetId, widgetIndex, installationKey, userId, darkMode, null, null, null))

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                clickListener?.onOrganicClick(request?.url?.toString())
                return true
            }
        }
        load()
    }

    fun feedRequestUrl(): String {
        fun enc(s: String?) = URLEncoder.encode(s.orEmpty(), "UTF-8")
        return "${Outbrain.feedUrl}?permalink=${enc(config.url)}&widgetId=${enc(config.widgetId)}" +
            "&idx=${config.widgetIndex}&installationKey=${enc(config.installationKey)}&darkMode=${config.darkMode}" +
            (config.userId?.let { "&userId=${enc(it)}" } ?: "") + (Outbrain.testLocation?.let { "&testLocation=${enc(it)}" } ?: "") +
            if (Outbrain.testMode) "&testMode=true" else ""
    }

    private fun load() {
        val requestUrl = feedRequestUrl()
        loader.execute {
            try {
                val connection = URL(requestUrl).openConnection() as HttpURLConnection
                val html = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                Handler(Looper.getMainLooper()).post {
                    feedHtml = html
                    loadDataWithBaseURL(config.url, html, "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                OBErrorReporting.getInstance().reportErrorToServer("Feed not loaded from $requestUrl: ${e.message}")
            }
        }
    }

    fun setSfWebViewClickListener(listener: SFWebViewClickListener?) {
        clickListener = listener
    }

    fun onActivityConfigurationChanged() {
        requestLayout()
    }

    /**
     * Only logs the container's class name; the SDK's widget uses this call to follow the feed's
     * position in the scrolling container.
     */
    fun onViewScrollChanged(group: ViewGroup) {
        Log.v("SFWebViewWidget", "scrolled in ${group.javaClass.simpleName}")
    }

    companion object {
        private val loader = Executors.newSingleThreadExecutor()
    }
}

class SFWebViewWidgetViewHolder(widget: SFWebViewWidget) : RecyclerView.ViewHolder(widget)
