/*
 * Runs a web-based spin game full screen in a WebView, locking the activity to landscape and
 * hiding the status bar in onCreate, then restoring portrait and the status bar in onDestroy.
 * onViewCreated builds the game URL from the session token and card number, records tracking, and
 * then calls inflateBonusShopFragment, which sets up and loads the WebView. That order matters
 * because the loader reads both urlToLoad and the binding. The back key and the close icon both
 * ask the page for its gameEnded value. If the game has ended they leave right away; otherwise
 * they ask the user to confirm first.
 */
package de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryRealspinGameWebviewBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2020_07_realspin_game.RealSpinGameLottery
import de.zennofen.app.repositories.utils.ConnectionChangeEvent
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.bonusshop.BonusShopFragment
import de.zennofen.app.ui.bonusshop.BonusShopFragmentViewModel
import de.zennofen.app.ui.web.DCWebChromeClient
import de.zennofen.app.ui.web.DCWebViewClient
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.SessionManager
import org.greenrobot.eventbus.Subscribe

/**
 * Shows the spin game of the Gluecksdreh campaign in a full-screen landscape web view.
 */
class RealSpinGameWebViewFragment : BaseFragment(), IOnBackPressed, WebProgressListener {


    /**
     * Left empty; page tracking here goes through pageTrackingParameter and
     * DCTrackingManager.trackPage instead.
     */
    override var trackingViewName = ""

    private var webViewFragment: WebViewFragment? = null
    /**
     * Set once inflateBonusShopFragment has called loadUrl, not when the page finishes.
     * onHiddenChanged checks it so that showing the fragment again does not set up and reload the
     * page a second time.
     */
    private var webViewLoaded = false
    /**
     * Written by the page through the closeOverlay bridge method, which WebView calls on its own
     * background thread rather than the main thread.
     */
    private var webViewGameEnded = false
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpWebViewSSO

    /**
     * Null until onCreateView runs, so every access goes through safe calls.
     */
    private var viewBinding: LotteryRealspinGameWebviewBinding? = null
    private lateinit var viewModel: BonusShopFragmentViewModel


    private lateinit var webView: WebView
    /**
     * Assigned in onViewCreated just before inflateBonusShopFragment reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var urlToLoad: String

    companion object {
        val TAG: String = BonusShopFragment::class.java.canonicalName
        /**
         * Name under which the JavaScriptInterface object is exposed to page scripts, so the page
         * calls it as dcapp.closeOverlay(...).
         */
        private const val JAVASCRIPT_OBJ = "dcapp"
        val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        val KEY_PAGE_TITLE = "KEY_PAGE_TITLE"
        val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        val KEY_SSO = "KEY_SSO"

