/*
 * Hosts a WebView that loads a URL taken from the fragment arguments, choosing per URL between a
 * plain load, a POST carrying single-sign-on data after a token refresh, or an iframe wrapper
 * page. onViewCreated reads the arguments, configures the WebView and cookies, rewrites the URL
 * and starts the load. After that, page callbacks drive a loading overlay through updatedProgress
 * and onPageFinished, which share flags with a timer task and a delayed fade-in runnable on the
 * main thread. Downloads started by the page go to the system DownloadManager, waiting for storage
 * permission when needed. The last enqueued id is kept in shared preferences so a completion
 * broadcast, registered in onResume and removed in onPause, can show its status as a toast.
 */
package de.zennofen.app.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import de.zennofen.app.R
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.just
import de.zennofen.app.helper.SSOHelper
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.events.OnPageFinishedEvent
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import org.greenrobot.eventbus.EventBus
import de.renrifen.tools.views.HMTProgressBar
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import webtrekk.android.sdk.WebtrekkWebInterface

/**
 * Acts as the WebView's download listener and, through the DCWebViewClient and DCWebChromeClient
 * created in initWebView, as the receiver of progress and page-finished callbacks.
 */
open class WebViewFragment : BaseFragment(), DownloadListener, WebProgressListener {
	/**
	 * Assigned only in runTask; the task's own identity check against this field lets a replaced
	 * task do nothing if it still fires.
	 */
	private lateinit var taskTimer: TimerTask
	private var downloadManager: DownloadManager? = null
	/**
	 * Kept while the storage permission request is open, then enqueued by
	 * onRequestPermissionsResult once permission is granted.
	 */
	private var pendingDownloadRequest: DownloadManager.Request? = null
	/**
	 * True from scheduling the task in runTask until its cancel, so a new progress 0 knows a
	 * countdown is already running.
	 */
	private var timerScheduled: Boolean = false
	private var timer: Timer? = null
	override var trackingViewName: String = ""
	override var pageTrackingParameter: PageTrackingParameter? = null
	private var fitText: Boolean = false
	private var paddingBottom: Boolean = false
	private var sso: Boolean = false
	private var ssoJavascript: Boolean = false
	var webView: WebView? = null
	/**
	 * Becomes true once the timer task hides the overlay; while true, runTask schedules no new
	 * countdown and onPageFinished leaves the fade-in runnable alone.
	 */
	var loadingFadedOut: Boolean = false
	private var isDownloadReceiverRegistered = false

	/**
	 * Set by newInstance and read in initWebView, so it must be set before the view is created.
	 */
	var overwriteUserAgent : Boolean = false
	lateinit var pbLoading: HMTProgressBar
	lateinit var clLoading: ConstraintLayout
	/**
	 * Set false when a running countdown is restarted and true when the overlay is hidden.
	 */
	var observableLoading: MutableLiveData<Boolean> = just(false)
	private val mainHandler = Handler(Looper.getMainLooper())
	/**
	 * Read from the arguments in onViewCreated and passed to SSOHelper in the bonus shop and sso
	 * branches.
	 */
	private var couponCode = ""
	private var sku = ""

