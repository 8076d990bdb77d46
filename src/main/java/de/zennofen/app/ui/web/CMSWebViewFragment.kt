/*
 * Shows a URL in a WebView behind a delayed loading overlay and hands every navigation the page
 * triggers to DeeplinkHandler instead of loading it in place. onViewCreated configures the
 * WebView, enables and then clears cookies, loads the URL and schedules the overlay to fade in
 * after 660 ms. The web clients report back through WebProgressListener: onPageFinished drops a
 * pending overlay, and progress 0 restarts a 3 s timer whose task hides the overlay via the UI
 * thread. onDestroy cancels the timer and destroys the WebView.
 */
package de.zennofen.app.ui.web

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
import de.zennofen.app.R
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.just
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.renrifen.tools.views.HMTProgressBar
import androidx.lifecycle.MutableLiveData
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import webtrekk.android.sdk.WebtrekkWebInterface

class CMSWebViewFragment : BaseFragment(), WebProgressListener {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var trackingViewName: String = ""

    private var mWebView: WebView? = null

    /**
     * Set true when hideLoading runs and false when a scheduled timer is restarted; it is only
     * written here.
     */
    private var observableLoading: MutableLiveData<Boolean> = just(false)

    private lateinit var taskTimer: TimerTask
    private var timer: Timer? = null
    /**
     * Mirrors whether taskTimer is scheduled on timer, so runTask knows to cancel it before
     * scheduling a new one.
     */
    private var timerScheduled = false
    /**
     * Set by the timer task once the 3 s timeout fires; while true, runTask schedules no timer and
     * onPageFinished skips removing the runnable.
     */
    var loadingFadedOut = false

    /**
     * Bound to the main looper so clLoadingRunnable runs on the UI thread and can be removed from
     * here and from the timer path.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private lateinit var clLoading: ConstraintLayout
    private lateinit var pbLoading: HMTProgressBar

    /**
     * Posted 660 ms after loading starts; if the page finishes first it is removed and the overlay
     * never appears.
     */
    private val clLoadingRunnable = Runnable {
        clLoading.fadeIn()
    }

    /**
     * Set only by newInstance and kept in this field, not in the arguments; initWebView reads it
     * to replace the user agent with "DCApp".
     */
    var overwriteUserAgent: Boolean = false

    /**
     * Blanks two cookies on the portal domain and flushes, then removes all cookies
     * asynchronously, flushing again only if the removal reports success.
     */
    private fun clearCookies() {
        // dc web login
        CookieManager.getInstance().setCookie(".loyaltyportal.example", "dc_login_handler=")
        CookieManager.getInstance().setCookie(".loyaltyportal.example", "webtrekkOptOut=")
        CookieManager.getInstance().flush()
        CookieManager.getInstance().removeAllCookies { value ->
            if (value)
                CookieManager.getInstance().flush()
        }
    }

    /**
     * Third-party acceptance is set per WebView, so mWebView must already exist; it runs before
     * the first load and after every finished page.
     */
    private fun enabledCookies() {
        // enable Third Party Cookies
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
    }


    /**
     * Hides the loading spinner with a crossfade animation unless loadingFadedOut is true.
     */
    private fun hideLoading() {

        // Called from the Timer thread, so the view work is posted to the UI thread; with no
        // baseActivity nothing happens.
        baseActivity?.runOnUiThread {
            observableLoading.value = true
            try {
                // The timer task sets loadingFadedOut to true before calling here, so that path
                // hides the overlay at once instead of fading.
                when (loadingFadedOut) {
                    false -> {
                        mainHandler.removeCallbacks(clLoadingRunnable)
                        clLoading.fadeOut()
                    }
                    true -> {
                        mainHandler.removeCallbacks(clLoadingRunnable)
                        clLoading.visibility = View.GONE
                    }
                }

            } catch (e: Exception) { }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val webViewLayoutId = requireArguments().getInt(KEY_LAYOUT_ID, R.layout.fragment_webview)
        val view = inflater.inflate(webViewLayoutId, container, false)

        // webview
        mWebView = view.findViewById(R.id.webview)

        // loading progressbar
        pbLoading = view.findViewById<HMTProgressBar>(R.id.pb_loading) as HMTProgressBar
        clLoading = view.findViewById<ConstraintLayout>(R.id.cl_loading) as ConstraintLayout
        // Starts hidden until clLoadingRunnable fades it in.
        clLoading.visibility = View.INVISIBLE

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        SessionManager.deeplinkTriggered = false
        timer?.cancel()
        mWebView?.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mWebView?.apply {
            webViewClient = object : DCWebViewClient(requireActivity(), this@CMSWebViewFragment, true) {

                @Deprecated("Deprecated in Java")
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                    if (DeeplinkHandler.isSupportedType(url)) {
                        // close the webview
                        onBackPressedFragment()

                        // trigger deeplink
                        DeeplinkHandler.handle(activity, url)
                    } else {
                        val encodedUrl = URLEncoder.encode(url, "UTF-8")
                        // close the webview
                        onBackPressedFragment()
                        DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.WEBVIEW, "url=$encodedUrl")
                    }

                    // Returning true stops the WebView from loading the URL itself.
                    return true
                }
            }
        }

