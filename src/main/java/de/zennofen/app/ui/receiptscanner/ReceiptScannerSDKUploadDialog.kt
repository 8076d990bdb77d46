/*
 * Uploads a scanned receipt through the ReceiptScanner SDK and shows one of three panels:
 * processing, success or failure. A `newInstance` overload stores the initial state and optionally
 * an image URI list or a PDF URI in the arguments. `onViewCreated` reads them, shows the initial
 * panel, wires the buttons and calls `getClientUserId`. When the ID lookup succeeds,
 * `startUploadProcess` sends either the PDF or bitmaps decoded from the images. `dialogStatus`,
 * `uploadType` and `bitmapList` are shared between the SDK callbacks, the background decoding and
 * the retry button, and `updateProcess` turns `dialogStatus` into the visible panel.
 */
package de.zennofen.app.ui.receiptscanner

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.quadalin.receiptscanner.ReceiptScanner
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerUploadDialogBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiptScannerSDKUploadDialog : BaseFragment() {

  companion object {
    private const val KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
    private const val KEY_PDF_URI = "KEY_PDF_URI"
    private const val KEY_PREVIEW_STATE = "KEY_PREVIEW_STATE"

    val TAG: String = ReceiptScannerSDKUploadDialog::class.java.simpleName
    fun newInstance(state: ReceiptUploadState): ReceiptScannerSDKUploadDialog {
      val fragment = ReceiptScannerSDKUploadDialog()
      val args = Bundle()
      args.putSerializable(KEY_PREVIEW_STATE, state)
      fragment.arguments = args
      return fragment
    }

    /**
     * The list is cast to Serializable to fit the Bundle, and `onViewCreated` casts it back to
     * List<Uri>.
     */
    fun newInstance(imageList: List<Uri>, state: ReceiptUploadState): ReceiptScannerSDKUploadDialog {
      val fragment = ReceiptScannerSDKUploadDialog()
      val args = Bundle()
      args.putSerializable(KEY_IMAGE_LIST, imageList as Serializable)
      args.putSerializable(KEY_PREVIEW_STATE, state)
      fragment.arguments = args
      return fragment
    }

    /**
     * The PDF URI is stored as a string and parsed back into a Uri in `onViewCreated`.
     */
    fun newInstance(pdfUri: String, state: ReceiptUploadState): ReceiptScannerSDKUploadDialog {
      val fragment = ReceiptScannerSDKUploadDialog()
      val args = Bundle()
      args.putString(KEY_PDF_URI, pdfUri)
      args.putSerializable(KEY_PREVIEW_STATE, state)
      fragment.arguments = args
      return fragment
    }
  }

  // View
  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
  override var trackingViewName = "bon-scanner"
  override val disabledAutomaticTracking: Boolean = true
  private var viewBinding: FragmentReceiptScannerUploadDialogBinding? = null

  // Data
  private lateinit var pdfUri: Uri
  private var uriList: List<Uri> = mutableListOf()
  /**
   * Filled on an IO thread. It is kept after a failed send, so a retry resends these bitmaps
   * instead of decoding the images again.
   */
  private var bitmapList = mutableListOf<Bitmap>()
  /**
   * Selects the panel `updateProcess` shows. SDK callbacks and the decoding coroutine write it off
   * the main thread and then post `updateProcess` with `runOnUiThread`.
   */
  private var dialogStatus = ReceiptUploadState.PROCESSING
  /**
   * Set on the first send so that a retry (`resend = true`) takes the same PDF or image path.
   */
  private var uploadType = ReceiptUploadType.IMAGE


  // Helper
  private fun closeUploadDialog() {
    // Removes any preview fragment still in the activity's manager before popping the back stack,
    // so closing leaves neither screen behind.
    val fm: FragmentManager = requireActivity().supportFragmentManager
    val previewDialog = fm.fragments.find { it is ReceiptScannerSDKPreviewFragment }
    previewDialog?.let {
      fm.beginTransaction().remove(it).commit()
    }
    activity?.supportFragmentManager?.popBackStack()
  }

  private fun generateBitmaps(uriList: List<Uri>) {
    // Glide's `get()` blocks until the bitmap is ready, so the decoding runs on Dispatchers.IO.
    // `Int.MIN_VALUE` for both sizes is Glide's original-size marker.
    CoroutineScope(Dispatchers.IO).launch {
      try {
      uriList.forEach { uri ->
        val bitmap = Glide.with(requireContext())
          .asBitmap()
          .load(uri.toString())
          .submit(Int.MIN_VALUE, Int.MIN_VALUE)
          .get()
        bitmapList.add(bitmap)
        // The count is checked on Main after each add. With three URIs, the first two checks see
        // sizes 1 and 2 and skip, and the third sees 3 == 3 and uploads once.
        withContext(Dispatchers.Main) {
          // upload once every image has been converted
          if (bitmapList.size == uriList.size) {
            sendReceiptBitmap()
          }
        }
      }
      } catch (ex: Exception) {
        // Partial bitmaps are dropped so that on retry `bitmapList.isNotEmpty()` is false,
        // `resend` becomes false and every URI is decoded again.
        bitmapList.clear()
        dialogStatus = ReceiptUploadState.FAILURE
        baseActivity?.runOnUiThread { updateProcess() }
      }
    }
  }

  private fun getClientUserId() {
    val liveData =
      AppRepositories.receiptScannerRepository.getProviderUserId(cardNumber = SessionManager.userCardNumber)
    // Observed with `viewLifecycleOwner`, so results that arrive after the view is destroyed are
    // not delivered. LOADING changes nothing. SUCCESS starts a first-time upload and does not use
    // the returned ID here. ERROR shows the failure panel.
    liveData.observe(viewLifecycleOwner) { resource ->
      when (resource.status) {
        DataResource.Status.LOADING -> {
          // nothing
        }
        DataResource.Status.SUCCESS -> {
          startUploadProcess(resend = false)
        }
        DataResource.Status.ERROR -> {
          dialogStatus = ReceiptUploadState.FAILURE
          updateProcess()
        }
      }
    }
  }

  private fun sendReceiptBitmap() {
    val apiConfig = ReceiptScannerSDK.apiConfig
    // The future's callbacks may run off the main thread, so each one sets `dialogStatus` and then
    // posts `updateProcess`. If `baseActivity` is null, the status changes but no panel update is
    // posted.
    val future = ReceiptScanner.sendReceipt(bitmapList, apiConfig)
    future.thenAccept {
      dialogStatus = ReceiptUploadState.SUCCESS
      baseActivity?.runOnUiThread { updateProcess() }
    }.exceptionally {
      DCTrackingManager.apply {
        val parameter = ptpReceiptScannerUploadDialogFailure
        parameter.errorMessage = it?.message ?: ""
        trackPage(parameter)
      }
      dialogStatus = ReceiptUploadState.FAILURE
      baseActivity?.runOnUiThread { updateProcess() }
      return@exceptionally null
    }
  }

  private fun sendReceiptPdf() {
    val apiConfig = ReceiptScannerSDK.apiConfig
    // Catches exceptions thrown while starting the send, before a future exists, which the
    // `exceptionally` handler below would never receive.
    try {
      val future = ReceiptScanner.sendReceipt(requireContext(), pdfUri, apiConfig)
      future.thenAccept {
        dialogStatus = ReceiptUploadState.SUCCESS
        baseActivity?.runOnUiThread { updateProcess() }
      }.exceptionally {
        DCTrackingManager.apply {
          val parameter = ptpReceiptScannerUploadDialogFailure
          parameter.errorMessage = it?.message ?: ""
          trackPage(parameter)
        }
        dialogStatus = ReceiptUploadState.FAILURE
        baseActivity?.runOnUiThread { updateProcess() }
        return@exceptionally null
      }
    } catch (ex: Exception) {
      DCTrackingManager.apply {
        val parameter = ptpReceiptScannerUploadDialogFailure
        parameter.errorMessage = ex.message ?: ""
        trackPage(parameter)
      }
      dialogStatus = ReceiptUploadState.FAILURE
      baseActivity?.runOnUiThread { updateProcess() }
    }
  }

  private fun setupButtonListener() {
    val binding = viewBinding ?: return
    binding.incFailure.btnRepeat.setOnClickListener {
      // Disabled immediately so a second tap cannot start a parallel upload. Only the FAILURE
      // branch of `updateProcess` enables it again.
      binding.incFailure.btnRepeat.isEnabled = false
      DCTrackingManager.apply {
        trackAction(ptpReceiptScannerUploadDialogFailure, "buttonClick.bs.failure.retry")
      }
      dialogStatus = ReceiptUploadState.PROCESSING
      baseActivity?.runOnUiThread { updateProcess() }
      // If a provider user id is already stored, the id lookup is skipped and the previous payload
      // is sent again, or prepared first if none exists yet.
      if (!SessionManager.getReceiptScannerQuadaLinUserId().isNullOrEmpty()) {
        startUploadProcess(resend = bitmapList.isNotEmpty())
      } else {
        getClientUserId()
      }
    }
    binding.incFailure.btnFinish.setOnClickListener { closeUploadDialog() }
    binding.incSuccess.btnFinish.setOnClickListener {
      AppsFlyerTracker.trackEvent(requireContext(), "dc_bonscan_success")
      closeUploadDialog()
    }
  }

  private fun setupLottieAnimations() {
    val binding = viewBinding ?: return
    binding.incProcessing.lavStatusLoading.speed = Utils.getLottieAnimationSpeed(1f)
    binding.incSuccess.lavStatusSuccess.speed = Utils.getLottieAnimationSpeed(1f)
    binding.incSuccess.lavStatusCheck.speed = Utils.getLottieAnimationSpeed(1f)
  }

  /**
   * With `resend`, the payload already prepared is sent again by the stored `uploadType`.
   * Otherwise the payload is chosen from the arguments, and the fragment backs out if there is
   * neither a PDF nor images.
   */
  private fun startUploadProcess(resend: Boolean) {
    if (resend) {
      when (uploadType) {
        ReceiptUploadType.PDF -> sendReceiptPdf()
        ReceiptUploadType.IMAGE -> sendReceiptBitmap()
      }
      return
    }
    // The PDF is checked first, so if both a PDF and images were passed, only the PDF is sent.
    if (Utils.isValidUri(pdfUri.toString())) {
      uploadType = ReceiptUploadType.PDF
      sendReceiptPdf()
    } else if (uriList.isNotEmpty()) {
      uploadType = ReceiptUploadType.IMAGE
      generateBitmaps(uriList)
    } else {
      onBackPressedFragment()
    }
  }

  /**
   * Shows exactly one of the three panels and does nothing once the binding is gone. SUCCESS also
   * records the success page and stores an empty edge-point list.
   */
  private fun updateProcess() {
    val binding = viewBinding ?: return
    when (dialogStatus) {
      ReceiptUploadState.PROCESSING -> {
        binding.apply {
          incProcessing.root.visibility = View.VISIBLE
          incSuccess.root.visibility = View.GONE
          incFailure.root.visibility = View.GONE
        }
      }
      ReceiptUploadState.SUCCESS -> {
        DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerUploadDialogSuccess)
        binding.apply {
          incProcessing.root.visibility = View.GONE
          incSuccess.root.visibility = View.VISIBLE
          incFailure.root.visibility = View.GONE
        }
        SessionManager.setReceiptEdgePoints(arrayListOf())
      }
      ReceiptUploadState.FAILURE -> {
        binding.apply {
          incProcessing.root.visibility = View.GONE
          incSuccess.root.visibility = View.GONE
          incFailure.root.visibility = View.VISIBLE
          incFailure.btnRepeat.isEnabled = true
        }
      }
    }
  }

  // View
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    viewBinding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_receipt_scanner_upload_dialog, container, false
    )
    return viewBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing list argument becomes an empty list, so `startUploadProcess` falls through to the
    // PDF check or backs out.
    uriList = (@Suppress("DEPRECATION") arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable(KEY_IMAGE_LIST, java.io.Serializable::class.java)
      } else it.getSerializable(KEY_IMAGE_LIST)
    } as List<Uri>?) ?: mutableListOf()
    // `pdfUri` is lateinit. It is always assigned here, through the fallback, before
    // `getClientUserId` can reach `startUploadProcess`, which reads it.
    pdfUri = arguments?.getString(KEY_PDF_URI)?.let {
      Uri.parse(it)
    } ?: Uri.parse("")
    // Every `newInstance` overload stores KEY_PREVIEW_STATE, and the `!!` depends on that.
    dialogStatus = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable(
          KEY_PREVIEW_STATE, ReceiptUploadState::class.java
        )
      } else @Suppress("DEPRECATION") it.getSerializable(KEY_PREVIEW_STATE) as? ReceiptUploadState
    }!!
    // The initial panel is rendered and the buttons are wired before the ID lookup starts, because
    // the lookup's results call `updateProcess`.
    setupLottieAnimations()
    updateProcess()
    setupButtonListener()
    getClientUserId() // start upload via getClientUserId()
  }
}