	/**
	 * Registered only from onResume to onPause, so completion broadcasts arriving while paused
	 * give no toast.
	 */
	private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		/**
		 * Called when a download has completed; shows the status of the last enqueued download.
		 */
		override fun onReceive(context: Context, intent: Intent) {
			checkDownloadStatus()
		}
	}

	/**
	 * Looks up the id last saved by startDownload, not the id in the broadcast intent, so with
	 * several downloads the toast reports the most recent one. If no id was saved, 0 is used as
	 * the filter. Toasts are shown only while the fragment is added, and the cursor is closed in
	 * every case.
	 */
	private fun checkDownloadStatus() {
		val query = DownloadManager.Query()
		val prefs =
			context?.getSharedPreferences(DC_SHARED_WEB_PREFERENCES, Context.MODE_PRIVATE)
		val downloadId = prefs?.getLong(DOWNLOAD_ID_KEY, 0L) ?: 0L
		query.setFilterById(downloadId)

		val cursor: Cursor? = downloadManager?.query(query)
		if (cursor != null && cursor.moveToFirst()) {
			// Statuses outside the five listed fall through the when without a toast.
			val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
			if (isAdded) {
				when (status) {
					DownloadManager.STATUS_PENDING -> Toast.makeText(context, getString(R.string.webview_txt_downloadpending_android), Toast.LENGTH_SHORT).show()
					DownloadManager.STATUS_RUNNING -> Toast.makeText(context, getString(R.string.webview_txt_downloadrunning_android), Toast.LENGTH_SHORT).show()
					DownloadManager.STATUS_PAUSED -> Toast.makeText(context, getString(R.string.error_txt_downloadpaused_android), Toast.LENGTH_SHORT).show()
					DownloadManager.STATUS_SUCCESSFUL -> Toast.makeText(context, getString(R.string.webview_txt_downloadsuccessful_android), Toast.LENGTH_SHORT).show()
					DownloadManager.STATUS_FAILED -> Toast.makeText(context, getString(R.string.error_txt_downloadfailed_android), Toast.LENGTH_SHORT).show()
				}
			}
		}
		cursor?.close()
	}

	/**
	 * Must run before any load. It wipes history, form data and cache, and installs clients that
	 * report back to this fragment. LOAD_NO_CACHE sends each load to the network.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private fun initWebView() {
        webView?.apply {
            this.clearHistory()
            this.clearFormData()
            this.clearCache(true)
            this.webViewClient = DCWebViewClient(requireActivity(), this@WebViewFragment, true)
            this.webChromeClient = DCWebChromeClient(this@WebViewFragment)
            this.settings.textZoom = 100
            this.settings.javaScriptEnabled = true
            this.settings.javaScriptCanOpenWindowsAutomatically = true
            this.settings.domStorageEnabled = true
            this.settings.allowFileAccess = true
            this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            this.settings.setGeolocationEnabled(true)
            this.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            this.settings.builtInZoomControls = true
            this.settings.displayZoomControls = false
            // Pages reach the Webtrekk tracker through the global JavaScript object named here.
            this.addJavascriptInterface(
                WebtrekkWebInterface(DCWebtrekkTracker.webtrekk),
                "WebtrekkAndroidWebViewCallback"
            )
            if(overwriteUserAgent)
                this.settings.userAgentString = "DCApp"
            // fitText defaults to true when its argument is missing, so wide viewport and overview
            // mode are on unless a caller passes false.
            if (fitText) {
                this.settings.useWideViewPort = true
                this.settings.loadWithOverviewMode = true
                this.fitsSystemWindows = true
            }

            this.setDownloadListener(this@WebViewFragment)
            this.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                    // consume back key-down events, back is handled on key-up
                    return@OnKeyListener true
                }
                // On key-up, canGoBack itself navigates back when history exists; otherwise the
                // fragment's own back handling runs. Back is consumed either way, while other keys
                // go on to the WebView.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (this@WebViewFragment.canGoBack()) {
                        return@OnKeyListener true
                    } else {
                        onBackPressedFragment()
                        return@OnKeyListener true
                    }
                }
                return@OnKeyListener false
            })
        }
	}

	/**
	 * Appends asInline=1 only to zennofen.de urls that lack it, before any '#' fragment, so
	 * calling it twice changes nothing. An encoded "%3F" counts as an existing query. Example:
	 * ".../x?a=1#top" becomes ".../x?a=1&asInline=1#top", and ".../x" becomes ".../x?asInline=1".
	 */
	private fun noHeaderUrl(url: String): String {
		return when {
			!url.contains("asInline=1") && url.contains("zennofen.de") -> {
				if (url.contains("#")) {
					val split = url.split("#")
					when {
						url.contains("?") || url.contains("%3F") -> "${split[0]}&asInline=1#${split[1]}"
						else -> "${split[0]}?asInline=1#${split[1]}"
					}
				} else {
					when {
						url.contains("?") || url.contains("%3F") -> "$url&asInline=1"
						else -> "$url?asInline=1"
					}
				}
			}
			else -> url
		}
	}

	/**
	 * Called during setup and again after each finished page; third-party cookies are allowed for
	 * this WebView only.
	 */
	private fun enabledCookies() {
		CookieManager.getInstance().setAcceptCookie(true)
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
	}

	private fun convertIntURL(url: String): String {
		return when {
			Utils.isDevelopmentFlavor() -> url.replace("www.", "www-int.", true)
			else -> url
		}
	}

	/**
	 * Empties the two named cookies on the domain and flushes, then removes all cookies, flushing
	 * again only if the removal reports that something was removed. onViewCreated calls this after
	 * enabledCookies, so each new fragment asks for an empty cookie store before its first load.
	 */
	private fun clearCookies() {
		CookieManager.getInstance().setCookie(".zennofen.de", "dc_login_handler=")
		CookieManager.getInstance().setCookie(".zennofen.de", "webtrekkOptOut=")
		CookieManager.getInstance().flush()
		CookieManager.getInstance().removeAllCookies { removed ->
			if (removed)
				CookieManager.getInstance().flush()
		}
	}

	/**
	 * Has a side effect: when the WebView has history it navigates back and returns true;
	 * otherwise it returns false without navigating. The key listener relies on this to choose
	 * between web back and fragment back.
	 */
	fun canGoBack(): Boolean {
		return if (webView?.canGoBack()!!) {
			webView?.goBack()
			true
		} else {
			false
		}
	}

	/**
	 * Lets callers check clLoading before touching it, since it is set only in onCreateView.
	 */
	fun clLoadingIsInitialized(): Boolean = this::clLoading.isInitialized

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The layout comes from KEY_LAYOUT_ID, with fragment_webview as the default.
		// requireArguments throws when the fragment has no arguments, so it must be built with a
		// Bundle, as newInstance does. Any layout passed must contain webview, pb_loading and
		// cl_loading views.
		val view = inflater.inflate(requireArguments().getInt(KEY_LAYOUT_ID, R.layout.fragment_webview), container, false)

		webView = view.findViewById<WebView>(R.id.webview) as WebView
		pbLoading = view.findViewById<HMTProgressBar>(R.id.pb_loading) as HMTProgressBar
		clLoading = view.findViewById<ConstraintLayout>(R.id.cl_loading) as ConstraintLayout
		// The overlay stays invisible until clLoadingRunnable fades it in.
		clLoading.visibility = View.INVISIBLE
		return view
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Obtained here, before any view callback, so onDownloadStart and checkDownloadStatus can
		// use it.
		downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancelling the timer stops a pending hide task from posting after the fragment is gone.
		SessionManager.deeplinkTriggered = false
		timer?.cancel()
		webView?.destroy()
	}

	/**
	 * Builds a request for the URL that carries the current page's cookies, so the session carries
	 * over. The file goes to the public Downloads directory under a name guessed from the URL,
	 * content disposition and MIME type. With write permission the download starts at once;
	 * otherwise the request is parked and permission is asked with request code 2.
	 */
	override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
		val downloadFileQuery = DownloadManager.Query()
		downloadFileQuery.setFilterByStatus(
			DownloadManager.STATUS_FAILED or DownloadManager.STATUS_PAUSED or
				DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or
				DownloadManager.STATUS_SUCCESSFUL
		)
		val downloadRequest: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))

		// Set COOKIE for the file to be downloaded.
		val cookieManager: CookieManager = CookieManager.getInstance()
		val cookie: String? = cookieManager.getCookie(this@WebViewFragment.webView?.url)
		if(cookie != null) downloadRequest.addRequestHeader("Cookie", cookie)
		// Setting the destination directory of the file
		downloadRequest.setDestinationInExternalPublicDir(
			Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype)
		)

		downloadRequest.setDescription("ZennoFen Download")
		downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		if (PermissionUtils.writeExternalStoragePermissionGranted(requireContext())) {
			startDownload(downloadRequest)
		} else {
			this.pendingDownloadRequest = downloadRequest
			activity?.let {
				ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
			}
		}
	}

	/**
	 * Saves the enqueued id for checkDownloadStatus, overwriting the previous one. Without a
	 * DownloadManager nothing is enqueued and 0 is stored.
	 */
	private fun startDownload(downloadRequest: DownloadManager.Request?) {
		if(downloadRequest != null) {
			val downloadId: Long? = downloadManager?.enqueue(downloadRequest)
			val prefs = context?.getSharedPreferences(DC_SHARED_WEB_PREFERENCES, Context.MODE_PRIVATE)
			prefs?.edit()?.putLong(DOWNLOAD_ID_KEY, downloadId ?: 0L)?.apply()
		}
	}

	override fun onPageFinished(url: String) {
		// If the page finishes before the 660 ms delay, removing the runnable keeps the overlay
		// from appearing at all.
		if (!loadingFadedOut) mainHandler.removeCallbacks(clLoadingRunnable)
		EventBus.getDefault().post(OnPageFinishedEvent(url))

		enabledCookies()
		// An about:blank page is skipped by moving forward in history.
		if (url == "about:blank") {
			webView?.goForward()
		}
		// Runs once per fragment: the flag is cleared after the first finished page, so later
		// navigations do not repeat the call. The first two entries of the login array become the
		// two quoted arguments of dc.loginByPassword.
		if (ssoJavascript) {
			val user: Array<String> = Utils.getCurrentUserLogin()
			// quote the values as JavaScript string literals
			val loginUrl = "javascript:dc.loginByPassword(" + JSONObject.quote(user[0]) + ", " + JSONObject.quote(user[1]) + ")"

			webView?.evaluateJavascript(loginUrl, null)
			ssoJavascript = false
		}
	}

	/**
	 * Pairs with onResume. The flag keeps the receiver from being unregistered twice, and
	 * IllegalArgumentException, thrown for a receiver that is not registered, is only logged.
	 */
	override fun onPause() {
		super.onPause()
		if (isDownloadReceiverRegistered) {
			try {
				context?.unregisterReceiver(downloadReceiver)
			} catch (e: IllegalArgumentException) {
				Log.e(TAG, "IllegalArgumentException", e)
			}
			isDownloadReceiverRegistered = false
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun onResume() {
		super.onResume()
		// The flag prevents a second registration across repeated resumes.
		if (isDownloadReceiverRegistered == false) {
			val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
			// From API 33 the flags overload is used with RECEIVER_NOT_EXPORTED, so other apps
			// cannot deliver this broadcast to the receiver.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
			{
				context?.registerReceiver(
					downloadReceiver, filter,
					Context.RECEIVER_NOT_EXPORTED
				)
			}
			else
			{
				context?.registerReceiver(
					downloadReceiver, filter,
				)
			}
			isDownloadReceiverRegistered = true
		}

		// Each resume loads the page again: the current URL when known, otherwise a reload.
		val url = webView?.url.orEmpty()
		if(url.isNotEmpty()) {
			webView?.loadUrl(url)
		} else {
			webView?.reload()
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		// Request code 2 matches the request in onDownloadStart; a denial leaves the parked
		// request unused.
		if(requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startDownload(this.pendingDownloadRequest)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A missing URL argument yields an empty string; the arguments themselves must be present
		// or the !! throws.
		var urlToLoad = arguments?.getString("KEY_URL_TO_LOAD", "")!!
        pageTrackingParameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable("KEY_PAGE_TRACKING_PARAMETER", PageTrackingParameter::class.java)
        else
            arguments?.getSerializable("KEY_PAGE_TRACKING_PARAMETER") as? PageTrackingParameter

		// Without its key, fitText is true and the other flags are false; all are false only when
		// there are no arguments at all.
		fitText = arguments?.getBoolean(KEY_FIT_TEXT, true) ?: false
		paddingBottom = arguments?.getBoolean(KEY_PADDING_BOTTOM, false) ?: false
		sso = arguments?.getBoolean("KEY_SSO", false) ?: false
		ssoJavascript = arguments?.getBoolean("KEY_SSO_JAVASCRIPT", false) ?: false

		couponCode = arguments?.getString("KEY_COUPON_CODE", "").orEmpty()
		sku = arguments?.getString("KEY_SKU", "").orEmpty()

		// The WebView is configured and cookies are enabled and cleared before any load begins
		// below.
		initWebView()
		enabledCookies()
		clearCookies()

		// Rewritten before the when below, so the resource URLs compared there must already be in
		// the form noHeaderUrl produces.
		urlToLoad = noHeaderUrl(urlToLoad)

		// Exact matches on the help and legal pages only go through convertIntURL, while the two
		// bonus shop SSO URLs set the tracking name instead. Other URLs pass unchanged.
		when (urlToLoad) {
			getString(R.string.webview_url_faq) -> {
				urlToLoad = convertIntURL(urlToLoad)
			}
			getString(R.string.webview_url_imprint) -> {
				urlToLoad = convertIntURL(urlToLoad)
			}
			getString(R.string.webview_url_privacypolicy),
			getString(R.string.webview_url_privacyprotection_app) -> {
				urlToLoad = convertIntURL(urlToLoad)
			}
			getString(R.string.webview_url_termsandconditions),
			getString(R.string.webview_url_conditionsdisclaimer_android) -> {
				urlToLoad = convertIntURL(urlToLoad)
			}
			getString(R.string.webview_url_bonusshop_sso_develop),
			getString(R.string.webview_url_bonusshop_sso),
			-> {
				trackingViewName = DCTrackingManager.ptpWebViewSSO.pageName
			}
		}

		// The first current lottery whose conditions value occurs in the URL, ignoring case,
		// overrides the tracking name, even one set just above.
		LotteryManager.getCurrentLotteries().find { urlToLoad.contains(it.conditionsUrlResId, true) }?.let {
			trackingViewName = it.conditionsTrackingViewName
		}

		// Guest mode skips every SSO branch; "/app-content/" URLs load as given and all others
		// with the asInline parameter.
		if (SessionManager.isGuestMode) { // in guestMode
			if (urlToLoad.contains("/app-content/", true)) webView?.loadUrl(urlToLoad) else webView?.loadUrl(noHeaderUrl(urlToLoad))
		} else { // not in guestMode
			// Branches are tried in order and only the first match runs. For example, a "praemien"
			// URL opened with KEY_SSO set takes the bonus shop branch, not the sso one.
			when {
				urlToLoad.contains("puep-game-2020") -> {
					webView?.loadUrl(noHeaderUrl(urlToLoad))
				}
				urlToLoad.contains("praemien", true) || urlToLoad == getString(R.string.webview_url_bonusshop_sso) ||
					urlToLoad == getString(R.string.webview_url_bonusshop_sso_develop) ||
					urlToLoad == getString(R.string.webview_url_donate_points) -> { // connect Bonusshop WebView
					// The POST waits for the token refresh, and the observer is tied to the view
					// lifecycle so it stops with the view. LOADING does nothing. On ERROR an
					// offline device sees the offline dialog, and any other failure shows error
					// code 90.
					AppRepositories.userRepository.newRefreshToken().observe(viewLifecycleOwner) {
						when (it.status) {
							DataResource.Status.LOADING -> {
							}
							DataResource.Status.SUCCESS -> {
								// post the url with sso header
								val urlPostData = SSOHelper.getSSO(SSOHelper.SSOType.BONUS_SHOP, couponCode, sku)

								webView?.postUrl(urlToLoad, urlPostData)
							}
							DataResource.Status.ERROR -> {
                                if(context?.isNetworkConnected() == false)
                                    showOfflineDialog()
                                else
                                    showErrorDialog(R.string.error_txt_code_90)
							}
						}
					}
				}
				// Same refresh-then-POST flow as the bonus shop branch, but with lottery SSO data
				// that takes no coupon or SKU.
				urlToLoad.contains(getString(R.string.webview_url_lottery_webview_keywords)) -> {
					AppRepositories.userRepository.newRefreshToken().observe(viewLifecycleOwner) {
						when (it.status) {
							DataResource.Status.LOADING -> {
							}
							DataResource.Status.SUCCESS -> {
								// post the url with sso header
								val urlPostData = SSOHelper.getSSO(SSOHelper.SSOType.LOTTERY_WEBVIEW)
								webView?.postUrl(urlToLoad, urlPostData)
							}
                            DataResource.Status.ERROR -> {
                                if(context?.isNetworkConnected() == false)
                                    showOfflineDialog()
                                else
                                    showErrorDialog(R.string.error_txt_code_90)
                            }
						}
					}
				}
				sso -> {
					AppRepositories.userRepository.newRefreshToken().observe(viewLifecycleOwner) {
						when (it.status) {
							DataResource.Status.LOADING -> {
							}
							DataResource.Status.SUCCESS -> {
								var urlPostData = SSOHelper.getSSO(SSOHelper.SSOType.MAIN_PAGE)

								// An SKU with a coupon gives bonus shop data with both, and a
								// coupon alone gives bonus shop data with the coupon. Anything
								// else, including an SKU without a coupon, posts the main page
								// data.
								if(sku.isNotEmpty() && couponCode.isNotEmpty()) {
									urlPostData = SSOHelper.getSSO(SSOHelper.SSOType.BONUS_SHOP, couponCode, sku)
									webView?.postUrl(urlToLoad, urlPostData)
								} else if (couponCode.isNotEmpty()) {
									urlPostData = SSOHelper.getSSO(SSOHelper.SSOType.BONUS_SHOP, couponCode)
									webView?.postUrl(urlToLoad, urlPostData)
								} else {
									webView?.postUrl(urlToLoad, urlPostData)
								}
							}
							DataResource.Status.ERROR -> {
								if(context?.isNetworkConnected() == false)
									showOfflineDialog()
								else
									showErrorDialog(R.string.error_txt_code_90)
							}
						}
					}
				}
				// Loads the URL inside a full-size iframe of a generated page whose base URL is
				// the target, instead of loading it directly.
				paddingBottom -> {
					val doc = "<html><body style=\"margin: 0; padding-top: 0; padding-right: 0; padding-left: 0; padding-bottom: 100\"><iframe width=\"100%\" height=\"100%\" src=\"$urlToLoad\" frameborder=\"0\" allowfullscreen></iframe></body></html>"
					webView?.loadDataWithBaseURL(urlToLoad, doc, "text/html", "UTF-8", "")
				}
				// Non-empty URLs outside the SSO cases load with GET. An empty URL loads nothing,
				// though the overlay runnable is still posted.
				urlToLoad.isNotEmpty() -> {
					if (urlToLoad.contains("/app-content/", true)) webView?.loadUrl(urlToLoad) else webView?.loadUrl(noHeaderUrl(urlToLoad))
				}
				else -> {
					// no urlToLoad
				}
			}
		}

		// The overlay fades in only if loading is still unfinished after 660 ms; onPageFinished
		// and the hide task remove this runnable.
		mainHandler.postDelayed(clLoadingRunnable, 660)
	}

	/**
	 * Progress 0 marks a new load and restarts the hide countdown.
	 */
	override fun updatedProgress(progress: Int) {
		pbLoading.setProgress(progress, progress != 0)

		if (progress == 0) runTask()
	}

	/**
	 * Schedules a task that first fires after 3000 ms and hides the overlay; its 3000 ms repeat is
	 * cancelled on its first effective run. Trace: the first progress 0 schedules it. Another
	 * progress 0 within 3 s cancels it, resets the flags and schedules a fresh one. Once a task
	 * has hidden the overlay, loadingFadedOut stays true, so later calls build a task but never
	 * schedule it.
	 */
	private fun runTask() {
		if (timerScheduled) {
			loadingFadedOut = false
			observableLoading.value = false
			taskTimer.cancel()
			timerScheduled = false
		}
		taskTimer = object : TimerTask() {
			override fun run() {
				mainHandler.post {
					// The timer thread only posts to the main thread, and the identity check drops
					// a run from a task that runTask has since replaced.
					if (!loadingFadedOut && taskTimer === this) {
						loadingFadedOut = true
						taskTimer.cancel()
						timerScheduled = false
						mainHandler.removeCallbacks(clLoadingRunnable)
						// Runs on the main thread, like runTask and onPageFinished, so the flags
						// and the task field are only touched there.
						hideLoading()
					}
				}
			}
		}
		if (!loadingFadedOut) {
			timer?.cancel()
			timer = Timer()
			timer?.schedule(taskTimer, 3000, 3000)
			timerScheduled = true
		}
	}

	/**
	 * Reports loading as finished through observableLoading, then hides the overlay. When
	 * loadingFadedOut is true, as it is when the task in runTask calls this, the overlay is set
	 * GONE at once instead of faded. Any exception from the views is swallowed.
	 */
	private fun hideLoading() {
		baseActivity?.runOnUiThread {
			observableLoading.value = true
			try {
				if (!loadingFadedOut) {
					mainHandler.removeCallbacks(clLoadingRunnable)
					clLoading.fadeOut()
				} else {
					mainHandler.removeCallbacks(clLoadingRunnable)
					clLoading.visibility = View.GONE
				}
			} catch (e: Exception) {
				//Do nothing with the exception
			}
		}
	}

	/**
	 * Posted with a delay in onViewCreated; fading in relies on clLoading having been set in
	 * onCreateView.
	 */
	private val clLoadingRunnable = Runnable {
		clLoading.fadeIn()
	}

    companion object {
        val TAG: String? = WebViewFragment::class.java.simpleName
        const val KEY_LAYOUT_ID = "webviewLayoutId"
        const val KEY_FIT_TEXT = "KEY_FIT_TEXT"
		const val KEY_PADDING_BOTTOM = "KEY_PADDING_BOTTOM"
		private const val DC_SHARED_WEB_PREFERENCES = "zennofen_shared_web_preferences"
		private const val DOWNLOAD_ID_KEY = "PREF_DOWNLOAD_ID"

        /**
         * The Bundle becomes the arguments read in onCreateView and onViewCreated, while
         * overwriteUserAgent is a plain field set on the instance.
         */
        fun newInstance(data: Bundle, overwriteUserAgent : Boolean = false): WebViewFragment {
            val webViewFragment = WebViewFragment()
            webViewFragment.arguments = data
			webViewFragment.overwriteUserAgent = overwriteUserAgent
            return webViewFragment
        }
    }
}
