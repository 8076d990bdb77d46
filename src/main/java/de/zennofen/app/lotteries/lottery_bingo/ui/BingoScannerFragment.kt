/*
 * Scans a six-character code with the rear camera and on-device text recognition, or takes a typed
 * one, and redeems it for the bingo lottery. Camera frames go from the camera source through
 * BoxDetector to a processor, which writes a matching code into etCodeOne. The text watcher and
 * the CodeEditText listener then hand the code to the view model. Redeeming checks the characters
 * and connectivity, asks for the lottery terms if they are not yet accepted, and sends the code.
 * The response and any local coupon decide whether the prize or the ticket screen opens. The
 * camera source and detector are built in onViewCreated and are stopped and released in surface
 * teardown and onDestroy.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoScannerBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.network.redeemBingoCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.BoxDetector
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.Delegates

/**
 * Implements CodeEditText.OnCodeChangedListener, and onCodeChanged below forwards only complete
 * six-character codes.
 */
class BingoScannerFragment: BaseFragment(), CodeEditText.OnCodeChangedListener {

    companion object {
        val TAG = BingoScannerFragment::class.java.name
        /**
         * Attaches an empty argument bundle, so arguments is non-null after construction.
         */
        fun newInstance(): BingoScannerFragment {
            val args = Bundle()
            val fragment = BingoScannerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Left empty. This screen is identified by pageTrackingParameter, which the redeem button
     * click also passes to trackAction.
     */
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingoCodeScanner

    /**
     * Held as nullable, and most accesses use safe calls, so a missing binding makes those calls
     * no-ops.
     */
    private var viewBinding: FragmentBingoScannerBinding? = null
    private lateinit var viewModel: BingoScannerFragmentViewModel

    /**
     * Delegates.notNull throws IllegalStateException if this is read before startCameraSource
     * assigns it.
     */
    private var mCameraSource: CameraSource by Delegates.notNull()
    private var textRecognizer: TextRecognizer by Delegates.notNull()
    private var boxDetector: BoxDetector by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom factory calls the no-argument constructor, and the provider scoped to this
        // fragment returns the same instance across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BingoScannerFragmentViewModel() as T
        }).get(BingoScannerFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_scanner, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Hands the binding to the view model before the camera pipeline starts writing recognized
        // codes into etCodeOne of this same binding.
        viewModel.init(viewBinding)
        startCameraSource()

        // count is the number of characters just inserted. This fires only when six characters
        // arrive in one edit, such as the scanner's setText or a paste. Typing one key at a time
        // does not trigger it, so typed codes reach the view model through onCodeChanged instead.
        viewBinding?.etCodeOne?.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                when {
                    count == 6 -> {
                        viewModel.onCodeChanged(viewBinding?.etCodeOne?.text?.toString()!!)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Redeems the value the view model holds in potentialCode, not the raw field text.
        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            redeemCode(viewModel.potentialCode)
        }

    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created. If permission is granted, the
     * camera starts on the preview surface. If it is denied, an alert appears whose OK button pops
     * the back stack and leaves the scanner.
     */
    @SuppressLint("MissingPermission")
    private val requestPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            try {
                // Starting can throw, and any exception turns into the camera init error dialog.
                mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
            } catch (e: Exception) {
                showErrorDialog(R.string.scanner_camera_init_error)
            }
        } else {
            baseActivity?.showAlertDialog(
                R.string.lottery_bingo_2021_alert_back_pressed_hdl,
                R.string.lottery_bingo_2021_scanner_permission_dialog_text,
                R.string.general_lbl_ok,
                { activity?.supportFragmentManager?.popBackStack() }
            )
        }
    }

