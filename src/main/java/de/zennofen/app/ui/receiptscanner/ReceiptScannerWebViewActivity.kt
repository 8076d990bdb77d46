/*
 * Hosts a web page in a WebView and lets that page pick receipts from the camera, the photo picker
 * or a document picker. The view model's coupon flow drives setup: a SUCCESS emission builds the
 * WebView and loads the page, and an ERROR closes the screen. The page first calls a method on the
 * JavaScript bridge to set webViewEvent, then opens a file input. onShowFileChooser reads that
 * event, stores the page's callback in webViewValueCallback and launches the matching
 * activity-result launcher, whose handler returns the chosen Uris, or null, through that callback.
 * The camera's output Uri is kept in currentPhotoPath and survives activity recreation through the
 * saved instance state.
 */
package de.zennofen.app.ui.receiptscanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityReceiptScannerWebViewBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.ui.PermissionHandler
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReceiptScannerWebViewActivity : SubActivity(), PermissionHandler {
    /**
     * Supplies the page URL, the origin check and the API key that is injected into the page.
     */
    private val apiLib = APILib()

    lateinit var viewModel: ReceiptScannerWebViewActivityViewModel
    private lateinit var viewBinding: ActivityReceiptScannerWebViewBinding
    private lateinit var webView: WebView
    private lateinit var webAppInterface: WebAppInterface
    private lateinit var currentPhotoPath: Uri
    /**
     * Callback of the file chooser request that is currently open in the page; each
     * onShowFileChooser branch replaces it, and every result handler answers through it.
     */
    private var webViewValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Mode for the next file chooser request, set from JavaScript through WebAppInterface; it is
     * not reset after use, so later file inputs reuse the last mode until the page calls another
     * method.
     */
    private var webViewEvent = WebViewEvent.NONE

    /**
     * Holds the callback of the latest requestPermissions call; a second request made before the
     * first returns replaces it, so only the newer caller gets the result.
     */
    private var permissionCallback: (Map<String, Boolean>) -> Unit = {}
    /**
     * Registered while the activity is constructed, because activity result launchers must be
     * registered before the activity starts.
     */
    private val requestPermissionsResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionCallback(it)
    }

    override fun checkPermissions(vararg permissions: String): Map<String, Boolean> =
        permissions.associateWith { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Unlike checkPermissions, this keeps the raw PERMISSION_GRANTED or PERMISSION_DENIED int for
     * each permission.
     */
    override fun checkPermissionsExplicit(vararg permissions: String): Map<String, Int> =
        permissions.associateWith { ContextCompat.checkSelfPermission(this, it) }

    override fun requestPermissions(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
        permissionCallback = callback
        requestPermissionsResult.launch(permissions)
    }

    /**
     * Handles the combined chooser. A picked document or image arrives as data.data, several picks
     * as clip data. A camera capture without EXTRA_OUTPUT returns only a thumbnail Bitmap in the
     * "data" extra, which is written to the cache dir as a JPEG.
     */
    val requestCombinedResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val uri: Uri? = data?.data
            val clipData = data?.clipData
            var uriArr: Array<Uri>? = null
            // Clip data is checked first because multiple selections from the content picker
            // arrive there; for example, three picked files give an array of three Uris.
            if (clipData != null && clipData.itemCount > 0) {
                uriArr = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                webViewValueCallback?.onReceiveValue(uriArr)
            } else if (uri != null) {
                uriArr = arrayOf(uri)
                webViewValueCallback?.onReceiveValue(uriArr)
            } else {
                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the untyped get with a safe cast, so a non-Bitmap extra becomes null.
                val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.extras?.getParcelable("data", Bitmap::class.java)
                } else {
                    data?.extras?.get("data") as? Bitmap
                }
                if (bitmap != null) {
                    val imageFile = createImageFileCacheDir()
                    saveBitmapToFile(bitmap, imageFile)
                    uriArr = arrayOf(Uri.fromFile(imageFile))
                    webViewValueCallback?.onReceiveValue(uriArr)
                } else {
                    // Null tells the WebView that the selection was cancelled, so the page's file
                    // input stays empty.
                    webViewValueCallback?.onReceiveValue(null)
                }
            }
        } else {
            webViewValueCallback?.onReceiveValue(null)
        }
    }

    val requestImageCaptureResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The camera wrote its image to the Uri created before launch, so the result intent is
            // not read; currentPhotoPath was set in the REQUEST_CAMERA branch or restored in
            // onCreate after recreation.
            val uri: Uri = currentPhotoPath
            val uriArr: Array<Uri> = arrayOf(uri)
            webViewValueCallback?.onReceiveValue(uriArr)
        } else {
            webViewValueCallback?.onReceiveValue(null)
        }
    }

    val requestFileChooserResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri: Uri? = result.data?.data
            val uriArr: Array<Uri>? = if(uri != null) arrayOf(uri) else null
            webViewValueCallback?.onReceiveValue(uriArr)
        } else {
            webViewValueCallback?.onReceiveValue(null)
        }
    }

    /**
     * Allows up to four images. When the user cancels, the picker returns an empty list, so the
     * page receives an empty array rather than null.
     */
    val requestGalleryChooserResult = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uri ->
        webViewValueCallback?.onReceiveValue(uri.toTypedArray())
    }

    private fun createImageFileCacheDir(): File {
        // Names are unique only to the second: two captures within the same second map to the same
        // file in cacheDir, and the later one overwrites the earlier.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timeStamp}.jpg"
        return File(cacheDir, imageFileName)
    }

    /**
     * Decides whether a loaded page may receive the injected API key and user id.
     */
    private fun isQuadaLinPage(url: String?): Boolean {
        if (url == null) return false
        val expected = Uri.parse(apiLib.apiUrlQuadaLin)
        val actual = Uri.parse(url)
        // Only scheme, host and port are compared, the first two ignoring case; path and query are
        // ignored. Uri.getPort returns -1 when no port is written, so a URL that spells out the
        // default port does not match one that omits it. A null expected host always rejects.
        return expected.host != null &&
                actual.scheme.equals(expected.scheme, ignoreCase = true) &&
                actual.host.equals(expected.host, ignoreCase = true) &&
                actual.port == expected.port
    }

    /**
     * Writes the bitmap as JPEG at quality 100. An IOException is only printed, and the caller
     * still passes the file's Uri on.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        try {
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(coupons: List<Coupon>) {
        val userId = SessionManager.getReceiptScannerQuadaLinUserId()
        // For coupons with ids a and b this yields "a,b"; an empty list yields an empty string,
        // which is then not injected.
        val promotionIds: String = coupons.joinToString(",") { it.publicPromotionId }
        // WebView initialization
        webView = viewBinding.wvScanner
        // Created before addJavascriptInterface below, so this same instance is exposed to the
        // page as window.Android.
        webAppInterface = WebAppInterface(this, webView)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        // LOAD_NO_CACHE makes every load fetch from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.addJavascriptInterface(webAppInterface, "Android")

        webView.webViewClient = object: WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                // Pages from other origins, such as ones reached by navigation, get nothing
                // injected.
                if (!isQuadaLinPage(url)) return
                // Sets globals on window after the page has loaded, so the page must read them
                // after this runs, not during its initial script execution.
                webView.evaluateJavascript(
                    "javascript: " +
                            "window.quadalin_api_key='${apiLib.apiKeyQuadaLin}';" +
                            "window.user_id='$userId';" +
                            // promotion ids are only passed when there are coupons
                            if (coupons.isNotEmpty()) "window.promotion_ids='$promotionIds';" else "", null
                )
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // WebViewClient ERROR_ constants are negative, so any such failure, for example a
                // failed host lookup, shows the no-connection layout. A missing error defaults to
                // 0 and shows nothing, and the layout is never hidden again here.
                if ((error?.errorCode ?: 0) < 0) {
                    viewBinding.llNoConnection.visibility = View.VISIBLE
                }
                super.onReceivedError(view, request, error)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // The mode set earlier through WebAppInterface picks which launcher runs;
                // fileChooserParams, such as the input's accept types, are not consulted.
                when (webViewEvent) {
                    WebViewEvent.REQUEST_ALL -> {
                        webViewValueCallback = filePathCallback

                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        val mimeTypes = listOf("application/pdf", "image/*")
                        val contentSelectionIntent = Intent().apply {
                            action = Intent.ACTION_GET_CONTENT
                            type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }

                        // The chooser's main target is the camera without EXTRA_OUTPUT, which is
                        // why requestCombinedResult handles a thumbnail Bitmap; the content picker
                        // is added as an extra initial intent.
                        val chooserIntent = Intent.createChooser(cameraIntent, "Capture or select image")
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(contentSelectionIntent))
                        requestCombinedResult.launch(chooserIntent)
                    }
                    WebViewEvent.REQUEST_CAMERA -> {
                        webViewValueCallback = filePathCallback

                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val imageFile = createImageFileCacheDir()
                        // The authority must match a FileProvider declared for this package, or
                        // getUriForFile throws.
                        val uri: Uri = FileProvider.getUriForFile(
                            baseContext, "${baseContext.applicationContext.packageName}.provider", imageFile
                        )
                        // Stored before launch so the result handler and onSaveInstanceState can
                        // find where the camera writes.
                        currentPhotoPath = uri
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        requestImageCaptureResult.launch(cameraIntent)
                    }
                    WebViewEvent.REQUEST_GALLERY -> {
                        val requestGalleryRequest = PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            .build()
                        webViewValueCallback = filePathCallback
                        requestGalleryChooserResult.launch(requestGalleryRequest)
                    }
                    WebViewEvent.REQUEST_FILE_MANAGER -> {
                        webViewValueCallback = filePathCallback

                        val mimeTypes = listOf("application/pdf")
                        val pickFileIntent = Intent().apply {
                            action = Intent.ACTION_OPEN_DOCUMENT
                            type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                        }
                        requestFileChooserResult.launch(pickFileIntent)
                    }
                    else -> {}
                }
                // Returning true claims the request, and the WebView then waits for
                // webViewValueCallback to be answered.
                return true
            }
        }

        // load the URL
        webView.loadUrl(apiLib.apiUrlQuadaLin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so that a camera result delivered after recreation finds the output Uri.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = Uri.parse(it) }
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_scanner_web_view)
        viewModel = ViewModelProvider(this).get(ReceiptScannerWebViewActivityViewModel::class.java)

        // Each SUCCESS emission runs setupWebView again and reloads the page; statuses other than
        // SUCCESS and ERROR are ignored.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.couponListFlow.collect(object: FlowCollector<DataResource<List<Coupon>>> {
                override suspend fun emit(value: DataResource<List<Coupon>>) {
                    when(value.status) {
                        DataResource.Status.SUCCESS -> setupWebView(value.data ?: emptyList())
                        DataResource.Status.ERROR -> finish()
                        else -> {}
                    }
                }
            })
        }

        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // The request's result callback is empty, so a denial does not change the flow here.
        if(!checkAllPermissionsGranted(*permissions)) {
            requestPermissions(permissions) { _ -> }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        AppsFlyerTracker.trackEvent(this, "dc_open_bonscanner_scannerview")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because reading an uninitialized lateinit throws; it is set only once a camera
        // capture starts or a saved Uri is restored.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath.toString())
    }

    /**
     * NONE is the start value; with it, onShowFileChooser launches nothing.
     */
    enum class WebViewEvent {
        REQUEST_ALL,
        REQUEST_CAMERA,
        REQUEST_GALLERY,
        REQUEST_FILE_MANAGER,
        NONE
    }
    /**
     * Methods annotated with JavascriptInterface are called by page scripts on a WebView
     * background thread, not the main thread. The open methods only set webViewEvent and return a
     * number to the script.
     */
    inner class WebAppInterface(private val activity: FragmentActivity, private val webView: WebView) {

        @JavascriptInterface
        fun openCamera(): Int {
            webViewEvent = WebViewEvent.REQUEST_CAMERA
            return 1
        }

        @JavascriptInterface
        fun openGaleryManager(): Int {
            webViewEvent = WebViewEvent.REQUEST_GALLERY
            return 2
        }

        @JavascriptInterface
        fun openFileManager(): Int {
            webViewEvent = WebViewEvent.REQUEST_FILE_MANAGER
            return 2
        }

        /**
         * Both closeClicked and doneClicked simply finish the activity.
         */
        @JavascriptInterface
        fun closeClicked() {
            finish()
        }

        @JavascriptInterface
        fun doneClicked() {
            finish()
        }

        @JavascriptInterface
        fun submitClicked() {

        }
    }
}
