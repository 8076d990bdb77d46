/*
 * Shows a screen where the user types in or camera-scans a six-character mystery lottery code and
 * redeems it. A code passed in the arguments is put into the field on resume. Typed codes reach
 * the view model through onCodeChanged. The camera button builds a TextRecognizer inside a
 * BoxDetector, which feeds a CameraSource, and cleaned-up matches are written into the code field.
 * Redeeming passes a character check, a network check and a terms check, where the terms may first
 * be accepted and then redeemed again. It then sends the code; a success shows the prize fragment,
 * sometimes after a coupon refresh. mCameraSource, textRecognizer and surfaceCallback are shared
 * state; a non-null surfaceCallback means there is a camera pair that must be released.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.lottery_2019_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_2019_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_2019_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.BoxDetector
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.getGsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.Delegates

/**
 * Acts as the code field's OnCodeChangedListener, so every edit of etCodeLeft is forwarded to the
 * view model through onCodeChanged.
 */
class MysteryCouponOverviewFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {
    companion object {
        val TAG: String? = MysteryCouponOverviewFragment::class.java.name
        const val KEY_CODE = "KEY_CODE"
        /**
         * Stores the code under KEY_CODE as a Serializable; onCreate reads it back with a safe
         * cast.
         */
        fun newInstance(code: String): MysteryCouponOverviewFragment {
            val args = Bundle()
            args.putSerializable(KEY_CODE, code)
            val fragment = MysteryCouponOverviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * With Delegates.notNull, reading this before its first assignment throws
     * IllegalStateException, and it is only assigned in startCameraSource; the reads in
     * onDestroyView are guarded by surfaceCallback being set.
     */
    private var mCameraSource: CameraSource by Delegates.notNull()

    private var textRecognizer: TextRecognizer by Delegates.notNull()
    private var boxDetector: BoxDetector by Delegates.notNull()
    /**
     * Non-null once startCameraSource has registered a preview callback; it is then the signal
     * that a camera source and recognizer exist and must be released before they are rebuilt or
     * the view is destroyed.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    /**
     * Set only when an advert was shown; startCameraSource toggles the advert's visibility only if
     * this is true, so a hidden advert is never revealed by the camera toggle.
     */
    private var hasAdvert = false
    private var viewBinding: FragmentMysteryCouponOverviewBinding? = null
    private lateinit var viewModel: MysteryCouponOverviewFragmentViewModel
    /**
     * Pending code from the arguments; onResume empties it after applying it once, so later
     * resumes don't overwrite what the user typed.
     */
    private var code: String = ""

    override var trackingViewName = "mysteryCoupon.InfoScreen"
    /**
     * Automatic page tracking is off, and onViewCreated tracks the page itself.
     */
    override val disabledAutomaticTracking = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMystery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory calls the no-argument constructor; the provider is scoped to this fragment,
        // so the same instance comes back after the view is recreated.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MysteryCouponOverviewFragmentViewModel() as T
            }
        })[MysteryCouponOverviewFragmentViewModel::class.java]

        // A missing argument or a non-String value both give an empty code, which onResume then
        // skips.
        code = (arguments?.getSerializable(KEY_CODE) as? String) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root to the
        // container.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mystery_coupon_overview, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        // release the camera source and recognizer of the last toggle
        surfaceCallback?.let {
            mCameraSource.release()
            textRecognizer.release()
        }
        surfaceCallback = null
        // Pairs with init(viewBinding) in onViewCreated: the view model is given null once the
        // view is gone.
        viewModel.init(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (code.isNotEmpty() && code.length == 6 && Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
            viewBinding?.etCodeLeft?.let { it.setText(code) }
            // The view model is told directly as well, so its potential code matches the text that
            // was set.
            viewModel.onCodeChanged(code)
            code = ""
        }

        // Runs 500 ms after every resume on the main looper, so the advert is checked again each
        // time the screen comes back.
        Handler(dcMainLooper).postDelayed({
            checkAdvertisement()
        }, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the deeplink tracking flag is set, the page view is not tracked here; the deeplink
        // settings are reset afterwards either way.
        if (!SessionManager.isDeeplinkTracking) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
        resetDeeplinkSettings()

        // The layout's binding is typed for the live package's view model; it shares this one's
        // codeValid observable, the only value the layout reads.
        viewBinding?.viewModel = de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragmentViewModel().also { it.codeValid = viewModel.codeValid }
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding?.toolbar?.addMenuIcon(
                ToolbarItem(drawableResId = R.drawable.ic_info_white, textResId = R.string.lottery_toolbar_instruction) {
                    openInstruction()
                })
        // The binding is handed over before the change listener is attached below, so the view
        // model has the views when the first change arrives.
        viewModel.init(viewBinding)
        viewBinding?.etCodeLeft?.setOnCodeChangedListener(this)
        viewBinding?.etCodeLeft?.clearFocus()

        // Each press flips the camera panel, because startCameraSource toggles visibility rather
        // than only opening it.
        viewBinding?.btnCameraToggle?.setOnClickListener {
            DCTrackingManager.trackPage(DCTrackingManager.ptpMysteryScanner)
            showScannerFragment()
        }

        viewBinding?.btnRedeemCode?.setOnClickListener {
            // The redeem action is tracked under the scanner or the info page, depending on
            // whether the camera panel is open.
            if (viewBinding?.clCamera?.isVisible == true)
                DCTrackingManager.trackAction(DCTrackingManager.ptpMysteryScanner, "buttonClick.redeem")
            else
                DCTrackingManager.trackAction(DCTrackingManager.ptpMystery, "buttonClick.redeem")

            // redeemCode validates the view model's current candidate itself, so nothing is
            // checked here.
            redeemCode(viewModel.potentialCode)
        }
    }

    /**
     * Uses only the first local mystery banner, and shows it only if
     * Utils.checkAdvertisementPostcode accepts it against the full banner list; a null or empty
     * list leaves the advert hidden and hasAdvert false.
     */
    private fun checkAdvertisement() {
        val advertisements = AppRepositories.bannerRepository.getAllBannerLocal()
        val currentAdvertisement = AppRepositories.bannerRepository.getMysteryCodeBannerLocal()
        if (!currentAdvertisement.isNullOrEmpty()) {
            val advertisement = currentAdvertisement[0]
            if (Utils.checkAdvertisementPostcode(advertisements, advertisement)) {
                advertisement.imageUrl.let { url -> viewBinding?.adImageView?.setImageURI(url) }
                viewBinding?.adImageView?.isVisible = true

                hasAdvert = true

                val advTargetUrl = advertisement.targetUrl
                // Without a target URL the image is shown but does nothing when clicked.
                if (advTargetUrl != null) {
                    viewBinding?.adImageView?.setOnClickListener {
                        DeeplinkHandler.handle(activity, advTargetUrl)
                    }
                }
            }
        }
    }

    /**
     * Adds the instruction fragment over fl_container instead of replacing it, and puts it on the
     * back stack so Back slides it away and reveals this screen unchanged.
     */
    private fun openInstruction() {
        val fragmentTransaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()

        fragmentTransaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        fragmentTransaction?.add(R.id.fl_container, MysteryCouponInstructionFragment(), MysteryCouponInstructionFragment.TAG)
        fragmentTransaction?.addToBackStack(MysteryCouponInstructionFragment.TAG)
        fragmentTransaction?.commit()
    }

    /**
     * The gates run in order: characters, network, terms. The pattern uses "*", so it checks only
     * which characters appear, not the length.
     */
    private fun redeemCode(code: String) {
        // check regular expression
        if (!Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
            context?.showToast(R.string.lottery_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }

        // check internet connection
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            return
        }

        // check terms of lottery
        if (MysteryLottery.userAcceptedLotteryConditions) {
            try {
                requireContext().vibrate()
            } catch (e: Exception) {
                // vibration is optional
            }

            sendMysteryCode(code)
        } else
            MysteryLottery.showTermsDialog(
                    baseActivity!!,
                    { newsletterAccepted, email ->
                        acceptLotteryConditions(code, newsletterAccepted, email)
                    })
    }

    /**
     * The loading dialog opened on LOADING stays open on SUCCESS; the re-entered redeemCode and
     * sendMysteryCode take it over from there. On ERROR it is closed with a neutral state and a
     * generic error is shown.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        val lotteryRepository = LotteryRepository
        lotteryRepository.acceptConditions(MysteryLottery, newsletterAccepted, email).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, viewBinding?.btnRedeemCode?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    redeemCode(code)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
                else -> {
                    // ignore
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code 1 is the one used by requestForPermission; only CAMERA is requested, so
        // grantResults[0] is its result. On denial, the dialog's OK pops this fragment off the
        // back stack.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
            } catch (ex: Exception) {
                // internal error, nothing to do here
            }
        } else {
            baseActivity?.showAlertDialog(
                    R.string.lottery_realspin_alert_back_pressed_hdl,
                    R.string.lottery_realspin_scanner_permission_dialog_text,
                    R.string.general_lbl_ok,
                    { parentFragmentManager.popBackStack() })
        }
    }

    /**
     * Both SUCCESS and ERROR end in the prize, so a failed coupon refresh does not block showing
     * the win; LOADING and other statuses are ignored.
     */
    private fun requestCoupons(winCode: MysteryCouponWinCode) {
        AppRepositories.couponRepository
                .refreshCouponList(SessionManager.cardNumber)
                .loadInBackground()
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogSuccess { showPrizeFragment(winCode) }
                        }
                        else -> {
                            // ignore
                        }
                    }
                }
    }

    private fun showScannerFragment() {
        startCameraSource()
    }

    private fun requestForPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    }

    /**
     * Every call, whether it opens or closes the panel, flips clCamera, sets the advert and the
     * code field to the opposite state, releases any previous recognizer and camera pair, and
     * builds a fresh one. The camera only starts when the preview surface reports surfaceCreated.
     */
    private fun startCameraSource() {
        viewBinding?.clCamera?.apply {
            isVisible = !(viewBinding?.clCamera?.isVisible ?: false)
        }

        if (hasAdvert)
            viewBinding?.adImageView?.apply {
                isVisible = !(viewBinding?.clCamera?.isVisible ?: false)
            }
        viewBinding?.etCodeLeft?.clearFocus()
        viewBinding?.etCodeLeft?.apply {
            isEnabled = !(viewBinding?.clCamera?.isVisible ?: false)
        }
        surfaceCallback?.let {
            viewBinding?.surfaceCameraPreview?.holder?.removeCallback(it)
            mCameraSource.release()
            textRecognizer.release()
        }
        //Create the TextRecognizer
        textRecognizer = TextRecognizer.Builder(requireContext()).build()
        //Create box detector
        boxDetector = BoxDetector(textRecognizer, 800, 300)
        //Create the mCameraSource using the box detector.
        mCameraSource = CameraSource.Builder(requireContext(), boxDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setAutoFocusEnabled(true)
                .setRequestedFps(15.0f)
                .build()

        // Puts the preview surface above other surfaces in the window while it stays behind the
        // window's own views.
        viewBinding?.surfaceCameraPreview?.setZOrderMediaOverlay(true)

        val callback = object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // unimplemented
            }

            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    // Without the permission, it is requested here and the camera is started later
                    // in onRequestPermissionsResult; a detached fragment makes context!! throw,
                    // and the catch swallows that.
                    if (PermissionUtils.cameraPermissionGranted(context!!)) {
                        mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
                    } else {
                        requestForPermission()
                    }
                } catch (ex: Exception) {
                    // internal error, nothing to do here
                }
            }

            // Only stops the camera; release happens on the next toggle or in onDestroyView.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mCameraSource.stop()
            }
        }
        // Kept so the next toggle can remove this callback from the holder before adding a new
        // one.
        surfaceCallback = callback
        viewBinding?.surfaceCameraPreview?.holder?.addCallback(callback)

        //Set the box detector's Processor.
        boxDetector.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {}

            /**
             * Checks the text blocks detected by the camera for a valid code
             * and puts it into the code field.
             */
            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                // An empty batch returns early and leaves the code field and tvResult untouched.
                val items = detections.detectedItems
                if (items.size() <= 0) {
                    return
                }
                // Detections arrive off the main thread, so view updates are posted to the view's
                // thread.
                viewBinding?.tvResult?.post {
                    val stringBuilder = StringBuilder()

                    // The builder is never appended to, so each non-empty batch only clears
                    // tvResult.
                    viewBinding?.tvResult?.text = stringBuilder.toString()

                    // Every matching block is written to the field in turn, so the last match in
                    // the batch is the one that stays.
                    for (i in 0 until items.size()) {
                        val item = items.valueAt(i)
                        // For example, " ab-12 cd " becomes "AB12CD".
                        val cleanCode = cleanUpCodeString(item.value)

                        // The lookahead limits the text to 5–6 characters; the first character
                        // must be a letter, digit or whitespace, and the rest must avoid 0, O, I,
                        // Ä, Ö and Ü. "AB12CD" passes, "A0BCDE" fails because of the 0, and
                        // "0ABCDE" passes here, since the first character may be 0, but fails the
                        // stricter check in redeemCode.
                        if (cleanCode.length == 6 && cleanCode.matches(Regex("^(?=.{5,6}\$)[A-Z0-9\\s][^0OIÄÖÜ]+\$"))) {
                            viewBinding?.etCodeLeft?.setText(cleanCode)

                            viewBinding?.etCodeLeft?.clearFocus()
                        }
                    }
                }
            }
        })
    }

    /**
     * On SUCCESS, a win with a public promotion id shows the prize at once only if that coupon is
     * already stored locally; otherwise the coupons are refreshed first. A win without an id goes
     * straight to the prize, and a null win gets the generic error.
     */
    private fun sendMysteryCode(code: String) {
        LotteryRepository.redeemMysteryCode(code).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, viewBinding?.btnRedeemCode?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    val win: MysteryCouponWinCode? = it.data
                    val promotionId = win?.publicPromotionId

                    if (win != null && promotionId != null) {
                        if (AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.cardNumber, promotionId) != null) {
                            try {
                                requireContext().vibrate()
                            } catch (e: Exception) {
                                // vibration is optional
                            }
                            showPrizeFragment(win)
                        } else {
                            //Assume the coupon was not yet updated and fetch coupons
                            requestCoupons(win)
                        }
                    } else if (win != null) {
                        showPrizeFragment(win)
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    val gson = getGsonInstance()
                    // The error text is parsed as a JSON LotteryErrorResponse; if there is no
                    // response object or no message, the generic unknown-error string is used.
                    val responseObject: LotteryErrorResponse? = gson.safeFromJson(it.error?.message, LotteryErrorResponse::class.java)

                    val errorMessage: String = responseObject?.message ?: getString(R.string.lottery_redeem_code_error_unknown)

                    // The error is tracked under the scanner or the info page, depending on
                    // whether the camera panel is open.
                    val errorTrackingParameter =
                            if (viewBinding?.clCamera?.isVisible == true) DCTrackingManager.ptpMysteryScannerError
                            else DCTrackingManager.ptpMysteryError
                    // The shared tracking parameter object is changed before it is tracked, so it
                    // keeps the latest error message.
                    errorTrackingParameter.errorMessage = errorMessage
                    DCTrackingManager.trackPage(errorTrackingParameter)

                    showErrorDialog(errorMessage)
                }
                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * The fragment is added only after the loading dialog finishes its success state. It is added
     * over fl_fullscreen_container and put on the back stack, and the code is reset so the field
     * is empty on return.
     */
    private fun showPrizeFragment(winCode: MysteryCouponWinCode) {
        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
            val fragmentTransaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()

            fragmentTransaction?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
            fragmentTransaction?.add(R.id.fl_fullscreen_container, MysteryCouponPrizeFragment.newInstance(winCode), MysteryCouponPrizeFragment.TAG)
            fragmentTransaction?.addToBackStack(MysteryCouponPrizeFragment.TAG)
            // commitAllowingStateLoss keeps the commit from throwing if the callback runs after
            // the activity has saved its state.
            fragmentTransaction?.commitAllowingStateLoss()

            viewModel.resetCode()
        }
    }

    /**
     * Uppercases with the device's default locale and removes spaces, dots, commas, underscores,
     * hyphens and apostrophes; the result is then validated by the scanner's length and regex
     * check.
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

    /**
     * Sends the field's whole current text, or an empty string when there is no binding.
     */
    override fun onCodeChanged() {
        viewModel.onCodeChanged(viewBinding?.etCodeLeft?.text?.toString() ?: "")
    }
}
