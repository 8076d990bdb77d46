/*
 * Shows a web page in a WebView with a toolbar for closing, going back, going forward and
 * refreshing, configured from a Bundle built by newInstance and read in onCreate. Progress and
 * finished-page callbacks keep the progress bar and the arrow states current, and a restartable
 * three-second timer fades out the loading overlay once. Pages of the registration site may call
 * the "dcapp" JavaScript bridge to hand over credentials, which are stored in SessionManager
 * before a re-login and a restart of LaunchActivity. A finished URL that looks like a login
 * redirect blanks the page, reports the token outcome in a dialog and then pops the fragment.
 */
package de.zennofen.app.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWebviewDcBinding
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.helper.SSOHelper
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.LaunchActivity
import de.zennofen.app.utils.SessionManager
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.FutureTask
import webtrekk.android.sdk.Webtrekk
import webtrekk.android.sdk.WebtrekkWebInterface

class DCWebViewFragment: BaseFragment(), WebProgressListener {
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    private lateinit var viewModel: DCWebViewFragmentViewModel
    private lateinit var viewBinding: FragmentWebviewDcBinding
    private var kindOfRegistration = ""
    private var doLoginUser = false
    /**
     * Task of the current fade-out timer; it is only set after runTask has run once, which is why
     * timerScheduled is checked before it is touched.
     */
    private lateinit var taskTimer: TimerTask
    /**
     * True while taskTimer is scheduled and has not yet faded the overlay; it is only ever true
     * while loadingFadedOut is false.
     */
    private var timerScheduled = false
    private var timer: Timer? = null
    /**
     * Set once the overlay has faded; after that runTask schedules no new timer, so hideLoading is
     * called at most once per fragment.
     */
    private var loadingFadedOut = false

    /**
     * Read from the arguments in onCreate; when false, the close icon is made invisible instead of
     * being given a click handler.
     */
    private var showCloseIcon = true

    /**
     * Bridge exposed to page scripts as "dcapp"; its methods run on a WebView background thread,
     * so UI work is posted with runOnUiThread.
     */
    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun registerUserCredentials(
            username: String,
            password: String
        ) {
            // A call from any page outside the registration site is ignored before anything is
            // tracked or stored.
            if (!isRegistrationPage()) return
            doLoginUser = true
            AppsFlyerTracker.trackEvent(
                requireContext(),
                "af_complete_registration"
            )
            // Session data is cleared before the new card number and password are written.
            SessionManager.clearAllData()
            SessionManager.cardNumber = username
            SessionManager.userPassword = password
            // The re-login runs on the UI thread; without an activity the credentials stay stored
            // but no login starts.
            baseActivity?.runOnUiThread {
                loginUser()
            }
        }