    /**
     * Builds the recognition pipeline: a text recognizer wrapped by BoxDetector, which the camera
     * source feeds with frames. The holder callback starts and stops the camera together with the
     * surface. The processor attached last receives the detected text blocks.
     */
    private fun startCameraSource() {
        textRecognizer = TextRecognizer.Builder(requireContext()).build()

        // The 800 and the 95 dp converted to pixels are passed to BoxDetector as given.
        boxDetector = BoxDetector(textRecognizer, 800, requireContext().dpToPx(95))

        // CameraSource picks the supported preview size closest to the requested 1280 by 1024,
        // with autofocus on and about 15 frames per second.
        mCameraSource = CameraSource.Builder(requireContext(), boxDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1280, 1024)
            .setAutoFocusEnabled(true)
            .setRequestedFps(15.0f)
            .build()

        viewBinding?.surfaceCameraPreview?.setZOrderMediaOverlay(true)
        viewBinding?.surfaceCameraPreview?.holder?.addCallback(object : SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    // Permission is checked each time the surface is created. When the surface
                    // comes back after permission was granted, the camera starts without asking
                    // again.
                    if (PermissionUtils.cameraPermissionGranted(context!!)) {
                        mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
                    } else {
                        // The launcher's callback starts the camera once the user grants the
                        // permission.
                        requestPermission.launch(Manifest.permission.CAMERA)
                    }
                } catch (e: Exception) {
                    showErrorDialog(R.string.scanner_camera_init_error)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            // The camera is stopped with this surface; the detector is released in onDestroy.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mCameraSource.stop()
            }
        })


        boxDetector.setProcessor(object: Detector.Processor<TextBlock> {
            override fun release() {
            }

            // Runs on the detector's thread for every frame with results, so all view work is
            // posted to tvResult and runs on the UI thread.
            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                val items = detections.detectedItems
                if (items.size() > 0) {
                    viewBinding?.tvResult?.post {
                        val stringBuilder = StringBuilder()
                        // tvResult is reset to an empty string on each frame with detections,
                        // because the builder is never appended to.
                        viewBinding?.tvResult?.text = stringBuilder.toString()

                        // Each block is cleaned and checked in turn. When several blocks qualify
                        // in one frame, the last one stays in the field, because each match calls
                        // setText.
                        for (i in 0 until items.size()) {
                            var textBlock: TextBlock? = items.valueAt(i)
                            val codeText = cleanUpCodeString(textBlock?.value!!)
                            // Example: a block reading "ab c-12d" cleans to "ABC12D". That is six
                            // characters, all within A–H, J–N, P–Z and 1–9, so it is written to
                            // etCodeOne. The field's text watcher then sees six inserted
                            // characters and forwards the code.
                            if (codeText.length == 6) {
                                // Five to six characters without 0, O, I or umlauts after the first one
                                if (codeText.matches("^(?=.{5,6}\$)[A-HJ-NP-Z1-9]+\$".toRegex())) {
                                    //The code confirms to our regex
                                    viewBinding?.etCodeOne?.setText(codeText)
                                    viewBinding?.etCodeOne?.clearFocus()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Uppercases with the default locale and strips spaces, dots, commas, underscores, hyphens and
     * apostrophes. For example, "x7-k.2 m" becomes "X7K2M", whose five characters fail the length
     * check in the processor.
     */
    fun cleanUpCodeString(code: String): String {
        return code.uppercase(Locale.getDefault()).replace(" ", "").replace(".", "").replace(",", "")
            .replace("_","").replace("-","").replace("'","")
    }


    /**
     * Only a complete six-character code reaches the view model and closes the keyboard; shorter
     * or longer input is ignored.
     */
    override fun onCodeChanged() {
        // If the binding or the text is null, toString yields "null", and its length of 4 fails
        // the check.
        val code = viewBinding?.etCodeOne?.text.toString()
        if (code.length == 6) {
            viewModel.onCodeChanged(code)
            viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root)
        }
    }

    /**
     * Posts the terms acceptance with the newsletter choice and email. On success it runs
     * redeemCode again with the same code, repeating validation and the connectivity check, and
     * reports the newsletter choice to AppsFlyer. On error it closes the loading dialog and shows
     * a generic error.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(BingoLottery, newsletterAccepted, email).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> { LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity) }
                DataResource.Status.SUCCESS -> {
                    redeemCode(code)

                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf(
                        "dc_campaign" to BingoLottery.lotteryCampaignName,
                        "dc_success" to newsletterAccepted
                    ))
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    /**
     * Gates every network call: first the character check, then connectivity, then the terms.
     */
    private fun redeemCode(code: String) {
        // Validate characters
        val isCodeValid = Pattern.matches("^[A-Z0-9&&[^0IO]]*\$", code)
        if (!isCodeValid) {
            context?.showToast(R.string.lottery_bingo_2021_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }

        // Only a definite false stops here. A null context gives null, and the flow continues.
        val hasInternet = context?.isNetworkConnected()
        if (hasInternet == false) {
            showOfflineDialog()
            return
        }

        val lottery: Lottery = BingoLottery
        when {
            // If the terms are already accepted, the code goes straight to the server. Otherwise
            // the terms dialog collects the newsletter choice and email, and acceptance returns
            // here through acceptLotteryConditions. The dialog's second callback does nothing.
            lottery.userAcceptedLotteryConditions -> {
                sendBingoCode(code)
            }
            else -> {
                lottery.showTermsDialog(
                    baseActivity!!,
                    { newsletterAccepted, email ->
                        acceptLotteryConditions(code, newsletterAccepted, email)
                    },
                    {
                    }
                )
            }
        }
    }

    /**
     * Reached when no local coupon matches the promotion id. Whether the coupon refresh succeeds
     * or fails, the loading dialog closes and the ticket is shown. LOADING is ignored because the
     * dialog from sendBingoCode is still open.
     */
    private fun requestCoupons(winCode: BingoWinCode) {
        AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber).loadInBackground().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {  }
                DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showTicketFragment(winCode)
                }
            }
        }
    }

    /**
     * The redeem button is disabled while the request runs, so repeated taps cannot send the code
     * twice. Both SUCCESS and ERROR enable it again.
     */
    private fun sendBingoCode(code: String) {
        viewBinding?.btnRedeemCode?.isEnabled = false
        LotteryRepository.redeemBingoCode(code).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> { LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity) }
                DataResource.Status.SUCCESS -> {
                    // Check if local coupon exists
                    val publicPromotionId = resource.data?.publicPromotionId
                    if (publicPromotionId != null) {
                        val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, publicPromotionId)
                        if (localCoupon != null) {
                            when {
                                resource.data.type_2 == "VERLOSUNG" -> {
                                    showPrizeFragment(resource.data)
                                }
                                else -> {
                                    showTicketFragment(resource.data)
                                }
                            }
                        } else {
                            requestCoupons(resource.data)
                        }
                    } else if (resource.data != null) {
                        // Immediate result
                        if (resource.data?.type_2 == "VERLOSUNG") {
                            showPrizeFragment(resource.data)
                        } else {
                            showTicketFragment(resource.data)
                        }
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }

                    // Track campaign
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", hashMapOf(
                        "dc_campaign" to BingoLottery.lotteryCampaignName
                    ))
                    viewBinding?.btnRedeemCode?.isEnabled = true
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding?.btnRedeemCode?.isEnabled = true
                    // The error message is parsed as LotteryErrorResponse JSON. When that gives no
                    // message, the generic unknown-error text is used.
                    val errorResponse = gsonInstance.safeFromJson(resource.error?.message, LotteryErrorResponse::class.java)
                    val message = errorResponse?.message ?: getString(R.string.lottery_redeem_code_error_unknown)

                    // Tracking
                    DCTrackingManager.trackPage(DCTrackingManager.ptpBingoCodeError.also {
                        it.errorMessage = message
                    })

                    showErrorDialog(message)
                }
            }
        }
    }

    /**
     * Closes the loading dialog, pops two back-stack entries, then replaces the container content
     * with the prize screen using fade animations. The pops are only queued, and they run before
     * the replace transaction committed after them.
     */
    private fun showPrizeFragment(winCode: BingoWinCode) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

        try {
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: Exception) {
            activity?.supportFragmentManager?.popBackStack()
        }

        activity?.supportFragmentManager?.let {
            val ft = it.beginTransaction()
            ft.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
            ft.replace(R.id.fl_container, BingoPrizeFragment.newInstance(winCode), BingoPrizeFragment.TAG)
            ft.addToBackStack(BingoPrizeFragment.TAG)
            ft.commit()
        }
    }

    /**
     * Handles the back stack as showPrizeFragment does. The ticket, however, is added on top with
     * slide animations rather than replacing the container content. The view model's code is reset
     * afterwards.
     */
    private fun showTicketFragment(winCode: BingoWinCode) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

        try {
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: Exception) {
            activity?.supportFragmentManager?.popBackStack()
        }

        activity?.supportFragmentManager?.let {
            val ft = it.beginTransaction()
            ft.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            ft.add(R.id.fl_container, BingoTicketFragment.newInstance(winCode), BingoTicketFragment.TAG)
            ft.addToBackStack(BingoTicketFragment.TAG)
            ft.commit()
        }

        viewModel.resetCode()
    }

    /**
     * Each release is wrapped because reading an unassigned notNull delegate throws, for example
     * when the view was never created. After super, a BingoCodeFragment found by its tag resumes
     * its background video, and nothing happens if none is present.
     */
    override fun onDestroy() {
        try {
            mCameraSource.stop()
        } catch (e: Exception) {
        }
        try {
            boxDetector.release()
        } catch (e: Exception) {
        }
        super.onDestroy()
        (activity?.supportFragmentManager?.findFragmentByTag(BingoCodeFragment.TAG) as? BingoCodeFragment)?.showBackgroundVideo()
    }

}