        // Together with LOAD_NO_CACHE below, each opening fetches the page fresh instead of
        // reusing history, form data or cache.
        mWebView?.clearHistory()
        mWebView?.clearFormData()
        mWebView?.clearCache(true)

        mWebView?.webChromeClient = DCWebChromeClient(this)

        mWebView?.settings?.apply {
            textZoom = 100
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setGeolocationEnabled(true)
        }
        mWebView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        mWebView?.settings?.builtInZoomControls = true
        mWebView?.settings?.displayZoomControls = false


        // Exposes the tracker to page JavaScript under the name WebtrekkAndroidWebViewCallback.
        mWebView?.addJavascriptInterface(WebtrekkWebInterface(DCWebtrekkTracker.webtrekk), "WebtrekkAndroidWebViewCallback") //SmartTracking JavaScript -> Java Interface

        if (overwriteUserAgent) {
            mWebView?.settings?.userAgentString = "DCApp"
        }

        // Keys other than back pass through; for back, the down event is consumed and the up
        // event, or a null event, closes the fragment.
        mWebView?.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent? ->
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener false
            }
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            } else {
                onBackPressedFragment()
            }
            true
        }

    }

    override fun onPageFinished(url: String) {
        // Once the timeout has fired, the runnable was already removed.
        if (!loadingFadedOut) {
            mainHandler.removeCallbacks(clLoadingRunnable)
        }
        enabledCookies()
    }

    /**
     * Only portal URLs without asInline=1 change: p#top becomes p?asInline=1#top, and p?a=1
     * becomes p?a=1&asInline=1; an encoded %3F also counts as an existing query.
     */
    private fun noHeaderUrl(url: String): String {
        // appends asInline=1 to own website urls, keeping any fragment at the end
        if (!url.contains("asInline=1") && url.contains("loyaltyportal.example")) {
            return when {
                url.contains("#") -> {
                    val list = url.split("#")
                    when {
                        url.contains("?") || url.contains("%3F") -> "${list[0]}&asInline=1#${list[1]}"
                        else -> "${list[0]}?asInline=1#${list[1]}"
                    }
                }
                else -> {
                    when {
                        url.contains("?") || url.contains("%3F") -> "$url&asInline=1"
                        else -> "$url?asInline=1"
                    }
                }
            }
        }

        return url
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default never returns null when arguments exist, so the assertion fails
        // only if the fragment has no arguments.
        val url = arguments?.getString(CMSWebActivity.KEY_URL_TO_LOAD, "")!!

        initWebView()

        enabledCookies()

        // Runs after enabling and before loading, so the page starts without cookies from an
        // earlier session.
        clearCookies()

        mWebView?.loadUrl(noHeaderUrl(url))

        mainHandler.postDelayed(clLoadingRunnable, 660L)

    }

    override fun updatedProgress(progress: Int) {
        pbLoading.setProgress(progress, (progress != 0))
        // A progress of 0 restarts the timeout for the new load.
        if (progress == 0) {
            runTask()
        }
    }

    /**
     * Starts the taskTimer, which hides the loading spinner after 3s
     */
    private fun runTask() {
        // check if timer is running
        if (timerScheduled) {
            loadingFadedOut = false
            observableLoading.value = false
            // stop the timer
            taskTimer.cancel()
            timerScheduled = false
        }

        // set task
        taskTimer = object : TimerTask() {
            override fun run() {
                if (!loadingFadedOut) {
                    loadingFadedOut = true
                    // stops the timer task
                    taskTimer.cancel()
                    timerScheduled = false
                    mainHandler.removeCallbacks(clLoadingRunnable)
                    hideLoading()
                }
            }
        }

        // starts the timer task after 3s, repeating each 3s
        if (!loadingFadedOut) {
            // A new Timer replaces the old one, since a cancelled Timer cannot schedule further
            // tasks.
            timer?.cancel()
            timer = Timer()
            timer?.schedule(taskTimer, 3000, 3000)
            timerScheduled = true
        }
    }

    companion object {

        val TAG: String? = CMSWebViewFragment::class.java.simpleName

        /**
         * The bundle becomes the arguments that onCreateView and onViewCreated read for the layout
         * id and URL.
         */
        fun newInstance(data: Bundle, overwriteUserAgent: Boolean = false): CMSWebViewFragment {
            val cmsWebViewFragment = CMSWebViewFragment()
            cmsWebViewFragment.arguments = data
            cmsWebViewFragment.overwriteUserAgent = overwriteUserAgent
            return cmsWebViewFragment
        }


        // argument key for the layout id of the webview
        const val KEY_LAYOUT_ID = "webviewLayoutId"

    }

}
