/*
 * Scans printed coupon codes with the back camera, fills them into the code field and redeems them
 * with the lottery backend. onViewCreated builds the pipeline: a TextRecognizer wrapped in
 * BoxDetector feeds CameraSource, which starts once the preview surface exists and camera
 * permission is granted. Recognized blocks are cleaned and, if they look like a six-character
 * code, written into etCodeOne, and six-character text is passed to the view model. The redeem
 * button sends viewModel.potentialCode through validation, a network check and, when needed, the
 * terms dialog. One LoadingDialogViewer singleton is started on LOADING and stopped on every
 * outcome, and the camera objects are released with the view.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import de.zennofen.app.databinding.FragmentRealSpinCouponScannerBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.RealSpinCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_03_realspin.network.redeemRealSpinCode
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
 * Implements CodeEditText.OnCodeChangedListener, so onCodeChanged below receives code changes as
 * well as the TextWatcher set up in onViewCreated.
 */
class RealSpinCouponScannerFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {

    companion object {
        val TAG: String? = RealSpinCouponScannerFragment::class.java.canonicalName

        /**
         * Creates the fragment with an empty arguments bundle, since it reads no arguments.
         */
        fun newInstance(): RealSpinCouponScannerFragment {
            val bundle = Bundle()
            val fragment = RealSpinCouponScannerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView, and every access is null-safe, so calls made after the view is gone do
     * nothing instead of crashing.
     */
    private var viewBinding: FragmentRealSpinCouponScannerBinding? = null
    private lateinit var viewModel: RealSpinCouponScannerFragmentViewModel
    /**
     * notNull delegates throw IllegalStateException if read before assignment; all three are
     * assigned in startCameraSource from onViewCreated, which is why onDestroy reads mCameraSource
     * inside runCatching.
     */
    private var mCameraSource: CameraSource by Delegates.notNull()
    private var textRecognizer: TextRecognizer by Delegates.notNull()
    private var boxDetector: BoxDetector by Delegates.notNull()
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpRealSpin


    /**
     * Runs after the terms dialog; on SUCCESS it re-enters redeemCode, which repeats the character
     * and network checks before choosing again between sending the code and showing the terms.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(RealSpinLottery, newsletterAccepted, email).observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                DataResource.Status.LOADING -> {
                    // The loading dialog is anchored at the redeem button's center; it stays open
                    // on SUCCESS because the redeem flow that follows reuses it.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, viewBinding?.btnRedeemCode?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    redeemCode(code)
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf("dc_campaign" to RealSpinLottery.lotteryCampaignName, "dc_success" to newsletterAccepted))
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        })
    }

    private fun redeemCode(code: String) {
        if (!Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
            context?.showToast(R.string.lottery_realspin_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }

        // When context is null the network check is skipped and the flow continues.
        context?.apply {
            if (!isNetworkConnected()) {
                showOfflineDialog()
                return
            }
        }

        if (RealSpinLottery.userAcceptedLotteryConditions) {
            sendRealSpinCode(code)
        } else {
            // baseActivity!! throws if the fragment is detached; the lambda keeps code so
            // redemption can resume after acceptance.
            RealSpinLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email -> acceptLotteryConditions(code, newsletterAccepted, email) })
        }
    }

    /**
     * Refreshes the coupon list for the current card, then shows the prize on SUCCESS or ERROR
     * alike, so a failed refresh still reaches the prize screen; LOADING is ignored because the
     * redeem dialog is already showing.
     */
    private fun requestCoupons(winCode: RealSpinCouponWinCode) {
        AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber()).loadInBackground().observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess { showPrizeFragment(winCode) }
                }
                else -> {}
            }
        })
    }

    private fun requestForPermission() {
        // Request code 1 must match the check in onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    }

    private fun sendRealSpinCode(code: String) {
        // Disabled while the request runs and re-enabled in both the SUCCESS and ERROR branches.
        viewBinding?.btnRedeemCode?.isEnabled = false

        LotteryRepository.redeemRealSpinCode(code).observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, viewBinding?.btnRedeemCode?.centerPoint())
                DataResource.Status.SUCCESS -> {
                    // Four outcomes: promotion id with a local coupon shows the prize at once;
                    // promotion id without one refreshes coupons first via requestCoupons; no
                    // promotion id but data shows the prize from data; no data shows the generic
                    // error.
                    response.data?.publicPromotionId?.let {// If promotion already exists
                        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.getCardNumber(), it)?.apply {
                            showPrizeFragment(response.data)
                        } ?: run {
                            requestCoupons(response.data)
                        }
                    } ?: response.data?.let {// Show promotion from data
                        showPrizeFragment(it)
                    } ?: run {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }

                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", hashMapOf("dc_campaign" to RealSpinLottery.lotteryCampaignName))
                    viewBinding?.btnRedeemCode?.isEnabled = true
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding?.btnRedeemCode?.isEnabled = true
                    // The error body is parsed as LotteryErrorResponse JSON; if parsing fails or
                    // gives no message, the generic unknown-code text is used.
                    val errorMessage = gsonInstance.safeFromJson(response.error?.message, LotteryErrorResponse::class.java)?.message
                        ?: getString(R.string.lottery_redeem_code_error_unknown)
                    // Writes the message into the shared ptpRealSpinError parameter before
                    // tracking that page.
                    DCTrackingManager.ptpRealSpinError.apply {
                        this.errorMessage = errorMessage
                    }
                            .let { DCTrackingManager.trackPage(it) }
                    showErrorDialog(errorMessage)
                }
            }
        })
    }

    /**
     * Pops this scanner off the back stack first, then adds the prize fragment once the loading
     * dialog's success animation finishes; commitAllowingStateLoss keeps the delayed commit from
     * throwing if state was already saved.
     */
    private fun showPrizeFragment(winCode: RealSpinCouponWinCode) {
        (activity?.supportFragmentManager?.findFragmentByTag(RealSpinCouponOverviewFragment.TAG) as? RealSpinCouponOverviewFragment)?.showBackgroundVideo()

        activity?.supportFragmentManager?.popBackStack()

        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
                add(R.id.fl_fullscreen_container, RealSpinCouponPrizeFragment.newInstance(winCode), RealSpinCouponPrizeFragment.TAG)
                addToBackStack(RealSpinCouponPrizeFragment.TAG)
                commitAllowingStateLoss()
            }

            // Clears the entered code only after the prize fragment transaction is committed.
            viewModel.resetCode()
        }
    }

    private fun startCameraSource() {
        // BoxDetector wraps the recognizer, and the camera source feeds frames to the BoxDetector,
        // which also gets the processor below.
        textRecognizer = TextRecognizer.Builder(requireContext()).build()
        boxDetector = BoxDetector(textRecognizer, 800, 300)
        // Preview size and frame rate are requests; CameraSource picks the closest values the
        // camera supports.
        mCameraSource = CameraSource
                .Builder(requireContext(), boxDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setAutoFocusEnabled(true)
                .setRequestedFps(15.0f)
                .build()
        viewBinding?.surfaceCameraPreview?.apply {
            setZOrderMediaOverlay(true)
            // The camera may only start on a live surface, so starting is deferred to
            // surfaceCreated rather than done here.
            holder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                @SuppressLint("MissingPermission")
                override fun surfaceCreated(holder: SurfaceHolder) {
                    try {
                        // Without permission the start moves to onRequestPermissionsResult; the
                        // catch also covers a null context or holder hitting the !! operators.
                        if (PermissionUtils.cameraPermissionGranted(this@RealSpinCouponScannerFragment.context!!)) {
                            mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
                        } else {
                            requestForPermission()
                        }
                    } catch (e: java.lang.Exception) {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // Only stops the preview; the camera and recognizer are released in
                    // onDestroyView.
                    mCameraSource.stop()
                }
            })
        }
        boxDetector.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {}

            // Detections arrive off the main thread, so view updates are posted to tvResult's
            // thread.
            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                val detectedItems = detections.detectedItems
                if (detectedItems.size() <= 0) {
                    return
                }
                viewBinding?.tvResult?.post {
                    viewBinding?.tvResult?.text = StringBuilder().toString()
                    // Each matching block overwrites etCodeOne, so when several blocks match, the
                    // last one wins.
                    for (i in 0 until detectedItems.size()) {
                        detectedItems.valueAt(i).value.let { code ->
                            val cleanCode = cleanUpCodeString(code)


                            if (cleanCode.length == 6 && cleanCode.matches("^(?=.{5,6}$)[A-Z0-9\\s][^0OIÄÖÜ]+$".toRegex())) {
                                viewBinding?.etCodeOne?.setText(cleanCode)
                                viewBinding?.etCodeOne?.clearFocus()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Uppercases with the default locale and strips spaces, dots, commas, underscores, hyphens and
     * apostrophes, so "ab-12 c.d" becomes "AB12CD"; other whitespace such as line breaks is kept.
     */
    fun cleanUpCodeString(code: String): String {
        return code
                .uppercase(Locale.getDefault())
                .replace(" ", "")
                .replace(".", "")
                .replace(",", "")
                .replace("_", "")
                .replace("-", "")
                .replace("'", "")
    }

    override fun onCodeChanged() {
        viewBinding?.etCodeOne?.text.toString().let {
            // Only complete six-character codes reach the view model; shorter input is ignored.
            if (it.length == 6) {
                viewModel.onCodeChanged(it)
            }
        }
    }

    // -----------------------------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory builds the view model with no arguments; scoped to this fragment, it
        // outlives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return RealSpinCouponScannerFragmentViewModel() as T
            }
        })[RealSpinCouponScannerFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<FragmentRealSpinCouponScannerBinding>(inflater, R.layout.fragment_real_spin_coupon_scanner, container, false)

        return viewBinding?.root
    }

    override fun onDestroyView() {
        // Releasing here means a recreated view builds new instances through startCameraSource in
        // onViewCreated.
        mCameraSource.release()
        textRecognizer.release()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // runCatching covers the case where onViewCreated never ran and the delegate would throw.
        runCatching { mCameraSource }.getOrNull()?.stop()

        super.onDestroy()

        (activity?.supportFragmentManager?.findFragmentByTag(RealSpinCouponOverviewFragment.TAG) as? RealSpinCouponOverviewFragment)?.showBackgroundVideo()
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a grant for request 1 starts the camera; any denial or empty result shows the
        // alert, and confirming it pops the scanner off the back stack.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
            } catch (e: java.lang.Exception) {
                showErrorDialog(R.string.error_txt_somethingiswrong_android)
            }
        } else {
            baseActivity?.showAlertDialog(R.string.lottery_realspin_alert_back_pressed_hdl, R.string.lottery_realspin_scanner_permission_dialog_text, R.string.general_lbl_ok, {
                activity?.supportFragmentManager?.popBackStack()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs viewBinding from onCreateView so the surface callback can be registered on the
        // preview.
        startCameraSource()
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewModel.init(viewBinding)
        viewBinding?.etCodeOne?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, startIndex: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by a single change, so this fires on
                // setText from the scanner or a six-character paste, not on typing one character
                // at a time.
                if (count == 6) {
                    viewModel.onCodeChanged(viewBinding?.etCodeOne?.text?.toString()!!)
                }
            }
        })
        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            // Redeems the view model's code rather than reading the field directly.
            redeemCode(viewModel.potentialCode)
        }
    }
}
