package de.zennofen.app.lotteries.lottery_pixel_puzzle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWebViewGameBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.DCWebChromeClient
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.utils.gsonBuilder

/**
 * The pixel puzzle game: the campaign's web game ([PixelPuzzleLottery.gameUrl]) in a web view. The
 * game starts with the user's saved score and reports a finished round through the
 * "androidBridge" interface; a score above the saved one is posted as the campaign's score
 * parameter.
 */
class PixelPuzzleGameFragment : BaseFragment(), WebProgressListener {

    private var viewBinding: FragmentWebViewGameBinding? = null
    private val gson = gsonBuilder.create()

    override var trackingViewName = PixelPuzzleLottery.trackingName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = PixelPuzzleLottery.ptpOverview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_game, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            onBackPressedFragment()
        }
        initWebView()
    }

    override fun onDestroyView() {
        viewBinding?.webview?.destroy()
        viewBinding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = viewBinding?.webview ?: return
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = DCWebChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_BRIDGE)
        webView.loadUrl("${PixelPuzzleLottery.gameUrl}?${PixelPuzzleLottery.PARAMETER_SCORE}=${PixelPuzzleLottery.savedScore}")
    }

    override fun updatedProgress(progress: Int) {
        viewBinding?.progressbar?.setProgress(progress, progress != 0)
    }

    override fun onPageFinished(url: String) {
    }

    /**
     * A finished round only counts when it beats the saved score.
     */
    fun onGameEnded(score: Int) {
        if (score > PixelPuzzleLottery.savedScore) {
            PixelPuzzleLottery.savedScore = score
            PixelPuzzleLottery.updateScoreParameter(score)
        }
        DCTrackingManager.trackAction(pageTrackingParameter, "gameFinished")
    }

    private class GameAction(val action: String?, val score: Int?)

    private inner class JavaScriptInterface {

        @JavascriptInterface
        fun sendMessageToNative(data: String) {
            try {
                val gameAction = gson.fromJson(data, GameAction::class.java)
                if (gameAction.action == "didEndGame") {
                    val score = gameAction.score ?: return
                    // Bridge calls come on a web view thread; the score is handled on the UI thread.
                    baseActivity?.runOnUiThread { onGameEnded(score) }
                }
            } catch (e: Exception) {
                // a malformed message from the page is ignored
            }
        }
    }

    companion object {
        private const val JAVASCRIPT_BRIDGE = "androidBridge"
    }
}
