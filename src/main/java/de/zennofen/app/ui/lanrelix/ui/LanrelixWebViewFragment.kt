/*
 * Shows a web page in a WebView with a loading overlay, and closes itself when navigation reaches
 * a success URL, then runs the callback given at creation. onViewCreated configures the WebView,
 * clears cookies, loads the URL from the arguments and posts a delayed fade-in of the overlay. The
 * web client reports finished pages to onPageFinished, and progress reports of 0 restart a timer
 * in runTask that hides the overlay. loadingFadedOut, timerScheduled and the main-thread runnable
 * are shared by these paths.
 */
package de.zennofen.app.ui.lanrelix.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLanrelixWebviewBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.just
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.DCWebChromeClient
import de.zennofen.app.ui.web.WebProgressListener
import de.renrifen.tools.views.HMTProgressBar
import java.util.Timer
import java.util.TimerTask

class LanrelixWebViewFragment():
    BaseFragment(), WebProgressListener {

    /**
     * The system recreates the fragment through the no-argument constructor, so only this path
     * sets the callback.
     */
    constructor(updateLanrelixCoupon: () -> Unit) : this() {
        this.updateLanrelixCoupon = updateLanrelixCoupon
    }

    /**
     * Not kept when the system recreates the screen (rotation, process restore); such a screen
     * closes itself in onCreate.
     */
    private var updateLanrelixCoupon: (() -> Unit)? = null

    companion object {
        val TAG: String? = LanrelixWebViewFragment::class.java.simpleName

        /**
         * onViewCreated reads the URL under "KEY_URL_TO_LOAD" from these arguments and throws
         * through its `!!` if arguments are null.
         */
        fun newInstance(data: Bundle, updateLanrelixCoupon: () -> Unit): LanrelixWebViewFragment {
            return LanrelixWebViewFragment { updateLanrelixCoupon() }.apply {
                arguments = data
            }
        }
    }

    private var webView: WebView? = null
    private var observableLoading: MutableLiveData<Boolean> = just(false)

    private lateinit var viewBinding: FragmentLanrelixWebviewBinding
    /**
     * Set true by the timer once it has hidden the overlay. It makes hideLoading set GONE instead
     * of fading, and it stops runTask from scheduling again.
     */
    var loadingFadedOut: Boolean = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var pbLoading: HMTProgressBar
    private lateinit var clLoading: ConstraintLayout
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Makes the success handling run once even if the success URL is reported as finished more
     * than once.
     */
    private var pageFinished: Boolean = false

    /**
     * Posted 3000 ms after loading starts and removed when a page finishes or the overlay is
     * hidden, so the overlay only appears on slow loads.
     */
    private val clLoadingRunnable = Runnable {
        clLoading.fadeIn()
    }
    private lateinit var taskTimer: TimerTask
    private var timerScheduled: Boolean = false

    /**
     * Navigates back as a side effect and returns true only when the WebView had history to go
     * back to.
     */
    private fun canGoBack(): Boolean {
        if (webView?.canGoBack()!!) {
            webView?.goBack()
            return true
        }
        return false
    }

    private fun clearCookies() {
        // Blanks two named cookies and flushes, then removes all cookies, flushing again only when
        // the removal callback reports true.
        CookieManager.getInstance().setCookie(".zennofen.de", "dc_login_handler=")
        CookieManager.getInstance().setCookie(".zennofen.de", "webtrekkOptOut=")
        CookieManager.getInstance().flush()
        CookieManager.getInstance().removeAllCookies { value ->
            if (value) {
                CookieManager.getInstance().flush()
            }
        }
    }

    private fun enabledCookies() {
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    private fun hideLoading() {
        baseActivity?.runOnUiThread {
            // Runs on the UI thread because the timer calls this from its own thread. When reached
            // from the timer, loadingFadedOut is already true, so the overlay is set GONE at once.
            observableLoading.value = true
            try {
                if (!loadingFadedOut) {
                    mainHandler.removeCallbacks(clLoadingRunnable)
                    clLoading.fadeOut()
                } else {
                    mainHandler.removeCallbacks(clLoadingRunnable)
                    clLoading.visibility = View.GONE
                }
            } catch (error: Exception) { }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Clears history, form data and cache so each opening starts without earlier state;
        // no-cache mode below keeps it that way.
        webView?.clearHistory()
        webView?.clearFormData()
        webView?.clearCache(true)
        // A null URL from the client is passed on as an empty string, which never matches the
        // success prefix.
        webView?.webViewClient = LanrelixWebViewClient(this) { url ->
            onPageFinished(url.orEmpty())
        }
        webView?.webChromeClient = DCWebChromeClient(this)
        webView?.settings?.textZoom = 100
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.settings?.setGeolocationEnabled(true)
        webView?.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView?.settings?.setBuiltInZoomControls(true)
        webView?.settings?.setDisplayZoomControls(false)
        // Key-down events are consumed; back is handled on key-up
        webView?.setOnKeyListener { _, keyCode, event ->
            if (event != null) {
                // Every key-down is consumed, so back acts on key-up: it steps back in web history
                // or else leaves the fragment. Other keys return false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener true
                }
            }
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (canGoBack()) {
                        return@setOnKeyListener true
                    }
                    onBackPressedFragment()
                    return@setOnKeyListener true
                }
                else -> {

                }
            }
            false
        }
    }

    // Schedules a timer that hides the loading overlay if it has not faded out yet
    private fun runTask() {
        // Cancels a timer that is already running and resets the loading flags before a new one is
        // made.
        if (timerScheduled) {
            loadingFadedOut = false
            observableLoading.value = false
            taskTimer.cancel()
            timerScheduled = false
        }
        taskTimer = object : TimerTask() {
            // On its first run while the overlay is still shown, the task marks it faded out,
            // cancels itself, drops the pending fade-in and hides it. For example, progress 0 at
            // t=0 leads to the overlay being set GONE at t=3000 ms.
            override fun run() {
                if (!loadingFadedOut) {
                    loadingFadedOut = true
                    taskTimer.cancel()
                    timerScheduled = false
                    mainHandler.removeCallbacks(clLoadingRunnable)
                    hideLoading()
                }
            }
        }
        // Once the overlay has been hidden, the new task is built but never scheduled.
        if (!loadingFadedOut) {
            Timer().schedule(taskTimer, 3000, 3000)
            timerScheduled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lanrelix_webview, container, false)
        webView = viewBinding.webview
        pbLoading = viewBinding.pbLoading
        clLoading = viewBinding.clLoading
        // Stays invisible until clLoadingRunnable fades it in.
        clLoading.visibility = View.INVISIBLE
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its callback: it closes, as its back arrow does.
        if (updateLanrelixCoupon == null) activity?.supportFragmentManager?.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the fragment is destroyed, not when its view is.
        webView?.destroy()
    }

    override fun onPageFinished(url: String) {
        if (!loadingFadedOut) {
            mainHandler.removeCallbacks(clLoadingRunnable)
        }

        enabledCookies()
        // The page pops this fragment before the callback runs, so the callback runs after the pop
        // has been requested.
        if (!pageFinished && url.startsWith("dc://openview?name=mobilityboxSuccess")) {
            pageFinished = true
            activity?.supportFragmentManager?.popBackStack()
            updateLanrelixCoupon?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        val urlToLoad = arguments?.getString("KEY_URL_TO_LOAD", "")!!
        initWebView()
        enabledCookies()
        // Cookie clearing runs after acceptance is enabled and before the load, so the page starts
        // without stored cookies.
        clearCookies()
        webView?.loadUrl(urlToLoad)
        // Shows the overlay only if no page has finished within 3000 ms.
        mainHandler.postDelayed(clLoadingRunnable, 3000)
    }

    override fun updatedProgress(progress: Int) {
        // A progress of 0 marks a new load and restarts the overlay timer.
        pbLoading.setProgress(progress, progress != 0)
        if (progress == 0) {
            runTask()
        }
    }

}