        /**
         * Puts an empty Bundle on the fragment; none of the KEY_ constants are set, because the
         * URL is built inside the fragment.
         */
        fun newInstance(): RealSpinGameWebViewFragment {
            val args = Bundle()
            val fragment = RealSpinGameWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done before the view exists so the layout is inflated already in landscape; onDestroy
        // undoes both changes.
        activity?.let { act ->
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            // Hide Statusbar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and later the status bar is hidden through WindowInsetsController;
                // older versions fall back to FLAG_FULLSCREEN.
                act.window?.insetsController?.hide(android.view.WindowInsets.Type.statusBars())
            } else {
                act.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }

        // Scoped to the activity, so fragments of the same activity asking for this class share
        // one instance. The factory ignores the requested class and always builds a
        // BonusShopFragmentViewModel through an unchecked cast.
        viewModel = ViewModelProvider(
            baseActivity!!,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return BonusShopFragmentViewModel() as T
                }
            }).get(BonusShopFragmentViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_realspin_game_webview,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Always sets portrait, whatever orientation the activity had before this fragment forced
        // landscape.
        activity?.let { act ->
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // Show Statusbar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                act.window?.insetsController?.show(android.view.WindowInsets.Type.statusBars())
            } else {
                act.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Runs only when the fragment becomes visible again: it tracks the game opening once more
        // and loads the page only if it was never loaded.
        if (!hidden) {

            AppsFlyerTracker.trackEvent(
                context, "dc_open_campaign_game",
                hashMapOf("dc_campaign" to RealSpinGameLottery.lotteryCampaignName)
            )
            DCTrackingManager.trackPage(pageTrackingParameter)

            if (webViewFragment == null && !webViewLoaded)
                inflateBonusShopFragment()
        }
    }

    /**
     * ########################################################
     */
    /* Web View Methods                                        */
    /**
     * ########################################################
     */
    private fun enabledCookies() {
        // Cookies are accepted globally and third-party cookies for this WebView as well, so
        // cookies set by the game's pages are kept.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    @SuppressLint("AddJavascriptInterface")
    private fun inflateBonusShopFragment() {
        // The !! throws if the binding is null, so this must run after onCreateView and before the
        // view is destroyed.
        webView = viewBinding?.wvMiniGame!!

        enabledCookies()
        // The fragment is passed as the WebProgressListener, but its onPageFinished and
        // updatedProgress callbacks are empty.
        webView.webViewClient = DCWebViewClient(requireActivity(), this, true)
        webView.webChromeClient = DCWebChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = -1
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Replaces the whole default user agent, so the page sees only this string.
        webView.settings.userAgentString = "DCApp"
        // Exposes closeOverlay to page scripts; only methods marked @JavascriptInterface are
        // reachable from the page.
        webView.addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_OBJ)

        webView.loadUrl(urlToLoad)
        webViewLoaded = true
    }

    override fun onPageFinished(url: String) {}

    override fun updatedProgress(progress: Int) {}


    /**
     * ########################################################
     */
    /* Back Press Methods                                       */
    /**
     * ########################################################
     */
    override fun onBackPressed(): Boolean {
        // evaluateJavascript hands back the value as a JSON string, so only a boolean true arrives
        // as "true". A missing variable ("null"), false, or the string "\"true\"" all lead to the
        // confirmation dialog. The callback runs later on the main thread.
        viewBinding?.wvMiniGame?.evaluateJavascript("gameEnded") { game_ended ->
            if (game_ended == "true") {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                baseActivity?.showAlertDialog(
                    R.string.lottery_realspin_alert_back_pressed_hdl,
                    R.string.lottery_realspin_alert_back_pressed_msg_game,
                    R.string.general_lbl_yes,
                    { activity?.supportFragmentManager?.popBackStack() },
                    null,
                    null,
                    R.string.general_lbl_no,
                    null
                )
            }
        }
        // The back press is always reported as handled, even when wvMiniGame is null and nothing
        // else happens.
        return true
    }


    /**
     * ########################################################
     */
    /* JavaScript Methods                                       */
    /**
     * ########################################################
     */
    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun closeOverlay(game_ended: Boolean) {
            // Stores the flag the page passes when it calls dcapp.closeOverlay(true or false).
            webViewGameEnded = game_ended
        }
    }


    /**
     * ########################################################
     */
    /* Life Cycle Methods                                       */
    /**
     * ########################################################
     */
    @Subscribe
    fun onConnectionChangeEvent(event: ConnectionChangeEvent) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offline banner shows only when there is a context and no network; with a null
        // context it stays hidden.
        viewBinding?.llOffline?.visibility = if (context == null || context!!.isNetworkConnected()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        viewBinding?.ivClose?.setOnClickListener {
            // Same check as onBackPressed, but both exit paths also restore portrait and the
            // status bar before popping. Here onDestroy is not the only place that undoes the
            // full-screen state.
            viewBinding?.wvMiniGame?.evaluateJavascript("gameEnded") { game_ended ->
                if (game_ended == "true") {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                    // Show Statusbar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity?.window?.insetsController?.show(android.view.WindowInsets.Type.statusBars())
                    } else {
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    baseActivity?.showAlertDialog(
                        R.string.lottery_gluecksdreh_game_alert_back_pressed_hdl,
                        R.string.lottery_gluecksdreh_game_alert_back_pressed_msg_game,
                        R.string.general_lbl_yes,
                        {
                            activity?.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                            // Show Statusbar
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                activity?.window?.insetsController?.show(android.view.WindowInsets.Type.statusBars())
                            } else {
                                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                            }
                            activity?.supportFragmentManager?.popBackStack()
                        },
                        null,
                        null,
                        R.string.general_lbl_no,
                        null
                    )
                }
            }
        }


        // The query values are inserted without URL encoding. For example, a live URL U with token
        // abc and card number 123 gives U?token=abc&cardNumber=123. The development flavor swaps
        // only the base URL.
        urlToLoad =
            "${getString(R.string.lottery_gluecksdreh_game_url_live)}?token=${SessionManager.getAuthToken()}&cardNumber=${SessionManager.getCardNumber()}"
        if (BuildConfig.FLAVOR == "development") {
            urlToLoad =
                "${getString(R.string.lottery_gluecksdreh_game_url_int)}?token=${SessionManager.getAuthToken()}&cardNumber=${SessionManager.getCardNumber()}"
        }

        // Track Game Start
        AppsFlyerTracker.trackEvent(
            context, "dc_open_campaign_game",
            hashMapOf("dc_campaign" to RealSpinGameLottery.lotteryCampaignName)
        )
        // Opening is tracked here and again in onHiddenChanged each time the fragment is shown.
        DCTrackingManager.trackPage(pageTrackingParameter)

        // Called last because it needs both urlToLoad and the binding's WebView.
        inflateBonusShopFragment()
    }
}
