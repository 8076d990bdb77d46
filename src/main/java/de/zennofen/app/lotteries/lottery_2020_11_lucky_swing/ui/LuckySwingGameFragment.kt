/*
 * Shows the Lucky Swing mini game in a WebView with the status bar hidden from onCreate until
 * onDestroy. onViewCreated builds the game URL from a string resource plus the session's auth
 * token and card number, then inflateBonusShopFragment configures the WebView and loads it. The
 * gameLoaded flag keeps onHiddenChanged from loading the game a second time. Both the close icon
 * and the back button first read the page's global gameEnded value and pop the back stack at once
 * only when it is true. Otherwise they ask in a discard dialog. onDestroy shows the status bar
 * again and refreshes LuckySwingLottery data.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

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
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryLuckySwingGameWebviewBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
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
import de.zennofen.app.utils.Utils
import org.greenrobot.eventbus.Subscribe

class LuckySwingGameFragment : BaseFragment(), IOnBackPressed, WebProgressListener {

    private lateinit var viewModel: BonusShopFragmentViewModel
    private lateinit var urlToLoad: String
    private var viewBinding: LotteryLuckySwingGameWebviewBinding? = null
    private var webViewFragment: WebViewFragment? = null

    /**
     * Written from page JavaScript through closeOverlay.
     */
    private var webViewGameEnded = false
    /**
     * Set to true after the first load and not reset in this class.
     */
    private var gameLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenOrientationPortrait(false, true)

        // Scoped to the activity, so fragments of the same activity share one instance; the
        // factory builds it with no arguments.
        viewModel = ViewModelProvider(
            getBaseActivity() as FragmentActivity,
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
        // The view is not attached to the container here because the fragment manager adds it
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_lucky_swing_game_webview,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LuckySwingLottery.refreshData()
        screenOrientationPortrait(true, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // Logged each time the fragment becomes visible, not only on first creation.
            AppsFlyerTracker.trackEvent(
                context,
                "dc_open_campaign_game",
                hashMapOf<String, Any>(Pair("dc_campaign", LuckySwingLottery.lotteryCampaignName))
            )

            DCTrackingManager.trackPage(pageTrackingParameter)

            //Make sure that there is no instance in use yet
            if (!gameLoaded) {
                inflateBonusShopFragment()
            }
        }
    }

    /**
     * Automatic tracking is off; the page is tracked by hand in onHiddenChanged and onViewCreated.
     */
    override val disabledAutomaticTracking = true

    override var trackingViewName = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpBonusShop

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offline banner shows only when a context exists and reports no connection; a null
        // context makes the comparison true and hides the banner.
        viewBinding?.llOffline?.visibility = if (context?.isNetworkConnected() != false) View.GONE else View.VISIBLE

        viewBinding?.ivClose?.setOnClickListener {
            // The callback receives the JSON-encoded value of the global gameEnded, so a boolean
            // true arrives as the string "true"; false, undefined or an error leads to the dialog.
            viewBinding?.wvMiniGame?.evaluateJavascript("gameEnded") { result ->
                if (result == "true") {
                    // Shows the status bar at once instead of waiting for onDestroy after the pop.
                    screenOrientationPortrait(true, false)
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    getBaseActivity()?.showAlertDialog(
                        R.string.lottery_lucky_swing_alert_back_pressed_hdl,
                        R.string.lottery_lucky_swing_alert_back_pressed_msg_game,
                        R.string.general_lbl_yes_discard,
                        {
                            screenOrientationPortrait(true, false)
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

        // For token abc and card 123 the query becomes "?token=abc&cardNumber=123"; the
        // development flavor swaps only the base URL.
        urlToLoad =
            getString(R.string.lottery_lucky_swing_game_url_live)
        urlToLoad += "?token=" + SessionManager.getAuthToken() + "&cardNumber=" + SessionManager.getCardNumber()
        //BuildConfig can only be LIVE or INT (DEV is mapped to INT)
        if (BuildConfig.FLAVOR == "development") {
            urlToLoad =
                getString(R.string.lottery_lucky_swing_game_url_int)
            urlToLoad += "?token=" + SessionManager.getAuthToken() + "&cardNumber=" + SessionManager.getCardNumber()
        }
        // Passes "0" when the Webtrekk privacy setting is on and "1" otherwise.
        urlToLoad = Utils.webtrekkOptOutUrl(
            urlToLoad,
            if (SessionManager.getPrivacyPolicySettingWebtrekk()) "0" else "1"
        )

        DCTrackingManager.trackPage(pageTrackingParameter)

        inflateBonusShopFragment()
    }

    /**
     * Needs the view to exist: the non-null assertion throws if the binding is null.
     */
    private fun inflateBonusShopFragment() {
        with(viewBinding?.wvMiniGame!!) {
            webViewClient = DCWebViewClient(requireActivity(), this@LuckySwingGameFragment, true)
            webChromeClient = DCWebChromeClient(this@LuckySwingGameFragment)

            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // This second assignment replaces LOAD_DEFAULT, so the game page is always loaded
            // without the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            //self created user agent
            settings.userAgentString = "DCApp"

            // The page reaches JavaScriptInterface as the global object named by JAVASCRIPT_OBJ.
            addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_OBJ)

            loadUrl(urlToLoad)
        }
        // Set only after loadUrl has been called, which blocks a repeat load from onHiddenChanged.
        gameLoaded = true
    }

    //hides the status bar in fullscreen mode and shows it otherwise; 'rotate' is not used
    private fun screenOrientationPortrait(rotate: Boolean, fullscreen: Boolean) {
        if (fullscreen) {
            // API 30 and later hide the status bar through the insets controller, while older
            // versions use the window's fullscreen flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.hide(
                    WindowInsets.Type.statusBars()
                )
            } else {
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.show(
                    WindowInsets.Type.statusBars()
                )
            } else {
                activity?.window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    override fun onPageFinished(url: String) {
    }

    override fun updatedProgress(progress: Int) {
    }

    companion object {
        const val KEY_PAGE_TITLE = "KEY_PAGE_TITLE"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        const val KEY_SSO = "KEY_SSO"
        const val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        private const val JAVASCRIPT_OBJ = "dcapp"

        /**
         * Arguments are an empty bundle; the KEY_ constants are not read in this class.
         */
        fun newInstance() =
            LuckySwingGameFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }

        val TAG: String = BonusShopFragment::class.java.canonicalName
    }

    /**
     * Page scripts call these methods as dcapp.closeOverlay(true) on a WebView background thread,
     * not on the main thread.
     */
    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun closeOverlay(gameEnded: Boolean) {
            webViewGameEnded = gameEnded
        }
    }

    @Subscribe
    fun onConnectionChangeEvent(event: ConnectionChangeEvent) {
    }

    /**
     * Always reports the back press as handled; leaving the fragment happens later in the
     * JavaScript callback. Unlike the close icon, this path leaves restoring the status bar to
     * onDestroy.
     */
    override fun onBackPressed():Boolean {
        viewBinding?.wvMiniGame?.evaluateJavascript("gameEnded") { result ->
            if (result == "true") {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                getBaseActivity()?.showAlertDialog(
                    R.string.lottery_lucky_swing_alert_back_pressed_hdl,
                    R.string.lottery_lucky_swing_alert_back_pressed_msg_game,
                    R.string.general_lbl_yes_discard,
                    {
                        activity?.supportFragmentManager?.popBackStack()
                    },
                    null,
                    null,
                    R.string.general_lbl_no,
                    null
                )
            }
        }

        return true
    }
}
