/*
 * Reads six-character codes from the rear camera or from manual entry and redeems them for the
 * Esso lottery that is active today. onViewCreated picks the lottery, binds the view model and
 * calls startCameraSource. That method builds a TextRecognizer, wraps it in a BoxDetector and
 * feeds camera frames to it; a processor cleans each detected text block and writes matching codes
 * into etCodeOne, whose changes reach the view model. The redeem button passes
 * viewModel.potentialCode through redeemCode, acceptLotteryConditions and sendCode, and a
 * successful result is handed to EssoCodeFragment. The camera source and detector are assigned in
 * startCameraSource and read again by the permission callback, the surface callback and onDestroy.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoScannerBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2022_12_esso.EssoCustomerLottery
import de.zennofen.app.lotteries.lottery_2022_12_esso.EssoEmployeesLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.BoxDetector
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.Delegates

class EssoScannerFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {
    /**
     * Starts as the employees lottery; onViewCreated switches it to EssoCustomerLottery when today
     * falls in that lottery's active period.
     */
    private var currentLottery: Lottery = EssoEmployeesLottery
    private lateinit var viewBinding: FragmentEssoScannerBinding
    private lateinit var viewModel: EssoScannerFragmentViewModel

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpBingoCodeScanner

    /**
     * Delegates.notNull throws IllegalStateException if read before startCameraSource assigns it,
     * so onDestroy wraps every read in try/catch.
     */
    private var mCameraSource by Delegates.notNull<CameraSource>()
    private var textRecognizer by Delegates.notNull<TextRecognizer>()
    private var boxDetector by Delegates.notNull<BoxDetector>()

    @SuppressLint("MissingPermission")
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                try {
                    mCameraSource.start(viewBinding.surfaceCameraPreview.holder)
                } catch (e: Exception) {
                    showErrorDialog(R.string.scanner_camera_init_error)
                }
            } else {
                baseActivity?.showAlertDialog(R.string.lottery_bingo_2021_alert_back_pressed_hdl, R.string.lottery_bingo_2021_scanner_permission_dialog_text, R.string.general_lbl_ok, {
                    activity?.supportFragmentManager?.popBackStack()
                })
            }
        }

    companion object {
        val TAG = EssoScannerFragment::class.java.name

        fun newInstance() = EssoScannerFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Observes the repository's request state. On success it calls redeemCode again, which repeats
     * every check and reaches sendCode only if userAcceptedLotteryConditions now reads true;
     * otherwise the terms dialog opens again.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(currentLottery, newsletterAccepted, email).observe(viewLifecycleOwner) { requestState ->
            when (requestState.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    redeemCode(code)
                    AppsFlyerTracker.trackEvent(
                        context,
                        "dc_open_campaign_accept",
                        hashMapOf(
                            "dc_campaign" to currentLottery.lotteryCampaignName,
                            "dc_success" to newsletterAccepted
                        )
                    )
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    private fun redeemCode(code: String) {
        val isvalidInput = Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)
        if (!isvalidInput) {
            context?.showToast(R.string.lottery_bingo_2021_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }

        // With no attached context the check cannot run, so the code is treated as online.
        val isNetworkConnected = context?.isNetworkConnected() ?: true
        if (!isNetworkConnected) {
            showOfflineDialog()
            return
        }

        if (!currentLottery.userAcceptedLotteryConditions) {
            // baseActivity!! throws if the fragment has no activity. The empty trailing lambda
            // does nothing on cancel.
            currentLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                acceptLotteryConditions(code, newsletterAccepted, email)
            }) {}
        } else sendCode(code)
    }

    private fun sendCode(code: String) {
        // The button stays disabled while the request runs. The success path and the non-redeemed
        // error path enable it again; the already-redeemed path leaves it off because the fragment
        // is popped.
        viewBinding.btnRedeemCode.isEnabled = false
        LotteryRepository.redeemMysteryCode(code).observe(viewLifecycleOwner) { requestState ->
            when (requestState.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    val data = requestState.data
                    if (data != null) {
                        showPrizeFragment(data)
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    AppsFlyerTracker.trackEvent(
                        context,
                        "dc_open_campaign_redeemed_code",
                        hashMapOf(
                            "dc_campaign" to currentLottery.lotteryCampaignName
                        )
                    )
                    viewBinding.btnRedeemCode.isEnabled = true
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // an already redeemed code still leads to the prize screen
                    if(requestState.error?.message?.contains("REDEEMED", ignoreCase = true) == true) {
                        // Passes a MysteryCouponWinCode built from empty strings and nulls, so the
                        // prize screen opens without prize data.
                        showPrizeFragment(MysteryCouponWinCode("", "", null, null, null))
                        return@observe
                    }
                    viewBinding.btnRedeemCode.isEnabled = true

                    // The error message is parsed as a JSON LotteryErrorResponse. If parsing
                    // returns null or the response has no message, the generic unknown-code string
                    // is used.
                    val response = gsonInstance.safeFromJson(requestState.error?.message, LotteryErrorResponse::class.java)
                    val errorMessage = response?.message ?: getString(R.string.lottery_redeem_code_error_unknown)

                    // apply writes errorMessage onto the shared ptpBingoCodeError object before it
                    // is tracked, so that object keeps the last message it was given.
                    DCTrackingManager.trackPage(DCTrackingManager.ptpBingoCodeError.apply {
                        this.errorMessage = errorMessage
                    })

                    showErrorDialog(errorMessage)
                }
            }
        }
    }

    /**
     * The loading dialog is stopped first. Then this fragment is popped and EssoCodeFragment is
     * looked up by its TAG; if none is found, nothing is shown. Exceptions are swallowed.
     */
    private fun showPrizeFragment(data: MysteryCouponWinCode) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        try {
            activity?.supportFragmentManager?.popBackStack()
            ((activity?.supportFragmentManager?.findFragmentByTag(EssoCodeFragment.TAG)) as? EssoCodeFragment)?.showPrizeFragment(data)
        } catch (e: Exception) {

        }
    }

    private fun startCameraSource() {
        val context = requireContext()
        textRecognizer = TextRecognizer.Builder(context).build()
        // The camera feeds frames to boxDetector, which wraps textRecognizer. The processor set
        // further below is attached to boxDetector.
        boxDetector = BoxDetector(textRecognizer, 800, context.dpToPx(95))

        mCameraSource = CameraSource.Builder(context, boxDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1280, 1024)
            .setAutoFocusEnabled(true)
            .setRequestedFps(15.0f)
            .build()

        // Places the preview surface above any other surface view in the same window.
        viewBinding.surfaceCameraPreview.setZOrderMediaOverlay(true)
        viewBinding.surfaceCameraPreview.holder?.apply {
            addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                }

                @SuppressLint("MissingPermission")
                override fun surfaceCreated(holder: SurfaceHolder) {
                    try {
                        if (PermissionUtils.cameraPermissionGranted(this@EssoScannerFragment.context!!)) {
                            mCameraSource.start(viewBinding.surfaceCameraPreview.holder)
                        } else {
                            requestPermission.launch(Manifest.permission.CAMERA)
                        }
                    } catch (e: Exception) {
                        showErrorDialog(R.string.scanner_camera_init_error)
                    }
                }

                // The camera is stopped together with the preview surface; the detector is released in onDestroy.
                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    mCameraSource.stop()
                }
            })
        }

        boxDetector.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                val items: SparseArray<TextBlock> = detections.detectedItems
                // Frames without any detected text are ignored.
                if (items.size() <= 0) return

                // post moves the view updates onto the UI thread, since detections arrive from the
                // detector's thread.
                viewBinding.tvResult.post {
                    val stringBuilder = StringBuilder()
                    // stringBuilder is still empty at this point, so this line only clears
                    // tvResult.
                    viewBinding.tvResult.text = stringBuilder.toString()
                    for (i in 0 until items.size()) {
                        val item: TextBlock = items.valueAt(i)
                        val code = cleanUpCodeString(item.value)
                        // The lookahead allows five or six characters, but together with this
                        // length check only exactly six pass. For example, "ab-c12 3" cleans to
                        // "ABC123" and is written into the field. If several blocks in one frame
                        // match, the last one wins.
                        if (code.length == 6) {
                            if (Regex("^(?=.{5,6}\$)[A-HJ-NP-Z1-9]+\$").matches(code)) {
                                viewBinding.etCodeOne.setText(code)
                                viewBinding.etCodeOne.clearFocus()

                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Uppercases with the default locale, then removes spaces, dots, commas, underscores, hyphens
     * and apostrophes. For example, "ab c-12.3" becomes "ABC123". Under a Turkish locale, "i"
     * uppercases to a dotted capital that the scanner regex rejects.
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
     * Called by CodeEditText. The code is forwarded and the keyboard is closed only once the field
     * holds exactly six characters.
     */
    override fun onCodeChanged() {
        if (viewBinding.etCodeOne.text.toString().length == 6) {
            viewModel.onCodeChanged(viewBinding.etCodeOne.text.toString())
            viewBinding.root.context?.ensureKeyboardClosed(viewBinding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the view model without arguments. Because it is scoped to this
        // fragment, it outlives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EssoScannerFragmentViewModel() as T
        })[EssoScannerFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every later use of viewBinding depends on this assignment.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esso_scanner, container, false)
        return viewBinding.root
    }

    /**
     * Stopping the camera and releasing the detector sit in separate try blocks, so a failure in
     * stop, including an unassigned delegate, does not skip release.
     */
    override fun onDestroy() {
        try {
            mCameraSource.stop()
        } catch (_: Exception) {
        }
        try {
            boxDetector.release()
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reqLotteryCustomers = EssoCustomerLottery
        if (reqLotteryCustomers.isTodayActiveTimePeriod()) {
            currentLottery = reqLotteryCustomers
        }

        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        viewModel.init(viewBinding)

        startCameraSource()

        viewBinding.etCodeOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A count of 6 means six characters arrived in one change, such as the scanner's
                // setText or a paste. Typing one character at a time gives a count of 1 and relies
                // on onCodeChanged instead.
                if (count == 6) {
                    viewModel.onCodeChanged(viewBinding.etCodeOne.text!!.toString())
                }
            }

            override fun afterTextChanged(s: Editable) = Unit
        })
        viewBinding.btnRedeemCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            // The redeem button sends the view model's potentialCode rather than reading the field
            // text directly.
            redeemCode(viewModel.potentialCode)
        }
    }
}
