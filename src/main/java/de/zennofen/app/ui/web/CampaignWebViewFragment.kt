/*
 * Shows a web page in a WebView, logs the user in and covers the page with a loading overlay while
 * it loads. onViewCreated configures the view, resets cookies and rewrites the URL, then waits for
 * a token refresh before posting an SSO payload to that URL. The fragment receives progress and
 * page-finished callbacks as a WebProgressListener. Progress 0 starts a timer that fades the
 * overlay out after three seconds, and the first finished portal page gets a JavaScript login
 * call. The back key walks the WebView history before falling through to onBackPressedFragment.
 */
package de.zennofen.app.ui.web

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import de.zennofen.app.R
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.just
import de.zennofen.app.helper.SSOHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.renrifen.tools.views.HMTProgressBar
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import webtrekk.android.sdk.WebtrekkWebInterface

class CampaignWebViewFragment : BaseFragment(), WebProgressListener {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName  = ""

    lateinit var pbLoading: HMTProgressBar
    lateinit var clLoading: ConstraintLayout

    /**
     * Guards the JavaScript login so it runs at most once per fragment instance, on the first
     * finished portal page.
     */
    private var ssoJavascript : Boolean = true

    var webView: WebView? = null

    /**
     * timerScheduled, taskTimer and timer are shared between runTask and the Timer thread;
     * taskTimer is first set on the first runTask call.
     */
    private var timerScheduled = false
    private lateinit var taskTimer : TimerTask
    private var timer: Timer? = null
    /**
     * Becomes true once the overlay has faded, so later hides set it GONE instead of animating
     * again.
     */
    var loadingFadedOut = false

    /**
     * Set to true when the loading overlay is hidden and back to false when a new load restarts
     * the timer.
     */
    var  observableLoading: MutableLiveData<Boolean> = just(false)