        @JavascriptInterface
        fun registerUserCredentials(
            username: String,
            password: String,
            registrationKind: String
        ) {
            // Same flow as the two-argument variant, plus the registration kind saved both in the
            // fragment and in the session.
            if (!isRegistrationPage()) return
            doLoginUser = true
            AppsFlyerTracker.trackEvent(
                requireContext(),
                "af_complete_registration"
            )
            SessionManager.clearAllData()
            SessionManager.cardNumber = username
            SessionManager.userPassword = password
            kindOfRegistration = registrationKind
            SessionManager.registrationKind = registrationKind
            baseActivity?.runOnUiThread {
                loginUser()
            }
        }
    }

    /**
     * Whether the web view shows a page of the registration site (scheme and host of
     * webview_url_registration), the only pages that the "dcapp" bridge acts for. Bridge calls come on a
     * background thread, so the web view's URL is read on the UI thread.
     */
    private fun isRegistrationPage(): Boolean {
        // A FutureTask lets this background thread post the read to the UI thread and block in
        // get() until it has run; an unset URL becomes an empty string.
        val pageUrl = FutureTask { viewBinding.webview.url ?: "" }
        // Without an activity nothing can run on the UI thread, so the call is treated as not
        // coming from the registration site.
        baseActivity?.runOnUiThread(pageUrl) ?: return false
        val page = Uri.parse(pageUrl.get())
        val registration = Uri.parse(getString(R.string.webview_url_registration))
        return page.scheme.equals(registration.scheme, true) && page.host.equals(registration.host, true)
    }

    companion object {
        private const val JAVASCRIPT_OBJ = "dcapp"
        private const val KEY_URL = "KEY_URL"
        private const val KEY_TRACKING_VIEW_NAME = "KEY_TRACKING_VIEW_NAME"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SHOW_CARDNUMBER = "KEY_SHOW_CARDNUMBER"
        private const val KEY_SUPPRESS_HEADER_FOOTER = "KEY_SUPPRESS_HEADER_FOOTER"
        private const val KEY_SHOW_CLOSE_ICON = "KEY_SHOW_CLOSE_ICON"
        private const val KEY_FITS_SYSTEM_WINDOWS = "KEY_FITS_SYSTEM_WINDOWS"

        val TAG: String? = DCWebViewFragment::class.java.name

        /**
         * Packs the options into the arguments Bundle; a null Boolean falls back to the same
         * default as an omitted one, so the card number stays off while header and footer
         * suppression and the close icon stay on.
         */
        fun newInstance(
            url: String,
            trackingViewName: String,
            title: String,
            showCardNumber: Boolean? = false,
            suppressHeaderFooter: Boolean? = true,
            showCloseIcon: Boolean? = true,
            fitsSystemWindows: Boolean = false
        ): DCWebViewFragment {
            val arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_TRACKING_VIEW_NAME, trackingViewName)
                putString(KEY_TITLE, title)
                putBoolean(KEY_SHOW_CARDNUMBER, showCardNumber ?: false)
                putBoolean(KEY_SUPPRESS_HEADER_FOOTER, suppressHeaderFooter ?: true)
                putBoolean(KEY_SHOW_CLOSE_ICON, showCloseIcon ?: true)
                putBoolean(KEY_FITS_SYSTEM_WINDOWS, fitsSystemWindows)
            }
            return DCWebViewFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracking view name is assigned before super.onCreate so it is already set while the
        // base class's onCreate runs.
        arguments?.getString(KEY_TRACKING_VIEW_NAME)?.let { trackingViewName = it }
        super.onCreate(savedInstanceState)

        // Guest mode forces the card number off, whatever the argument says.
        val showCardnrIfGuestMode = if (SessionManager.isGuestMode()) false else
            arguments?.getBoolean(KEY_SHOW_CARDNUMBER) ?: false
        val url = arguments?.getString(KEY_URL) ?: ""
        val title = arguments?.getString(KEY_TITLE) ?: ""
        // The view model holds the current URL, which onPageFinished overwrites and the refresh
        // action reloads.
        viewModel = DCWebViewFragmentViewModel(url, title, showCardnrIfGuestMode)

        showCloseIcon = arguments?.getBoolean(KEY_SHOW_CLOSE_ICON) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate<FragmentWebviewDcBinding>(
                inflater,
                R.layout.fragment_webview_dc,
                container,
                false
            )
        return viewBinding.root
    }

    override fun updatedProgress(progress: Int) {
        // The change is animated except when progress drops to zero, which marks a new load and
        // restarts the fade-out timer.
        viewBinding.progressbar.setProgress(progress, progress != 0)

        if (progress == 0) runTask()
    }

    override fun onDestroy() {
        // Cancelled under the fragment lock, the same one held by runTask and the timer task, so
        // this cannot interleave with runTask creating a new Timer.
        synchronized(this) { timer?.cancel() }
        // Exceptions are swallowed, for instance when the view was never created and viewBinding
        // is still unset.
        try {
            viewBinding.webview.removeJavascriptInterface(JAVASCRIPT_OBJ)
        } catch (exception: Exception) {
        }

        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment is shown again, the current page is loaded once more through the
            // WebView's own loadUrl, so no SSO POST data is sent; with no URL yet, the web view
            // reloads.
            val url = viewBinding.webview.url ?: ""
            if (url.isNotEmpty()) {
                viewBinding.webview.loadUrl(url)
            } else {
                viewBinding.webview.reload()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        if (!showCloseIcon) {
            viewBinding.toolbarWebview.ivClose.visibility = View.INVISIBLE
        } else {
            viewBinding.toolbarWebview.ivClose.setOnClickListener {
                // Closing asks for confirmation only when the title is one of the two
                // account-creation titles; any other title pops the back stack at once.
                if (viewModel.toolbarTitle.equals(getString(R.string.onboarding_btn_create_account)) || viewModel.toolbarTitle.equals(
                        getString(
                            R.string.guest_dcp_default_btn_register
                        )
                    )
                ) {
                    baseActivity?.showAlertDialog(
                        R.string.registration_close_title,
                        R.string.registration_close_text,
                        R.string.general_lbl_yes,
                        {
                            DCTrackingManager.trackAction(
                                DCTrackingManager.ptpRegistrationDisabledDialog,
                                "buttonClick.cancelRegistration"
                            )
                            // Confirming finishes the whole activity, not just this fragment, and
                            // then applies the closing slide animation.
                            activity?.finish()
                            overrideActivityTransition()
                        }, negativeButtonResId = R.string.general_lbl_no
                    )
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }

        // Back, forward and refresh exist only for signed-in users; in guest mode the menu is
        // never inflated, so refreshMenu finds no items.
        if (!SessionManager.isGuestMode()) {
            viewBinding.toolbarWebview.toolbar.inflateMenu(R.menu.toolbar_menu_webview)
            viewBinding.toolbarWebview.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_step_back -> if (viewBinding.webview.canGoBack()) viewBinding.webview.goBack()
                    R.id.action_step_forward -> if (viewBinding.webview.canGoForward()) viewBinding.webview.goForward()
                    R.id.action_refresh -> loadUrl(viewModel.url)
                }

                // Runs after every item, because going back or forward changes which arrows should
                // be enabled.
                refreshMenu()
                return@setOnMenuItemClickListener true
            }
        }

        arguments?.let {
           viewBinding.llWebview.fitsSystemWindows = it.getBoolean(KEY_FITS_SYSTEM_WINDOWS)
        }

        // initWebView must run before the first load so the clients, the bridges and the cookie
        // removal are in place when it starts.
        refreshMenu()
        initWebView()
        loadUrl(viewModel.url)
    }

    fun overrideActivityTransition() {
        // API 34 and higher use the per-activity transition override; older versions fall back to
        // the deprecated pending-transition call with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    override fun onPageFinished(url: String) {
        // Keeping the finished URL in the view model makes refresh reload the page the user
        // reached, not the start URL.
        viewModel.url = url
        refreshMenu()

        // A finished load at either prefix is treated as the end of a login redirect.
        if (url.startsWith("https://jwt.ms/") || url.startsWith("dc://login"))
            checkToken(url)
    }

    private fun checkToken(url: String) {
        // The redirect page is blanked before the dialog appears; the outcome depends only on
        // whether the URL contains #id_token, which gives the success text, while any other URL
        // gives the failure text.
        viewBinding.webview.loadUrl("about:blank")
        val loginExtra = if (url.contains("#id_token")) {
            "erfolgreich"
        } else {
            "fehlgeschlagen"
        }
        baseActivity?.showAlertDialog(
            "Azure B2C Login",
            "Login-Status: $loginExtra",
            "Ok",
            { closeWebView() }
        )
    }

    private fun closeWebView() {
        // Popping the back stack is posted with a 650 ms delay on dcMainLooper instead of running
        // at once.
        Handler(dcMainLooper).postDelayed(
            { activity?.supportFragmentManager?.popBackStack() },
            650
        )
    }

    private fun hideLoading() {
        // May be called from the timer thread, so the fade is posted to the UI thread; exceptions
        // from the fade are ignored.
        baseActivity?.runOnUiThread {
            try {
                viewBinding.clLoading.fadeOut()
            } catch (e: Exception) {
            }
        }
    }

    private fun loadUrl(url: String) {
        // URLs for the password pages are opened with a POST carrying SSO data; every other URL is
        // a plain GET.
        if (url.contains("passwort-vergessen") || url.contains("passwort-aendern")) {
            val postData = SSOHelper.getSSO(SSOHelper.SSOType.FORGOT_PASSWORD)
            viewBinding.webview.postUrl(url, postData)
        } else {
            viewBinding.webview.loadUrl(url)
        }
    }

    private fun removeAllCookies() {
        // CookieManager is process-wide, so this clears the cookies of every WebView in the app
        // and then flushes the change to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // History, form data and the disk cache are cleared before setup, so each fragment starts
        // without earlier browsing state.
        viewBinding.webview.clearHistory()
        viewBinding.webview.clearFormData()
        viewBinding.webview.clearCache(true)

        // The fragment itself is handed to both clients; when the argument is missing, header and
        // footer suppression defaults to true.
        viewBinding.webview.webViewClient = DCWebViewClient(
            requireActivity(),
            this,
            arguments?.getBoolean(KEY_SUPPRESS_HEADER_FOOTER) ?: true
        )
        viewBinding.webview.webChromeClient = DCWebChromeClient(this)

        // Text zoom is fixed at 100 percent; pinch zoom stays available while the on-screen zoom
        // buttons are hidden.
        viewBinding.webview.settings.textZoom = 100
        viewBinding.webview.settings.builtInZoomControls = true
        viewBinding.webview.settings.displayZoomControls = false
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.allowFileAccess = true
        viewBinding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        viewBinding.webview.settings.setGeolocationEnabled(true)
        viewBinding.webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        // The "dcapp" bridge is removed again in onDestroy; the second interface serves the
        // tracking library's web callback.
        viewBinding.webview.addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_OBJ)
        viewBinding.webview.addJavascriptInterface(
            WebtrekkWebInterface(Webtrekk.getInstance()),
            "WebtrekkAndroidWebViewCallback"
        )
        // The key-down half of a back press is consumed without action; the back step happens on
        // the next back key event, which moves back in web history when possible and otherwise
        // hands the press to onBackPressedFragment.
        viewBinding.webview.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (canGoBack()) {
                    return@setOnKeyListener true
                } else {
                    onBackPressedFragment()
                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }

        // Cookies are removed last, after the web view is configured but before onViewCreated
        // loads the first URL.
        removeAllCookies()
    }

    /**
     * Despite its name, this also navigates: when history exists, it goes back one page and
     * returns true.
     */
    private fun canGoBack(): Boolean {
        return if (viewBinding.webview.canGoBack()) {
            viewBinding.webview.goBack()
            true
        } else {
            false
        }
    }

    private fun refreshMenu() {
        // Without an attached activity no drawables can be loaded, so the menu is left unchanged.
        val context = activity ?: return

        // Each arrow is enabled and drawn dark only when there is history in that direction;
        // otherwise it is disabled and drawn light gray.
        viewBinding.toolbarWebview.toolbar.menu?.findItem(R.id.action_step_forward)?.let {
            it.isEnabled = viewBinding.webview.canGoForward()
            it.icon = ContextCompat.getDrawable(
                context.applicationContext,
                if (viewBinding.webview.canGoForward()) R.drawable.ic_forward_gray else R.drawable.ic_forward_light_gray
            )
        }
        viewBinding.toolbarWebview.toolbar.menu?.findItem(R.id.action_step_back)?.let {
            it.isEnabled = viewBinding.webview.canGoBack()
            it.icon = ContextCompat.getDrawable(
                context.applicationContext,
                if (viewBinding.webview.canGoBack()) R.drawable.ic_back_gray else R.drawable.ic_back_light_gray
            )
        }
    }

    /**
     * This function will log the user in again with the stored credentials
     */
    private fun loginUser() {
        // The re-login reads userCardNumber and userPassword from the session; restart runs only
        // through the callback, when the activity's re-login calls it.
        baseActivity?.doReLogin(SessionManager.userCardNumber, SessionManager.userPassword) {
            restart()
        }
    }

    /**
     * This function will restart the LaunchActivity
     */
    private fun restart() {
        // Both tutorial flags are reset before the restart.
        SessionManager.tutorialSeenV3 = false
        SessionManager.newTutorialSeen = false
        baseActivity?.runOnUiThread {
            val intent = Intent(activity, LaunchActivity::class.java)
            // These flags start LaunchActivity in a fresh task and clear the old one, and
            // finishAffinity closes the remaining activities of this task.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            baseActivity?.startActivity(intent)
            activity?.finishAffinity()
        }
    }

    /**
     * Restarts the fade-out countdown: any pending task is cancelled, and a new Timer fires the
     * task after 3000 ms, repeating every 3000 ms until its first run fades the overlay. For
     * example, if progress hits zero at 0 s and again at 2 s, the overlay fades at 5 s; once it
     * has faded, later calls schedule nothing.
     */
    @Synchronized
    private fun runTask() {
        if (timerScheduled) {
            loadingFadedOut = false
            taskTimer.cancel()
            timerScheduled = false
        }
        // Each call cancels the previous Timer and its thread; a new one is created below only
        // while the overlay is still shown.
        timer?.cancel()

        taskTimer = object : TimerTask() {
            override fun run() {
                synchronized(this@DCWebViewFragment) {
                    // The identity check drops a run from a task that runTask has already
                    // replaced; the task then cancels itself, so the repeating schedule stops
                    // after the fade.
                    if (!loadingFadedOut && taskTimer === this) {
                        taskTimer.cancel()
                        timerScheduled = false
                        loadingFadedOut = true
                        hideLoading()
                    }
                }
            }
        }

        if (!loadingFadedOut) {
            timer = Timer()
            timer?.schedule(taskTimer, 3000.toLong(), 3000.toLong())
            timerScheduled = true
        }
    }
}
