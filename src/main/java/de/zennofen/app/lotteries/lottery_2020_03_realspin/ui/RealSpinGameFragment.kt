/*
 * Shows the realspin mini-game in a full-screen landscape web view and puts the activity back in
 * portrait with the status bar when the user leaves. onCreate switches the screen mode,
 * onViewCreated builds the game URL from the session and loads it, and onHiddenChanged tracks each
 * opening. The close button and the back key both ask the page whether the game has ended. If it
 * has, the fragment pops itself; otherwise a yes/no dialog asks first. On destroy the lottery data
 * is refreshed and the screen mode restored.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryRealspinGameWebviewBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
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

class RealSpinGameFragment : BaseFragment(), IOnBackPressed, WebProgressListener {

    companion object {
        /**
         * Name under which JavaScriptInterface is exposed to the page's scripts.
         */
        private const val JAVASCRIPT_OBJ = "dcapp"

        val TAG: String = BonusShopFragment::class.java.canonicalName

        val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        val KEY_PAGE_TITLE = "KEY_PAGE_TITLE"
        val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        val KEY_SSO = "KEY_SSO"

        /**
         * The arguments bundle stays empty; the URL is built in onViewCreated and not read from
         * the KEY_ constants.
         */
        fun newInstance(): RealSpinGameFragment {
            val args = Bundle()

            val fragment = RealSpinGameFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Databinding
     */
    private var viewBinding: LotteryRealspinGameWebviewBinding? = null
    /**
     * Scoped to the host activity, so the instance outlives this fragment and is shared with
     * anything else that requests it from that activity.
     */
    private lateinit var viewModel: BonusShopFragmentViewModel

    /**
     * Variables
     */
    private lateinit var urlToLoad: String

    private var webViewFragment: WebViewFragment? = null

    /**
     * Set once the page has been loaded; it keeps onHiddenChanged from loading the page a second
     * time.
     */
    private var webViewLoaded: Boolean = false

    /**
     * Holds the last flag the page passed to closeOverlay.
     */
    private var webViewGameEnded: Boolean = false

    /**
     * Tracking
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpBonusShop
    override var trackingViewName: String = ""
    /**
     * Automatic tracking is off; the page is tracked by hand in onHiddenChanged.
     */
    override val disabledAutomaticTracking: Boolean
        get() = true

    /**
     * Fragment overrides
     */

    @Subscribe
    fun onConnectionChangeEvent(event: ConnectionChangeEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { act ->
            // Landscape fullscreen while the game is shown
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            // API 30 and above hide the status bar through the insets controller; older versions
            // use the deprecated full-screen window flag. The same split is undone in onDestroy
            // and in the close handlers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                act.window?.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                act.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

        }

        //Create our ViewModel.
        viewModel = ViewModelProvider(baseActivity as FragmentActivity, object : ViewModelProvider.Factory {
            // Ignores aClass and always builds a BonusShopFragmentViewModel; the unchecked cast
            // holds because get asks for exactly that class.
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return BonusShopFragmentViewModel() as T
            }
        }).get(BonusShopFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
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
        // Refresh runs on every destroy, whether the game ended or the user left early.
        RealSpinLottery.refreshData()

        // Reset orientation and fullscreen
        activity?.let { act ->
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                act.window?.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                act.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Sends the tracking event and the page view each time the fragment becomes visible again.
        if (!hidden) {
            AppsFlyerTracker.trackEvent(
                context,
                "dc_open_campaign_game",
                hashMapOf("dc_campaign" to RealSpinLottery.lotteryCampaignName)
            )
            DCTrackingManager.trackPage(pageTrackingParameter)

            // Loads the game only if onViewCreated has not already done so.
            if (webViewFragment == null && !webViewLoaded) {
                inflateBonusShopFragment()
            }
        }
    }

    /**
     * Override Methods
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offline banner is visible only when a context exists and reports no network. Without
        // a context it stays hidden, and it is evaluated only once.
        viewBinding?.llOffline?.visibility = context?.let {
            if (it.isNetworkConnected()) View.GONE else View.VISIBLE
        } ?: View.GONE

        viewBinding?.ivClose?.setOnClickListener {
            // evaluateJavascript hands back the page's gameEnded value as a JSON string. Only the
            // literal "true" counts as ended; any other result leads to the confirm dialog.
            viewBinding?.wvMiniGame?.evaluateJavascript("gameEnded") { gameEnded ->
                if (gameEnded == "true") {

                    // Reset orientation and fullscreen
                    activity?.let { act ->
                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            act.window?.insetsController?.show(WindowInsets.Type.statusBars())
                        } else {
                            @Suppress("DEPRECATION")
                            act.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }

                    }

                    // The screen mode is restored before popping so the previous screen comes back
                    // in portrait; onDestroy restores it once more.
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    // Only the yes action restores the screen mode and pops the fragment; choosing
                    // no keeps the game open.
                    baseActivity?.showAlertDialog(
                        R.string.lottery_realspin_alert_back_pressed_hdl, R.string.lottery_realspin_alert_back_pressed_msg_game,
                        R.string.general_lbl_yes, {

                            // Reset orientation and fullscreen
                            activity?.let { act ->
                                act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    act.window?.insetsController?.show(WindowInsets.Type.statusBars())
                                } else {
                                    @Suppress("DEPRECATION")
                                    act.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                                }

                            }

                            activity?.supportFragmentManager?.popBackStack()
                        }, null, null, R.string.general_lbl_no
                    )
                }
            }
        }

        // The session values go in as query parameters, for example base?token=abc&cardNumber=123.
        urlToLoad = getString(R.string.lottery_realspin_game_url_live) + "?token=" +
                SessionManager.authToken + "&cardNumber=" + SessionManager.cardNumber

        if ("playstore" == "development") {
            urlToLoad = getString(R.string.lottery_realspin_game_url_int) + "?token=" +
                    SessionManager.authToken + "&cardNumber=" + SessionManager.cardNumber

        }

        // First load happens here; webViewLoaded then blocks the load in onHiddenChanged.
        inflateBonusShopFragment()
    }

    override fun updatedProgress(progress: Int) {
    }

    private fun inflateBonusShopFragment() {
        // Throws if no binding exists, so this may run only after onCreateView.
        val webView = viewBinding?.wvMiniGame!!
        webView.webViewClient = DCWebViewClient(requireActivity(), this, true)
        webView.webChromeClient = DCWebChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Replaces the LOAD_DEFAULT set above, so the page is fetched from the network rather than
        // from the cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.userAgentString = "DCApp"

        // Registered before loadUrl so the page's scripts find the dcapp object on this load.
        webView.addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_OBJ)
        webView.loadUrl(urlToLoad)
        webViewLoaded = true
    }

    override fun onBackPressed(): Boolean {

        // Same ended check as the close button, but the screen mode is left for onDestroy to
        // restore.
        viewBinding?.wvMiniGame?.evaluateJavascript("gameEnded") { gameEnded ->
            if (gameEnded == "true") {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                baseActivity?.showAlertDialog(
                    R.string.lottery_realspin_alert_back_pressed_hdl, R.string.lottery_realspin_alert_back_pressed_msg_game,
                    R.string.general_lbl_yes, {
                        activity?.supportFragmentManager?.popBackStack()
                    }, null, null, R.string.general_lbl_no
                )
            }
        }

        // Always consumed: leaving happens later in the callback, never through the default back
        // handling.
        return true
    }

    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun closeOverlay(gameEnded: Boolean) {
            webViewGameEnded = gameEnded
        }
    }

    /**
     * Web events
     */

    override fun onPageFinished(url: String) {
    }

}
