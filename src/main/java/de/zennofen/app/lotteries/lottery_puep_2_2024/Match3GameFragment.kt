/*
 * Hosts a web-based match-3 game in a fragment and connects it to the app's lottery state and
 * tracking. The WebView loads the game URL with the unlocked level count and saved per-level
 * scores as query parameters, and the page reports back through a JSON bridge. A finished level
 * can raise its stored score, is tracked as success or failure, and sends a highest-level value to
 * AirshipManager. An instruction overlay blurs the main layout; it opens automatically only while
 * PuepSaveAndWinLottery.gameIntroShowed is false. onCreateView must run first, because it sets the
 * binding, WebView and progress bar that every later method reads.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWebViewGameBinding
import de.zennofen.app.databinding.ViewMatch3InstructionBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.DCWebChromeClient
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.gsonBuilder
import de.renrifen.tools.views.HMTProgressBar
import kotlin.math.max

class Match3GameFragment : BaseFragment(), WebProgressListener {
    private lateinit var pbLoading: HMTProgressBar
    private lateinit var webView: WebView
    private val gson = gsonBuilder.create()

    /**
     * Replaced on every onCreateView; the overlay and blur methods dereference it with !!, so they
     * need a live view.
     */
    var viewBinding: FragmentWebViewGameBinding? = null

    override var trackingViewName = "202411-puep.game"

    override var pageTrackingParameter:
            DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.PageTrackingParameter(
            trackingViewName,
            "kampagne",
            "uebersicht"
        )

    /**
     * Used for the instruction overlay, so its page view and button clicks are tracked apart from
     * the game page.
     */
    private val introPTP = DCTrackingManager.PageTrackingParameter(
        "202411-puep.game.intro",
        "kampagne",
        "dialog"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment can outlive its view, so a WebView left from an earlier view creation is
        // destroyed before the new one replaces it.
        if (::webView.isInitialized) webView.destroy()
        viewBinding?.unbind()
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_game, container, false) as FragmentWebViewGameBinding
        webView = viewBinding!!.webview
        pbLoading = viewBinding!!.progressbar
        return viewBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DCTrackingManager.trackPage(pageTrackingParameter)

        viewBinding?.clToolbarIcons?.visibility = View.VISIBLE
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")

            onBackPressedFragment()
        }

        viewBinding?.clToolbarIcons?.findViewById<TextView>(R.id.tv_game_world)?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toSpielewelt")
            openGameWorld()
        }

        viewBinding?.clToolbarIcons?.findViewById<TextView>(R.id.tv_instruction)?.setOnClickListener {
            showInstruction()
        }
        viewBinding?.clToolbarIcons?.findViewById<TextView>(R.id.tv_share)?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.share")
            share()
        }

        initWebView()
        inflateInstructionView()

        // The flag is set before the overlay opens, so later view creations skip the automatic
        // intro while the flag stays true.
        if(!PuepSaveAndWinLottery.gameIntroShowed) {
            PuepSaveAndWinLottery.gameIntroShowed = true
            showInstruction()
        }
    }

    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
    }

    private fun share() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, context?.getString(R.string.lottery_puep_match_3_intro_sharing_txt))
        baseActivity?.startActivity(Intent.createChooser(shareIntent, context?.getString(de.zennofen.app.R.string.shareapp_hdl_share_android)))
    }

    private fun showInstruction() {
        DCTrackingManager.trackPage(introPTP)

        addBlurEffect(viewBinding!!, viewBinding!!.llMain)
        viewBinding?.llOverlay?.visibility = View.VISIBLE
    }

    private fun closeOverlay() {
        removeBlurEffect(viewBinding!!, viewBinding!!.llMain)

        viewBinding?.llOverlay?.visibility = View.INVISIBLE
    }

    private fun inflateInstructionView() {
        // attachToRoot is true, so the instruction layout is added inside llOverlay and stays
        // there, hidden until showInstruction runs.
        val binding = DataBindingUtil.inflate<ViewMatch3InstructionBinding>(layoutInflater, R.layout.view_match3_instruction, viewBinding?.llOverlay, true)

        binding.btnOkay.setOnClickListener {
            DCTrackingManager.trackAction(introPTP, "buttonClick.positive")
            closeOverlay()
        }

        // This button both dismisses the overlay and leaves the game, the same exit as the page's
        // buttonClickEnterNewCode action.
        binding.btnCode.setOnClickListener {
            DCTrackingManager.trackAction(introPTP, "buttonClick.negative")
            closeOverlay()
            onBackPressedFragment()
        }
        viewBinding?.llOverlay?.visibility = View.INVISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webViewClient = Match3GameWebClient(
            requireActivity(),
            this,
            true,
            pageTrackingParameter
        )
        webView.webViewClient = webViewClient
        webView.webChromeClient = DCWebChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // This later assignment overrides LOAD_DEFAULT above, so pages load without the cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.userAgentString = "Android"
        webView.settings.textZoom = 100
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Together with overview mode and wide viewport, this starts the page zoomed out to fit
        // the screen width.
        webView.setInitialScale(1)
        // Page scripts reach sendMessageToNative as androidBridge.sendMessageToNative.
        webView.addJavascriptInterface(JavaScriptInterface(this), JAVASCRIPT_BRIDGE)

        //loadURL
        val baseParams = "${PuepSaveAndWinLottery.gameUrl}L=${
            PuepSaveAndWinLottery.unlockedLevels.coerceAtMost(10)
        }"
        // Example: unlocked 3 with scores L1=3 and L2=1 gives "<gameUrl>L=3&L1=3&L2=1".
        val additionalParams = PuepSaveAndWinLottery.levelScores.joinToString(separator = "") { level ->
            "&${level.key}=${level.value}"
        }
        val urlWithAllParams = "${baseParams}${additionalParams}"
        webView.loadUrl(urlWithAllParams)
    }

    override fun updatedProgress(progress: Int) {
        // The second argument is false only when progress is 0.
        pbLoading.setProgress(progress, progress!=0)
    }

    override fun onPageFinished(url: String) {
    }

    companion object {
        private const val JAVASCRIPT_BRIDGE = "androidBridge"
        val TAG: String? = Match3GameFragment::class.java.name
    }

    private inner class JavaScriptInterface(private val parent: LifecycleOwner) {

        @JavascriptInterface
        fun sendMessageToNative(data: String) {
            System.out.print("sendMessageToNative: " + data)

            try {
                // Only the action field is read here; didEndGame parses the same string again into
                // the fuller end-action type. Unknown actions are ignored, and parse errors are
                // caught and printed.
                when(gson.fromJson(data, JavaScriptAction::class.java).action) {
                    "didStartGame" -> {
                        didStartGame()
                    }
                    "didEndGame" -> {
                        didEndGame(data)
                    }
                    "buttonClickEnterNewCode" -> {
                        enterNewCode()
                    }
                }
            } catch (e: Exception) {
                System.out.print("failed to parse javascript action json object: " + e.message)
            }
        }

        private fun didStartGame() {

        }

        private fun didEndGame(jsonString: String) {
            try {
                val jsonEntity = gson.fromJson(jsonString, JavaScriptEndAction::class.java)

                // A missing or non-numeric stored value counts as 0. Example: stored 2 and stars 3
                // is saved; stored 2 and stars 2 is not.
                if(jsonEntity.stars.toInt() > (PuepSaveAndWinLottery.levelScores.find { it.key == jsonEntity.level }?.value.toString().toIntOrNull() ?: 0)) {
                    PuepSaveAndWinLottery.updateLevelParameters(
                        level = jsonEntity.level,
                        score = jsonEntity.stars
                    )
                }
                // Tracking runs whether or not the score improved.
                trackMiniGamePlayed(jsonEntity)
            } catch (e: Exception) {
                System.out.print("failed to parse javascript end action object: " + e.message)
            }
        }

        private fun enterNewCode() {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.negative"
            )

            baseActivity?.runOnUiThread {
                onBackPressedFragment()
            }
        }
    }

    private fun trackMiniGamePlayed(javaScriptEndActionObject: JavaScriptEndAction) {
        // The reported level without its "L" prefix, or the number of stored scores if that is
        // larger. Example: "L4" with 6 stored scores gives 6; "L7" with 6 gives 7.
        val level = max(javaScriptEndActionObject.level.removePrefix("L").toInt(), PuepSaveAndWinLottery.levelScores.size)
        // Zero stars counts as failure. The raw level string is the action suffix, e.g.
        // "gameFinished.success.L4".
        when(javaScriptEndActionObject.stars.toInt() > 0) {
            true -> {
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "gameFinished.success." + javaScriptEndActionObject.level
                )
            }
            false -> {
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "gameFinished.failure." + javaScriptEndActionObject.level
                )
            }
        }
        // Sent after every finished game, even when no score was saved.
        AirshipManager.updateDeviceInformation("puep_2_2024_miniGameHighestLevel",level)
    }
}
