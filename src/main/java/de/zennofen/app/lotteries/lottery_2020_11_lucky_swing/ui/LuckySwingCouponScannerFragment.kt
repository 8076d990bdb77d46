/*
 * Lets the user redeem a six-character Lucky Swing coupon code, either typed into a code field or
 * read from the back camera by text recognition. Camera frames go through a TextRecognizer wrapped
 * in a BoxDetector. Each recognised text block is cleaned up, and a block that passes the
 * six-character filter is written into the code field, which passes the code on to the view model.
 * Pressing the redeem button checks the code's characters, the network and the terms acceptance
 * before sending it. A successful response may refresh the coupon list, then replaces this scanner
 * with the prize screen.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLuckySwingCouponScannerBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.LuckySwingCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.redeemLuckySwingCode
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
import de.zennofen.app.utils.getGsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.Delegates

/**
 * Also serves as the CodeEditText change listener, so edits made through that view reach
 * onCodeChanged.
 */
class LuckySwingCouponScannerFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {

    /**
     * Set in onCreateView; every access uses safe calls, so work that runs after the view is gone
     * does nothing instead of crashing.
     */
    private var viewBinding: FragmentLuckySwingCouponScannerBinding? = null
    /**
     * Created in onCreate through a fragment-scoped ViewModelProvider, so it exists before
     * onViewCreated uses it.
     */
    private lateinit var viewModel: LuckySwingCouponScannerFragmentViewModel

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLuckySwing

    companion object {

        val TAG = LuckySwingCouponScannerFragment::class.java.canonicalName

        fun newInstance(): LuckySwingCouponScannerFragment {
            val args = Bundle()

            val fragment = LuckySwingCouponScannerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These three notNull delegates are only assigned in startCameraSource; reading one earlier
     * throws IllegalStateException, which is why onDestroy wraps its access in runCatching.
     */
    private var mCameraSource: CameraSource by Delegates.notNull()
    private var textRecognizer: TextRecognizer by Delegates.notNull()
    private var boxDetector: BoxDetector by Delegates.notNull()

    /**
     * Called only from the terms dialog's accept callback. While loading it shows a dialog centred
     * on the redeem button. On success it re-enters redeemCode with the same code, so every check
     * runs again, and it records the newsletter choice in the tracking event.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(LuckySwingLottery, newsletterAccepted, email).observe(
                viewLifecycleOwner,
                Observer {
                    when (it.status) {
                        DataResource.Status.LOADING -> {
                            LoadingDialogViewer.getInstance().startLoadingDialog(
                                    baseActivity,
                                    false,
                                    false,
                                    viewBinding?.btnRedeemCode?.centerPoint()
                            )
                        }
                        DataResource.Status.SUCCESS -> {
                            redeemCode(code)
                            AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf<String, Any>().apply {
                                put("dc_campaign", LuckySwingLottery.lotteryCampaignName)
                                put ("dc_success", newsletterAccepted)
                            })
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                }
        )
    }

    /**
     * Single entry point for redeeming, used by the button and after terms acceptance; order is
     * character check, then connectivity, then terms, then network call.
     */
    private fun redeemCode(code: String) {
        if (Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code).not()) {
            context?.showToast(R.string.lottery_lucky_swing_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }

        // If the context is null the comparison is null == false, which is false, so the code goes
        // on to the terms check rather than the offline dialog.
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            return
        } else {
            if (LuckySwingLottery.userAcceptedLotteryConditions.not()) {
                // The !! throws if the fragment is no longer attached to an activity when the user
                // presses redeem.
                LuckySwingLottery.showTermsDialog(baseActivity!!, onAccept = { newsletterAccepted, email ->
                    acceptLotteryConditions(code, newsletterAccepted, email)
                })
            } else {
                sendLuckySwingCode(code)
            }
        }
    }

    /**
     * Called when the redeemed promotion has no local coupon yet; both success and error of the
     * refresh lead to the prize screen, so a failed refresh never blocks the result, while loading
     * states are ignored.
     */
    private fun requestCoupons(winCode: LuckySwingCouponWinCode) {
        // Fetch user coupons
        AppRepositories.couponRepository
            .refreshCouponList(SessionManager.cardNumber)
            .loadInBackground().observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess(onCompletion = {
                            showPrizeFragment(winCode)
                        })
                    }
                    else -> {}
                }
            })
    }

    private fun requestForPermission() {
        // Request code 1 must match the check in onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    }

    private fun sendLuckySwingCode(code: String) {
        // Disabled to block double submission; both the success and the error branch turn it back
        // on.
        viewBinding?.btnRedeemCode?.isEnabled = false

        LotteryRepository.redeemLuckySwingCode(code).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(
                            baseActivity,
                            false,
                            false,
                            viewBinding?.btnRedeemCode?.centerPoint()
                    )
                }
                DataResource.Status.SUCCESS -> {
                    // Success has three outcomes: with a promotion id, the local coupon decides
                    // between refreshing coupons first or showing the prize at once; without an
                    // id, non-null data still shows the prize and null data shows a generic error.
                    val publicPromotionId = it.data?.publicPromotionId
                    if (publicPromotionId != null) {
                        val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.cardNumber, publicPromotionId)
                        if (localCoupon == null) {
                            requestCoupons(it.data)
                        } else {
                            showPrizeFragment(it.data)
                        }
                    } else {
                        if (it.data == null) {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        } else {
                            showPrizeFragment(it.data)
                        }
                    }
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", hashMapOf<String, Any>().apply {
                        put("dc_campaign", LuckySwingLottery.lotteryCampaignName)
                    })
                    viewBinding?.btnRedeemCode?.isEnabled = true

                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding?.btnRedeemCode?.isEnabled = true
                    // The error message is parsed as a JSON LotteryErrorResponse; if parsing
                    // yields null or the message is missing, the localised unknown-error text is
                    // shown instead.
                    val error = getGsonInstance().safeFromJson(it.error?.message, LotteryErrorResponse::class.java)
                    val errorMessage = error?.message ?: getString(R.string.lottery_redeem_code_error_unknown)

                    // apply writes the message into the shared tracking parameter object before it
                    // is tracked, so that object keeps the last error message.
                    DCTrackingManager.trackPage(DCTrackingManager.ptpLuckySwingError.apply { this.errorMessage = errorMessage })
                    showErrorDialog(errorMessage)
                }
            }
        })
    }

    /**
     * Shows the overview's background video, pops this scanner off the back stack, and after the
     * loading dialog's success animation adds the prize fragment with fade animations to the
     * fullscreen container. It then clears the code in the view model.
     */
    private fun showPrizeFragment(winCode: LuckySwingCouponWinCode) {
        (activity?.supportFragmentManager?.findFragmentByTag(LuckySwingCouponOverviewFragment.TAG) as? LuckySwingCouponOverviewFragment)
                ?.showBackgroundVideo()

        // Close coupon scanner
        activity?.supportFragmentManager?.popBackStack()

        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess(onCompletion = {
            // Open new finished screen
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.fade_out
            )
            transaction?.add(
                R.id.fl_fullscreen_container,
                LuckySwingCouponPrizeFragment.newInstance(winCode),
                LuckySwingCouponPrizeFragment.TAG
            )
            transaction?.addToBackStack(LuckySwingCouponPrizeFragment.TAG)
            transaction?.commitAllowingStateLoss()
            viewModel.resetCode()
        })
    }

    /**
     * Runs on every onViewCreated; onDestroyView releases the camera and recognizer, so each new
     * view gets fresh instances.
     */
    private fun startCameraSource() {
        //Create the TextRecognizer
        textRecognizer = TextRecognizer.Builder(requireContext()).build()

        // Wrap the TextRecognizer in a BoxDetector
        boxDetector = BoxDetector(textRecognizer, 800, 300)

        // Setup cameraSource
        val cameraSourceBuilder = CameraSource.Builder(requireContext(), boxDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1280, 1024)
            .setAutoFocusEnabled(true)
            .setRequestedFps(15.0f)

        // Building does not open the camera; it is started only once the preview surface exists
        // and camera permission is granted.
        mCameraSource = cameraSourceBuilder.build()

        viewBinding?.surfaceCameraPreview?.setZOrderMediaOverlay(true)
        viewBinding?.surfaceCameraPreview?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Without permission this asks for it, and onRequestPermissionsResult starts the
                // camera instead; any failure to start shows the generic code-90 error dialog.
                try {
                    if (PermissionUtils.cameraPermissionGranted(context!!)) {
                        mCameraSource.start(viewBinding?.surfaceCameraPreview!!.holder)
                    } else {
                        requestForPermission()
                    }
                } catch (e: Exception) {
                    baseActivity?.showErrorDialog(R.string.error_txt_code_90)
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Stops frame delivery whenever the preview surface goes away, for example when
                // the view is torn down.
                mCameraSource.stop()
            }

        })

        // Set the BoxDetector's Processor.
        boxDetector.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {}
            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                /**
                 * The detections are associated with items that are detected during execution of the detector.
                 */
                val items: SparseArray<TextBlock> = detections.detectedItems

                if (items.size() <= 0) return

                // post moves the view updates onto the main thread, because views may only be
                // changed there. The item count is checked again inside the posted block before
                // looping.
                viewBinding?.tvResult?.post {
                    viewBinding?.tvResult?.text = StringBuilder()
                    val size = items.size()

                    if (size > 0) {
                        var i = 0
                        do {
                            val output = items.valueAt(i).value
                            val cleanedUpOutput = cleanUpCodeString(output)

                            // After cleanup the text must be exactly six characters, start with an
                            // uppercase letter, digit or whitespace, and contain no 0, O, I, Ä, Ö
                            // or Ü after that. If several blocks in one frame match, the last one
                            // wins.
                            if (cleanedUpOutput.length == 6 && Regex("^(?=.{5,6}\$)[A-Z0-9\\s][^0OIÄÖÜ]+\$").matches(
                                    cleanedUpOutput
                                )
                            ) {
                                // Setting the whole text at once makes onTextChanged see a count
                                // of six, which forwards the code to the view model.
                                viewBinding?.etCodeOne?.setText(cleanedUpOutput)
                                viewBinding?.etCodeOne?.clearFocus()
                            }

                        } while (++i < size)
                    }
                }
            }
        })
    }

    /**
     * Uppercases with the device locale, then strips spaces, dots, commas, underscores, hyphens
     * and apostrophes. Example: "ab-12 c.3" becomes "AB-12 C.3", then "AB-12C.3", "AB-12C3" and
     * finally "AB12C3".
     */
    fun cleanUpCodeString(code: String): String {
        return code
            .uppercase(Locale.getDefault())
            .replace(" ", "")
            .replace(".", "")
            .replace(",", "")
            .replace("_", "")
            .replace("-", "")
            .replace("\'", "")
    }

    /**
     * Forwards only complete six-character codes; shorter or longer text leaves the view model's
     * code unchanged.
     */
    override fun onCodeChanged() {
        val text = viewBinding?.etCodeOne?.text?.toString().orEmpty()
        if (text.length == 6) {
            viewModel.onCodeChanged(text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the view model with no arguments and casts it to T unchecked; the
        // provider keeps one instance per fragment across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LuckySwingCouponScannerFragmentViewModel() as T
            }
        }).get(LuckySwingCouponScannerFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as onCreateView requires; the fragment
        // manager attaches the root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_swing_coupon_scanner, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        mCameraSource.release()
        textRecognizer.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // runCatching covers the case where the camera source was never assigned, since reading
        // the notNull delegate would otherwise throw.
        runCatching { mCameraSource }.getOrNull()?.stop()
        super.onDestroy()
        (activity?.supportFragmentManager?.findFragmentByTag(LuckySwingCouponOverviewFragment.TAG) as? LuckySwingCouponOverviewFragment)
            ?.showBackgroundVideo()
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        try {
            // Only the camera request made with code 1, with a granted first result, starts the
            // camera. Anything else shows an alert whose OK button pops this scanner off the back
            // stack.
            if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mCameraSource.start(viewBinding?.surfaceCameraPreview!!.holder)
            } else {
                baseActivity?.showAlertDialog(
                    R.string.lottery_lucky_swing_alert_back_pressed_hdl,
                    R.string.lottery_lucky_swing_scanner_permission_dialog_text,
                    R.string.general_lbl_ok,
                    { activity?.supportFragmentManager?.popBackStack() }
                )
            }
        } catch (e: Exception) {
            baseActivity?.showErrorDialog(R.string.error_txt_code_90)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera is set up before the view model is bound; the surface callback starts the
        // preview once the surface is created.
        startCameraSource()

        viewBinding?.setViewModel(viewModel)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewModel.init(viewBinding)

        viewBinding?.etCodeOne?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this single change. It reaches six
                // when the scanner sets the text or six characters are pasted, not when characters
                // are typed one at a time.
                if (count == 6) {
                    viewModel.onCodeChanged(viewBinding?.etCodeOne?.text?.toString()!!)
                }
            }

        })

        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            // Redeems whatever code the view model currently holds, which only changes when a
            // complete six-character code was forwarded to it.
            redeemCode(viewModel.potentialCode)
        }
    }
}
