/*
 * Takes a six-character save-and-win code, either typed into etCodeOne or read by the back camera.
 * Camera frames go through a BoxDetector that wraps a text recognizer; each recognized block is
 * normalized and, if it fits the code pattern, written into etCodeOne, whose text watcher hands it
 * to the view model just like a typed code. Redeeming checks validity, pops this screen and passes
 * the code to the PuepSaveAndWinOverviewFragment found in the fragment manager. The camera starts
 * only once the preview surface exists and camera permission is held.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepWinAndSaveScannerBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.BoxDetector
import de.zennofen.app.utils.PermissionUtils
import java.util.Locale

/**
 * Reads a six-character code by camera text recognition or typing; redeeming closes the scanner
 * and hands the code to the save-and-win overview, which redeems it.
 */
class PuepScannerFragment : BaseFragment() {

    companion object {
        val TAG: String = PuepScannerFragment::class.java.name
        fun newInstance() = PuepScannerFragment()
    }

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPuepSaveAndWinCodeScanner

    private var viewBinding: FragmentPuepWinAndSaveScannerBinding? = null
    private lateinit var viewModel: PuepScannerFragmentViewModel
    private var cameraSource: CameraSource? = null
    private var boxDetector: BoxDetector? = null

    @SuppressLint("MissingPermission")
    private val requestPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewBinding?.surfaceCameraPreview?.holder?.let { cameraSource?.start(it) }
        } else {
            baseActivity?.showAlertDialog(
                R.string.lottery_bingo_2021_alert_back_pressed_hdl,
                R.string.lottery_scanner_permission_dialog_text,
                R.string.general_lbl_ok,
                { activity?.supportFragmentManager?.popBackStack() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PuepScannerFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_win_and_save_scanner, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        viewModel.init(viewBinding)
        startCameraSource()

        viewBinding?.etCodeOne?.addTextChangedListener(object : TextWatcher {
            // Every edit reaches the view model as the field's whole text, whether the member
            // typed it or the detector set it.
            override fun afterTextChanged(s: Editable) = viewModel.onCodeChanged(s.toString())
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            redeemCode(viewModel.potentialCode)
        }
    }

    private fun redeemCode(code: String) {
        // The button can be tapped while the code is invalid, and this check ignores such taps.
        if (!viewModel.codeValid.get()) return
        val fragmentManager = activity?.supportFragmentManager ?: return
        // The overview is looked up by its tag, its class's fully qualified name, before this
        // screen is popped. If no fragment has that tag, the scanner still closes but no code is
        // redeemed.
        val overview = fragmentManager.fragments.firstOrNull { it.tag == PuepSaveAndWinOverviewFragment::class.java.name } as? PuepSaveAndWinOverviewFragment
        fragmentManager.popBackStack()
        overview?.setAndRedeemScannerCode(code)
    }

    private fun startCameraSource() {
        val detector = BoxDetector(TextRecognizer.Builder(requireContext()).build(), 800, requireContext().dpToPx(95))
        // Kept so onDestroyView can release the detector together with the camera source.
        boxDetector = detector
        cameraSource = CameraSource.Builder(requireContext(), detector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1280, 1024)
            .setAutoFocusEnabled(true)
            .setRequestedFps(15.0f)
            .build()

        // Places the preview surface above any other surface view in the window while it stays
        // beneath the window's own views.
        viewBinding?.surfaceCameraPreview?.setZOrderMediaOverlay(true)
        viewBinding?.surfaceCameraPreview?.holder?.addCallback(object : SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                // start can throw, for example when the camera cannot be opened, and any exception
                // shows the camera init error dialog.
                try {
                    if (PermissionUtils.cameraPermissionGranted(requireContext())) {
                        cameraSource?.start(holder)
                    } else {
                        requestPermission.launch(Manifest.permission.CAMERA)
                    }
                } catch (e: Exception) {
                    showErrorDialog(R.string.scanner_camera_init_error)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            // The camera is stopped with this surface; the detector is released in onDestroyView.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource?.stop()
            }
        })

        detector.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                val items = detections.detectedItems
                // receiveDetections runs on the detector's thread, so the field updates are posted
                // to the UI thread through tvResult.
                viewBinding?.tvResult?.post {
                    for (i in 0 until items.size()) {
                        // Uppercases the text and strips whitespace, dots, commas, underscores,
                        // hyphens and apostrophes, so "ab-c 12x" becomes "ABC12X"; a block without
                        // a value is skipped.
                        val codeText = items.valueAt(i)?.value?.uppercase(Locale.getDefault())
                            ?.replace("[\\s.,_\\-']".toRegex(), "") ?: continue
                        // Six characters without 0, O, I or umlauts after the first one
                        if (codeText.matches("^(?=.{5,6}\$)[A-HJ-NP-Z1-9]+\$".toRegex()) && codeText.length == 6) {
                            viewBinding?.etCodeOne?.setText(codeText)
                            viewBinding?.etCodeOne?.clearFocus()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        cameraSource?.release()
        boxDetector?.release()
        // With cameraSource null, a later permission result finds no camera to start.
        cameraSource = null
        viewBinding = null
        super.onDestroyView()
    }
}