    companion object {
        const val KEY_LAYOUT_ID = "webviewLayoutId"

        val TAG: String? = CampaignWebViewFragment::class.java.simpleName

        fun newInstance(data: Bundle) =
            CampaignWebViewFragment().apply {
                arguments = data
            }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        // Each instance starts from an empty history, empty form data and an empty cache.
        webView?.clearHistory()
        webView?.clearFormData()
        webView?.clearCache(true)

        // This fragment is passed as the progress listener, which is how updatedProgress and
        // onPageFinished get called.
        webView?.webViewClient = DCWebViewClient(
            activity = requireActivity(),
            progressListener = this
        )
        webView?.webChromeClient = DCWebChromeClient(this)

        //Settings
        webView?.settings?.textZoom = 100
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.settings?.setGeolocationEnabled(true)

        // Scrollbar
        webView?.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.displayZoomControls = false

        // Exposes the Webtrekk tracker to page JavaScript under the name
        // WebtrekkAndroidWebViewCallback.
        webView?.addJavascriptInterface(
            WebtrekkWebInterface(DCWebtrekkTracker.webtrekk),
            "WebtrekkAndroidWebViewCallback"
        )

        // consume back key-down events and handle the back key inside the web view
        webView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                // Consuming the key-down means the back action runs once, on key-up: it goes back
                // in the WebView history if it can, and otherwise leaves through
                // onBackPressedFragment.
                true // Consume the event
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // if we can go back than stop the event
                if (canGoBack()) {
                    true
                } else {
                    onBackPressedFragment()
                    true
                }
            } else {
                // normal event handler
                false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // KEY_LAYOUT_ID can override the layout, but that layout must still contain the webview,
        // pb_loading and cl_loading views or the casts below fail.
        val fragmentLayoutId = requireArguments().getInt(KEY_LAYOUT_ID, R.layout.fragment_webview_campaign)

        val rootView = inflater.inflate(
            fragmentLayoutId,
            container,
            false
        )

        webView = rootView.findViewById<View>(R.id.webview) as WebView
        pbLoading = rootView.findViewById<View>(R.id.pb_loading) as HMTProgressBar
        clLoading = rootView.findViewById<ConstraintLayout>(R.id.cl_loading) as ConstraintLayout
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing URL becomes an empty string rather than null, because getString is given a
        // default.
        var urlToLoad = arguments?.getString(CampaignWebActivity.KEY_URL_TO_LOAD, "")!!

        initWebView()
        // Cookies are enabled and then cleared before any load, so the first request carries no
        // cookies from an earlier session.
        enabledCookies()
        clearCookies()

        // Marks portal URLs as inline and, in the development flavor, points them at the www-int
        // host.
        urlToLoad = convertIntURL(noHeaderUrl(urlToLoad))

        AppRepositories.userRepository.run {
            // The page loads only after the refresh token request succeeds. LOADING is ignored,
            // and ERROR shows the offline dialog when there is no connection or error code 90
            // otherwise.
            newRefreshToken().observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    DataResource.Status.LOADING -> {
                        // nothing to do while loading
                    }
                    DataResource.Status.SUCCESS -> {
                        val sso = SSOHelper.getSSO(SSOHelper.SSOType.MAIN_PAGE)

                        // postUrl sends the main-page SSO payload as a POST body, not as a plain
                        // GET.
                        webView?.postUrl(urlToLoad, sso)
                    }
                    DataResource.Status.ERROR -> {
                        if (context?.isNetworkConnected() == false) {
                            showOfflineDialog()
                        } else {
                            showErrorDialog(R.string.error_txt_code_90)
                        }
                    }
                }
            }

        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onResume() {
        super.onResume()
        // Requests the current page again on every resume; with no URL yet it falls back to
        // reload().
        val url = webView?.url ?: ""
        if (url.isNotEmpty()) {
            webView?.loadUrl(url);
        } else {
            webView?.reload()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the deeplink flag and destroys the WebView when the fragment goes away.
        SessionManager.setDeeplinkTriggered(false)
        webView?.destroy()
    }

    private fun noHeaderUrl(urlToLoad: String): String{
        // Adds asInline=1 to portal URLs that lack it, placing it before any fragment. For
        // example, /shop#top becomes /shop?asInline=1#top and /shop?a=1 becomes
        // /shop?a=1&asInline=1. An encoded %3F also counts as an existing query.
        if(!urlToLoad.contains("asInline=1") && urlToLoad.contains("rewards-portal.example")){
            if(urlToLoad.contains("#")){
                val urls = urlToLoad.split("#")
                return if(!urlToLoad.contains("?") && !urlToLoad.contains("%3F")){
                    "${urls[0]}?asInline=1#${urls[1]}"
                }else{
                    "${urls[0]}&asInline=1#${urls[1]}"
                }
            }else{
                return if(!urlToLoad.contains("?") && !urlToLoad.contains("%3F")){
                    "$urlToLoad?asInline=1"
                }else{
                    "$urlToLoad&asInline=1"
                }
            }
        }

        return urlToLoad
    }

    private fun convertIntURL(urlToLoad: String) =
        if (Utils.isDevelopmentFlavor()) {
            urlToLoad.replace("www.", "www-int.",ignoreCase = true)
        } else {
            urlToLoad
        }

    private fun clearCookies(){
        // Blanks the login handler and tracking opt-out cookies for the portal domain, then
        // removes all cookies. The removal runs asynchronously, so its callback flushes again only
        // when something was removed.
        CookieManager.getInstance().setCookie(".rewards-portal.example","dc_login_handler=")
        CookieManager.getInstance().setCookie(".rewards-portal.example","webtrekkOptOut=")

        CookieManager.getInstance().flush()
        CookieManager.getInstance().removeAllCookies { value ->
            if (value) {
                CookieManager.getInstance().flush()
            }
        }
    }

    private fun enabledCookies(){
        CookieManager.getInstance().setAcceptCookie(true)

        // Accepts third-party cookies for this WebView; onPageFinished calls this again after each
        // page.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    private fun hideLoading(){
        baseActivity?.run {
            // hideLoading is called from the Timer thread, so the LiveData and view updates are
            // posted to the main thread. Nothing happens when the activity is gone, and exceptions
            // from the overlay view are swallowed.
            runOnUiThread {
                this@CampaignWebViewFragment.observableLoading.value = true
                try {
                    if (!loadingFadedOut){
                        clLoading.fadeOut()
                        loadingFadedOut = true
                    }else{
                        clLoading.visibility = View.GONE
                    }
                }catch (e: Exception){
                    // ignored
                }
            }
        }
    }

    private fun runTask(){
        // A new load (progress 0) cancels any pending timer and resets the fade state, so the
        // overlay can fade again.
        if(timerScheduled){
            loadingFadedOut = false
            observableLoading.value = false
            taskTimer.cancel()
            timer?.cancel()
            timerScheduled = false
        }

        // Runs on the Timer thread 3000 ms after scheduling; on its first run it cancels itself
        // and hides the overlay.
        taskTimer =  object : TimerTask() {
            override fun run() {
                if(!loadingFadedOut){
                    taskTimer.cancel()
                    timer?.cancel()
                    timerScheduled = false
                    hideLoading()
                }
            }
        }

        // A timer is scheduled only while the overlay has not faded; after a finished fade with no
        // pending timer, later loads leave the overlay as it is.
        if (!loadingFadedOut){
            timer = Timer().apply { schedule(taskTimer, 3000, 3000) }
            timerScheduled = true
        }
    }

    override fun onPageFinished(url: String) {
        enabledCookies()
        // On an about:blank page the WebView steps forward in its history instead of staying
        // blank.
        if(url == "about:blank"){
            webView?.goForward()
        }
        if (ssoJavascript && isPortalUrl(url)){
            // The first two entries of the current user login become the two arguments of
            // dc.loginByPassword.
            val userLogin = Utils.getCurrentUserLogin()
            // credentials are quoted as JavaScript string literals
            val sso = "javascript:dc.loginByPassword(${JSONObject.quote(userLogin[0])}, ${JSONObject.quote(userLogin[1])})"

            webView?.evaluateJavascript(sso, null)
            ssoJavascript = false
        }
    }

    private fun isPortalUrl(url: String): Boolean {
        // Matches the host exactly or as a subdomain, and a URL without a host returns false. For
        // example, shop.rewards-portal.example matches but rewards-portal.example.net does not.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return host == "rewards-portal.example" || host.endsWith(".rewards-portal.example")
    }

    override fun updatedProgress(progress: Int) {
        // The second argument is false only at progress 0; a progress of 0 marks a new load and
        // restarts the overlay timer.
        pbLoading.setProgress(progress, progress != 0)

        if (progress == 0){
            runTask()
        }
    }

    fun canGoBack(): Boolean{
        // Navigates back when the history allows it, so a true result means the step has already
        // been taken.
        if (webView?.canGoBack()!!){
            webView?.goBack()
            return true
        }
        return false
    }
}
