/*
 * Intercepts URL loads in the game WebView: supported deeplinks are handled inside the app, and
 * every other URL goes to the base DCWebViewClient.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024

import android.app.Activity
import android.webkit.WebView

import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewClient
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

internal class Match3GameWebClient(
    private val activity: Activity,
    progressListener: WebProgressListener,
    suppressHeaderFooter: Boolean = true,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
) : DCWebViewClient(activity, progressListener, suppressHeaderFooter) {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (DeeplinkHandler.isSupportedType(url)) {
            // Only links containing gameWorld also record the tracking action, and this happens
            // before the deeplink is handled.
            if (url.contains("gameWorld"))
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toSpielewelt")
            DeeplinkHandler.handle(activity, url)
            // Returning true tells the WebView the URL is handled, so it does not load that URL
            // itself.
            true
        } else super.shouldOverrideUrlLoading(view, url)
    }

}
