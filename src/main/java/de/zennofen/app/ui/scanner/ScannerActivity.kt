/*
 * Runs a camera barcode scanner whose reaction to a scan depends on a ScanType read from the
 * launching intent, defaulting to CARDNUMBER. onCreate builds the view model, asks for camera
 * permission and subscribes to BarcodeScannedEvent items on KotlinBus. The permission callback
 * adds the CameraPreview, onResume and onPause start and stop it, and scannerActive records
 * whether it runs. Each accepted scan passes through barcodeScannedEvent, which debounces it and
 * dispatches on the main looper to card-number parsing, coupon deeplink handling or a direct
 * result. Results go back to the caller under KEY_SCAN_RESULT, and failures show a dialog offering
 * cancel, which returns a null result, or scanning again.
 */
package de.zennofen.app.ui.scanner

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityScannerBinding
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.CouponsDialogFragment
import de.zennofen.app.utils.barcode.BarcodeScannedEvent
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.CameraPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ScannerActivity : SubActivity() {

    private lateinit var viewBinding: ActivityScannerBinding
    private lateinit var viewModel: ScannerActivityViewModel

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. The preview only exists once permission is granted, so it is created
     * here and started unless scannerActive is already set.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) {
                cameraPreview = CameraPreview(applicationContext, true)
                viewBinding.flContainerCamera.addView(cameraPreview)

                if (!scannerActive) {
                    startCamera()
                }
            }
        }
    private var cameraPreview: CameraPreview? = null
    /**
     * Set for 1250 ms after an accepted scan, so further events in that window are dropped.
     */
    private var isTriggered = false
    /**
     * Gates event handling: BarcodeScannedEvent items arriving while this is false are ignored.
     */
    internal var scannerActive = false

    companion object {
        private val TAG = ScannerActivity::class.java.simpleName

        const val KEY_SCAN_RESULT = "KEY_SCAN_RESULT"
        const val KEY_SCAN_TYPE = "KEY_SCAN_TYPE"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
    }

    /**
     * Chooses which branch barcodeScannedEvent takes for a scanned value.
     */
    enum class ScanType {
        CARDNUMBER,
        TRIGGER_COUPONS,
        RESTAURANT_RECEIPT
    }

    @CouponsDialogFragment.Listen
    fun subscribeEvents() {
        // repeatOnLifecycle(CREATED) collects while the activity is at least CREATED and returns
        // once it is destroyed, after which the launching job is cancelled. collectLatest cancels
        // handling of a previous event when a newer one arrives.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                KotlinBus.events
                    .filter { it is BarcodeScannedEvent }
                    .collectLatest {
                        GlobalScope.coroutineContext.ensureActive()
                        // The filter above guarantees the cast succeeds.
                        val barcodeScannedEvent = it as BarcodeScannedEvent
                        if (scannerActive) {
                            barcodeScannedEvent(barcodeScannedEvent)
                        }
                    }
            }
            coroutineContext.job.cancel()
        }
    }

    internal fun barcodeScannedEvent(barcodeScannedEvent: BarcodeScannedEvent) {
        // Debounce: with scans at 0 ms and 800 ms the second is dropped, and a scan at 1300 ms is
        // accepted again.
        if (isTriggered) {
            return
        }
        isTriggered = true
        val format = barcodeScannedEvent.barcodeFormat
        val value = barcodeScannedEvent.barcodeValue
        // The dispatch is queued on the main looper, so dialogs, deeplink handling and finish run
        // on the main thread.
        android.os.Handler(Looper.getMainLooper()).post {
            when (viewModel.scanType) {
                ScanType.CARDNUMBER -> {
                    handleResultForBarcodeFromCard(value)
                }
                ScanType.TRIGGER_COUPONS -> {
                    handleResultForTriggeredCoupon(format, value)
                }
                ScanType.RESTAURANT_RECEIPT -> {
                    returnResult(value)
                }
            }
        }
        // The reset is scheduled independently of the dispatch, so the flag clears 1250 ms later
        // whatever the branch did.
        android.os.Handler(Looper.getMainLooper())
            .postDelayed({
                isTriggered = false
            }, 1250)
    }

    /**
     * Reads the optional tracking parameter. API 33 and above use the typed overload, and older
     * versions use a safe cast, so a missing or wrongly typed extra yields null.
     */
    private fun getPageTrackingParameter(): DCTrackingManager.PageTrackingParameter? {
        return if(intent != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
            } else {
                intent.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        } else {
            null
        }
    }

    private fun handleResultForBarcodeFromCard(resultString: String) {
        // A null or blank card number means the code was not recognized. The error dialog's
        // positive button is labelled manual input, but its action still returns a null result.
        val cardNumber = MemberHelper.getCardNumberFromEANCode(resultString)
        if(cardNumber.isNullOrBlank()){
            showError(
                R.string.scanner_hdl_barcodenotrecognized,
                R.string.scanner_txt_barcodenotrecognized_dc_card,
                R.string.scanner_lbl_manualinput
            )
        }else{
            baseContext.vibrate()

            //track scan result
            DCTrackingManager.trackPage(DCTrackingManager.ptpScannerSuccess)

            returnResult(cardNumber)
        }
    }

    private fun handleResultForTriggeredCoupon(format: Int, resultString: String) {
        when (format) {
            // QR code
            256 -> {
                // A supported deeplink is handled directly. Otherwise an embedded deeplink is
                // looked for inside a onelink URL.
                if (DeeplinkHandler.isSupportedType(resultString)) {
                    trackScanSuccess(resultString)
                    DeeplinkHandler.handle(this, resultString)
                } else {
                    val oneLinkAwsUrl = parseOneLink(resultString)
                    if (oneLinkAwsUrl != null) {
                        trackScanSuccess(resultString)
                        DeeplinkHandler.handle(this, oneLinkAwsUrl)
                    } else {
                        showError(
                            R.string.scanner_hdl_qrcodenotrecognized,
                            R.string.scanner_txt_qrcodenotrecognized,
                            R.string.general_lbl_cancel
                        )

                    }
                }
            }
            // EAN-13
            32 -> {
                // A non-blank EAN value is inserted into the deeplink_trigger_external_id format
                // string and handled as a deeplink.
                if (resultString.isBlank()) {
                    showError(
                        R.string.scanner_hdl_barcodenotrecognized,
                        R.string.scanner_txt_barcodenotrecognized,
                        R.string.general_lbl_cancel
                    )
                } else {
                    trackScanSuccess(resultString)
                    val deeplinkString = String.format(
                        getString(R.string.deeplink_trigger_external_id),
                        resultString
                    )
                    DeeplinkHandler.handle(this, deeplinkString)
                }
            }
            else -> {
                showError(
                    R.string.scanner_hdl_qrcodenotrecognized,
                    R.string.scanner_txt_qrcodenotrecognized,
                    R.string.general_lbl_cancel
                )
            }
        }
    }

    private fun parseOneLink(url: String): String? {
        var aws: String? = null
        if (Regex(Patterns.WEB_URL.pattern()).matches(url)) {
            try {
                val decoded = URLDecoder.decode(url, "UTF-8")
                if (decoded.contains("onelink") && decoded.contains("af_dp=")) {
                    val afterAfDp = decoded.split("af_dp=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
                    aws = afterAfDp.split("&af_web_dp".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                }
            } catch (e: UnsupportedEncodingException) {
                Log.e(TAG, "UnsupportedEncodingException", e)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "IllegalArgumentException", e)
            } catch (e: IndexOutOfBoundsException) {
                Log.e(TAG, "IndexOutOfBoundsException", e)
            }
            if (aws != null) {
                // Turns HTML-escaped ampersands in the extracted deeplink back into plain
                // separators.
                aws = aws.replace("&amp;", "&")
            }
        }
        return aws
    }

    /**
     * Always reports RESULT_OK, even when scanResult is null after the user cancels from an error
     * dialog.
     */
    private fun returnResult(scanResult: String?): Unit {
        val i = Intent().putExtra(KEY_SCAN_RESULT, scanResult)
        setResult(RESULT_OK, i)
        finish()
    }

    private fun showError(
        @StringRes titleResID: Int,
        @StringRes messageResID: Int,
        @StringRes positiveButtonTextResID: Int
    ) {
        // ptpScannerError is a shared object whose errorMessage is overwritten with the shown
        // message before it is tracked.
        DCTrackingManager.ptpScannerError.apply {
            errorMessage = applicationContext.getString(messageResID)
        }.also { DCTrackingManager.trackPage(it) }
        // The positive button returns a null result and closes the scanner. The extra "scan again"
        // button restarts the camera instead.
        showAlertDialog(
            titleResID,
            messageResID,
            positiveButtonTextResID,
            {
                returnResult(null)
            },
            null,
            null,
            R.string.scanner_lbl_scanagain,
            {
                startCamera()
            }
        )
    }

    private fun startCamera() {
        // Exceptions from the preview are swallowed and leave scannerActive false, so scans are
        // ignored until a later start succeeds.
        try {
            cameraPreview?.startCamera()
            scannerActive = true
        } catch (e: Exception) {
            scannerActive = false
        }
    }

    private fun stopCamera() {
        cameraPreview?.stopCamera()
        scannerActive = false
    }

    private fun trackScanSuccess(result: String?) {
        // track scan result
        if (result != null) {
            baseContext.vibrate()
            // The success parameter's errorMessage field carries the scanned value. A null result
            // tracks the error parameter instead.
            DCTrackingManager.ptpScannerSuccess.apply {
                errorMessage = result
            }.also { DCTrackingManager.trackPage(it) }
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpScannerError)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            overrideActivityTransition()
        }

        // ActivityViewModel
        val scanType = if(intent != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(KEY_SCAN_TYPE, ScanType::class.java)
            } else {
                intent.getSerializableExtra(KEY_SCAN_TYPE) as? ScanType
            }
        } else {
            null
        }
        viewModel = ScannerActivityViewModel(scanType ?: ScanType.CARDNUMBER)

        viewBinding.viewModel = viewModel

        // Start Camera
        requestPermission.launch(Manifest.permission.CAMERA)

        // subscribe bus events
        subscribeEvents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, yet the item is still passed to super and its return value
        // is used.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stopping clears scannerActive, so events arriving while paused are ignored.
     */
    override fun onPause() {
        super.onPause()

        // Stop Camera
        stopCamera()
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume. The parameter may be null when the intent lacks it.
        DCTrackingManager.trackPage(getPageTrackingParameter())

        // Start Camera
        startCamera()
    }
}
