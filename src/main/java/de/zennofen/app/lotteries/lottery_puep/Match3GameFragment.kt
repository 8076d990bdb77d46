/*
 * Runs a web-based match-3 game inside a WebView and links it to the lottery's stored progress.
 * The page URL carries the unlocked level and saved per-level scores, and the page reports back
 * through a JavaScript bridge with JSON messages. onCreateView captures the WebView and progress
 * bar. onViewCreated wires the toolbar, configures and loads the WebView, builds the instruction
 * overlay and shows it the first time. When a game ends, the stars are saved only if they beat the
 * stored score for that level, and the result goes to tracking and to a device attribute. Showing
 * the overlay always adds blur to llMain, and closing it removes the blur.
 */
package de.zennofen.app.lotteries.lottery_puep

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.gson.Gson
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWebViewGameBinding
import de.zennofen.app.databinding.ViewMatch3InstructionBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.DCWebChromeClient
import de.zennofen.app.ui.web.DCWebViewClient
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.getGsonBuilder
import de.renrifen.tools.views.HMTProgressBar
import kotlin.math.max
import kotlin.math.min

class Match3GameFragment : BaseFragment(), WebProgressListener {

    companion object {
        /**
         * Page scripts reach the bridge object under this global name.
         */
        private const val JAVASCRIPT_BRIDGE = "androidBridge"

        val TAG: String? = Match3GameFragment::class.java.name
    }

    // UI Stuff
    var viewBinding: FragmentWebViewGameBinding? = null
    /**
     * Set in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var webView: WebView
    private lateinit var pbLoading: HMTProgressBar


    // Tracking
    override var trackingViewName: String = "202402-puep.game"
    /**
     * The property initializers run in order, so trackingViewName is already set here.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.PageTrackingParameter(this.trackingViewName, "kampagne", "uebersicht")
    /**
     * With the default name this becomes "202402-puep.game.intro" and is used for every intro
     * overlay event.
     */
    private val introPTP = DCTrackingManager.PageTrackingParameter("$trackingViewName.intro", "kampagne", "dialog")

    // Utils
    private var mainLooper: Looper = Looper.getMainLooper()
    private val mainHandler = Handler(mainLooper)
    /**
     * Used for both parses of each bridge message: the generic action and the end-of-game payload.
     */
    private val gson: Gson = getGsonBuilder().create()

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentWebViewGameBinding>(
            inflater,
            R.layout.fragment_web_view_game,
            container,
            false
        )

        viewBinding = binding
        webView = binding.webview
        pbLoading = binding.progressbar

        return binding.root
    }

    /**
     * Clearing viewBinding makes the later ?. calls do nothing once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView.destroy()
        viewBinding = null
    }

    /**
     * webView is a plain field, so it still points at the WebView already destroyed in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    /**
     * Part of WebProgressListener; no action is needed when the page finishes loading.
     */
    override fun onPageFinished(url: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking
        DCTrackingManager.trackPage(pageTrackingParameter)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.negative"
            )
            onBackPressedFragment()
        }
        // The icons are looked up by id inside clToolbarIcons; if an id is missing, the ?. chain
        // skips that listener.
        viewBinding?.clToolbarIcons?.findViewById<TextView>(R.id.tv_game_world)?.setOnClickListener {
            openGameWorld()
        }
        viewBinding?.clToolbarIcons?.findViewById<TextView>(R.id.tv_instruction)?.setOnClickListener {
            showInstruction()
        }
        viewBinding?.clToolbarIcons?.findViewById<TextView>(R.id.tv_share)?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.share")
            share()
        }

        // Init the webview
        initWebView()

        // Instruction
        inflateInstructionView()

        // The flag is set before the overlay is shown, so the intro appears once for as long as
        // PuepLottery keeps it. inflateInstructionView must run first, because it fills the
        // overlay and hides it.
        if (!PuepLottery.gameIntroShowed) {
            PuepLottery.gameIntroShowed = true

            showInstruction()
        }
    }

    private fun closeOverlay() {
        // Undoes showInstruction. INVISIBLE keeps the overlay's layout space, unlike GONE.
        removeBlurEffect(viewBinding!!, viewBinding!!.llMain)
        viewBinding?.llOverlay?.visibility = View.INVISIBLE

    }

    private fun inflateInstructionView() {
        // attachToRoot is true, so the instruction view is added straight into llOverlay.
        val binding = DataBindingUtil.inflate<ViewMatch3InstructionBinding>(
            layoutInflater,
            R.layout.view_match3_instruction,
            viewBinding?.llOverlay,
            true
        )

        binding.btnOkay.setOnClickListener {
            DCTrackingManager.trackAction(
                introPTP,
                "buttonClick.positive"
            )
            closeOverlay()
        }
        // This button both closes the overlay and leaves the screen.
        binding.btnCode.setOnClickListener {
            DCTrackingManager.trackAction(
                introPTP,
                "buttonClick.negative"
            )
            closeOverlay()
            onBackPressedFragment()
        }


        // The overlay starts hidden; only showInstruction makes it visible.
        viewBinding?.llOverlay?.visibility = View.INVISIBLE
    }


    override fun updatedProgress(progress: Int) {
        // The second argument is false only when progress is 0.
        pbLoading.setProgress(progress, progress != 0)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        this.webView.webViewClient = DCWebViewClient(requireActivity(), this, true)
        this.webView.webChromeClient = DCWebChromeClient(this)
        this.webView.settings.javaScriptEnabled = true
        this.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        this.webView.settings.domStorageEnabled = true
        this.webView.settings.allowFileAccess = true
        this.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        this.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // This later assignment replaces LOAD_DEFAULT, so the page loads without the cache.
        this.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        this.webView.settings.userAgentString = "Android"
        this.webView.settings.textZoom = 100
        this.webView.settings.loadWithOverviewMode = true
        this.webView.settings.useWideViewPort = true
        // Together with the wide viewport and overview mode, this lets the page open fitted to the
        // screen width.
        this.webView.setInitialScale(1)

        // The bridge is registered before loadUrl, so the object exists when page scripts first
        // run.
        this.webView.addJavascriptInterface(JavaScriptInterface(this), JAVASCRIPT_BRIDGE)

        // Setting user level data to the JS side
        val gameCompleteUrl =
            "${PuepLottery.gameUrl}L=${
                min(
                    10,
                    PuepLottery.unlockedLevels
                )
            }${PuepLottery.levelScores.joinToString(separator = "") { "&${it.key}=${it.value}" }}"

        // gameUrl is joined directly with "L=", so it has to end in a query separator. Example: 12
        // unlocked levels and scores {L1=3, L2=1} give gameUrl + "L=10&L1=3&L2=1", because the
        // level is capped at 10.
        this.webView.loadUrl(
            gameCompleteUrl
        )
    }

    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(getBaseActivity(), DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
    }

    private fun share() {
        // If the fragment has no context, the shared text and chooser title are null.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            context?.getString(R.string.lottery_puep_match_3_intro_sharing_txt)
        )
        val baseActivity = getBaseActivity()
        baseActivity?.startActivity(
            Intent.createChooser(
                sharingIntent,
                context?.getString(R.string.shareapp_hdl_share_android)
            )
        )
    }

    private fun showInstruction() {
        DCTrackingManager.trackPage(introPTP)
        // The !! makes this throw if it is called after onDestroyView.
        addBlurEffect(viewBinding!!, viewBinding!!.llMain)
        viewBinding?.llOverlay?.visibility = View.VISIBLE
    }

    private fun trackMiniGamePlayed(endAction: JavaScriptEndAction) {
        // "L4" becomes 4. A value with no prefix, such as "4", also parses, but non-numeric text
        // throws NumberFormatException, which didEndGame catches. With 6 stored scores,
        // highestLevel becomes max(4, 6) = 6. With 0 stars the action is
        // "gameFinished.failure.L4".
        val level = endAction.level.removePrefix("L").toInt()
        val highestLevel = max(level, PuepLottery.levelScores.size)
        val completed = endAction.stars.toInt() > 0
        val completedString = if (completed) "success" else "failure"
        DCTrackingManager.trackAction(
            this.pageTrackingParameter,
            "gameFinished.$completedString.${endAction.level}"
        )

        AirshipManager.updateDeviceInformation("puep_1_2024_miniGameHighestLevel", highestLevel)
    }

    /**
     * An inner class, so it can reach the fragment's gson, tracking parameters and navigation.
     */
    private inner class JavaScriptInterface(private val parent: LifecycleOwner) {

        @JavascriptInterface
        fun sendMessageToNative(data: String) {
            System.out.print("sendMessageToNative: $data")
            // The raw string is parsed first only to read the action field; didEndGame parses the
            // same string again. Unknown actions are ignored. Any failure is printed and
            // swallowed, so nothing propagates back to the WebView's calling thread.
            try {
                val action =
                    this@Match3GameFragment.gson.fromJson(data, JavaScriptAction::class.java)
                when (action.action) {
                    "didStartGame" -> didStartGame()
                    "didEndGame" -> didEndGame(data)
                    "buttonClickEnterNewCode" -> enterNewCode()
                    else -> {

                    }
                }
            } catch (e: Throwable) {
                System.out.print("failed to parse javascript action json object: ${e.message}")
            }
        }

        /**
         * No handling for the start of a game.
         */
        private fun didStartGame() {

        }

        private fun didEndGame(endAction: String) {
            try {
                // Parse the object to get the data from the end action
                val endActionObj =
                    this@Match3GameFragment.gson.fromJson(endAction, JavaScriptEndAction::class.java)

                // The stored value is converted through toString, so numbers and numeric strings
                // both work. A missing or unparsable score counts as 0, so any positive star count
                // gets saved. Example: stored "2" and 3 stars saves the new score; 2 stars does
                // not.
                val currentLevelScore =
                    PuepLottery.levelScores.firstOrNull { it.key == endActionObj.level }?.value?.toString()
                        ?.toIntOrNull() ?: 0
                val newLevelScore = endActionObj.stars.toInt()

                // Check if the new score is higher than the score so far
                if (newLevelScore > currentLevelScore) {
                    // Score being saved
                    PuepLottery.updateLevelParameters(
                        endActionObj.level,
                        endActionObj.stars
                    )
                }

                // Tracking runs whether or not the score improved. It runs after the possible
                // update, so the levelScores size read there already includes whatever
                // updateLevelParameters stored.
                trackMiniGamePlayed(endActionObj)
            } catch (e: Throwable) {
                System.out.print("failed to parse javascript end action object: ${e.message}")
            }
        }

        /**
         * Logged with the same action label as the toolbar back button, and then leaves the
         * screen.
         */
        private fun enterNewCode() {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.negative"
            )

            // JavaScript interface calls arrive off the UI thread
            ThreadUtils.runOnUiThread {
                this@Match3GameFragment.onBackPressedFragment()
            }
        }
    }

}
