/*
 * Offers three ways to get receipt images into a preview: a live scan with the ReceiptScanner SDK,
 * a photo picker capped at six images, and a document picker for PDFs or images. Every source ends
 * in openPreviewFragment or openPreviewPDFFragment, which store a ReceiptScannerSDKPreviewFragment
 * and dismiss the sheet. onDismiss then adds that fragment to the host activity's
 * fl_receipt_scanner container. Camera bitmaps are first written as JPEG files to the cache
 * directory and passed on as file URIs. A caller may set openFeature before the sheet resumes to
 * start one source directly, and tracking calls record button clicks and camera mode switches.
 */
package de.zennofen.app.ui.receiptscanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quadalin.receiptscanner.ReceiptScanner
import com.quadalin.receiptscanner.enums.ScannerEvent
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetReceiptScannerBinding
import de.zennofen.app.extensions.getFilenameFromUri
import de.zennofen.app.extensions.getUiSettings
import de.zennofen.app.extensions.saveBitmapToFile
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerClicked
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerTutorialActivity
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.safeLet
import java.io.File
import java.net.URLEncoder
import java.util.Date

class ReceiptScannerSDKBottomSheet : CustomBottomSheet() {
    /**
     * Used only to show alert dialogs, so while it is null the error and permission dialogs are
     * not shown at all.
     */
    var baseActivity: BaseActivity? = null
    /**
     * Set by the caller before the sheet resumes. onResume starts the matching source and then
     * clears it, so a later resume does not open the source again.
     */
    var openFeature: OpenSheetFeature? = null

    private lateinit var bsContext: Context
    private lateinit var viewBinding: BottomSheetReceiptScannerBinding
    /**
     * Assigned only once a source has produced at least one URI. onDismiss checks isInitialized,
     * so closing the sheet without a result adds no fragment.
     */
    private lateinit var previewFragment: ReceiptScannerSDKPreviewFragment
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter = DCTrackingManager.ptpReceiptScannerOverview

    /**
     * If the camera permission is granted, the scanner starts. If it is denied, dialog type 1
     * shows the camera title and message with a link to the app settings.
     */
    private val requestCameraResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        when {
            isGranted -> openCamera()
            else -> showPermissionError(1)
        }
    }

    /**
     * The photo picker returns at most 6 URIs. When the user cancels, the list is empty, and
     * updateImageListByResult then opens nothing.
     */
    private var requestGalleryChooserResult = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(6)
    ) { uris: List<@JvmSuppressWildcards Uri> ->
        updateImageListByResult(uris.toTypedArray())
    }

    @SuppressLint("MissingPermission")
    private val requestFilePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        when {
            isGranted -> openFilePicker()
            else -> openFilePicker()
        }
    }

    companion object {
        const val TAG = "ReceiptScannerSDKBottomSheet"
        /**
         * Passed to startActivityForResult in openFilePicker and checked in onActivityResult to
         * recognise the document picker's result.
         */
        const val PICK_FILE_REQUEST_CODE = 1
    }

    /**
     * Receives the document picker's result. The filename of the first URI alone decides the
     * preview type for the whole selection. For example, if the first file is "Bon.PDF" and the
     * second is "photo.jpg", all of them go to the PDF preview, because ".pdf" is matched anywhere
     * in the name and without regard to case.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE_REQUEST_CODE) {
            val fileList = mutableListOf<Uri>()

            // With a multiple selection the picker returns clipData. With a single one it returns
            // data. When both are set, every URI from both is added once.
            safeLet(data?.clipData) { clipData ->
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    fileList.add(uri)
                }
            }
            data?.data?.let { uri ->
                if (uri !in fileList) fileList.add(uri)
            }

            if (fileList.isNotEmpty()) {
                if (requireContext().getFilenameFromUri(fileList.first()).contains(".pdf", ignoreCase = true)) {
                    openPreviewPDFFragment(fileList)
                } else {
                    openPreviewFragment(fileList)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog attaches the root view itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_receipt_scanner, container, /* attachToRoot = */ false)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal: the close button, a swipe, or a dismiss after a source has
        // delivered images.
        SessionManager.deeplinkTriggered = false

        super.onDismiss(dialog)
        // The preview is added only after the sheet has closed, so the fragment transaction runs
        // on the host activity and not inside the dialog.
        if (this::previewFragment.isInitialized) {
            triggerPreviewFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is read again from local storage on each resume.
        checkBanner()

        safeLet(openFeature) { feature ->
            when (feature) {
                OpenSheetFeature.CAMERA -> openCamera()
                OpenSheetFeature.GALLERY -> openGallery()
                OpenSheetFeature.FILE -> openFilePicker()
            }
            this.openFeature = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bsContext = requireContext()
        // Requires the fragment to be shown as a dialog. If dialog or window is null, this throws.
        dialog!!.window!!.apply { attributes.windowAnimations = R.style.BottomSheetDialogAnimation }

        // Posted so that the sheet's parent container exists and has layout params. Its height is
        // set to wrap the content, and the sheet then opens half expanded.
        view.post {
            BottomSheetBehavior.from(view.parent as View).apply {
                val layoutParams = (view.parent as View).layoutParams
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                (view.parent as View).layoutParams = layoutParams
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

        setConfiguration()
        setOnClickListener()

        // Resets the shared edge point list each time the view is created.
        SessionManager.receiptEdgePoints = ArrayList()
    }

    private fun cameraClosed() {
        DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerCamera, "buttonClick.bs.camera.closed")
    }

    /**
     * Shows only the first local banner and hides the image when there is none. A click handler is
     * set only if targetUrl is non-null, non-empty and accepted by DeeplinkHandler. Otherwise the
     * banner is visible but does nothing on tap.
     */
    private fun checkBanner() {
        val banners = AppRepositories.bannerRepository.getReceiptScannerBottomSheetBannerLocal()

        when {
            banners.isNotEmpty() -> {
                val banner = banners.first()
                viewBinding.adImageView.setAspectRatio((banner.imageWidth / banner.imageHeight).toFloat())
                viewBinding.adImageView.setImageURI(banner.imageUrl)

                banner.targetUrl?.let { url ->
                    when {
                        url.isNotEmpty() && DeeplinkHandler.isSupportedType(url) -> viewBinding.adImageView.setOnClickListener {
                            banner.trackBannerClicked(pageTrackingParameter)
                            DeeplinkHandler.handle(this.activity, url)
                        }
                    }
                }
            }

            else -> viewBinding.adImageView.visibility = View.GONE
        }
    }

    private fun createImageFileCacheDir(): File {
        // Returns only a path in the cache directory. The file is created later, when the bitmap
        // is saved to it.
        val filename = "IMG_${Utils.defaultDateFormatCacheFilename.format(Date())}.jpg"
        return File(requireContext().cacheDir, filename)
    }

    private fun openCamera() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerCamera)

        // The SDK calls this config back for mode switches, close, help and snapped receipts. Only
        // the three mode switches are tracked.
        val myScannerConfig = object : ReceiptScanner.ScannerConfig() {
            override fun onEvent(event: ScannerEvent?) {
                super.onEvent(event)

                when (event) {
                    ScannerEvent.TORCH_ON, ScannerEvent.TORCH_OFF -> {
                        // No tracking needed
                    }

                    ScannerEvent.MANUAL_MODE -> DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.bs.camera.manual")

                    ScannerEvent.REGULAR_RECEIPT_MODE -> DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.bs.camera.auto")

                    ScannerEvent.LONG_RECEIPT_MODE -> DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.bs.camera.multiple")

                    ScannerEvent.LONG_RECEIPT_PHOTO -> {
                        // No tracking needed
                    }

                    null -> {
                        // No tracking needed for null event
                    }
                }
            }

            override fun onCloseClicked(ctx: Context?) {
                cameraClosed()
            }

            override fun onHelpClick(ctx: Context?) {
                showTutorial()
            }

            // Shows the loading overlay and turns the bitmaps into files 750 ms later on the main
            // thread. updateImageListByResult hides the overlay again.
            override fun onReceiptSnapped(bitmaps: List<Bitmap>, ctx: Context?) {
                viewBinding.clLoading.visibility = View.VISIBLE

                Handler(Looper.getMainLooper()).postDelayed({
                    openPreviewBitmapFragment(bitmaps)
                }, 750)
            }
        }

        // The SDK settings are filled in and the scanner started only after the repository reports
        // success for the user card number. An error shows a generic dialog and does not start the
        // scanner.
        getClientUserId({
            myScannerConfig.apply {
                isProd = Utils.isReleaseFlavor
                apiKey = ReceiptScannerSDK.apiConfig.apiKey
                clientUserId = SessionManager.receiptScannerQuadaLinUserId
                clientCode = ReceiptScannerSDK.apiConfig.clientCode
                clientCountry = ReceiptScannerSDK.apiConfig.clientCountry
            }

            ReceiptScanner.startScanner(requireContext(), requireContext().getUiSettings(), myScannerConfig)
        }, {
            // Error
            this.baseActivity?.showAlertDialog(R.string.error_hdl_default, R.string.error_txt_try_again, R.string.general_lbl_ok, {})
        })
    }

    private fun openFilePicker() {
        val intent = Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            type = "*/*"
            val mimetypes = arrayOf("application/pdf", "image/*")
            putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        // Started from the fragment so that the result returns to this fragment's onActivityResult
        // with PICK_FILE_REQUEST_CODE.
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.receipt_scanner_sdk_file_picker_title)),
            PICK_FILE_REQUEST_CODE
        )
    }

    private fun openGallery() {
        // Offers images only and allows at most six, the same cap as the contract registered
        // above.
        val request = PickVisualMediaRequest.Builder()
            .setMaxItems(6)
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build()

        requestGalleryChooserResult.launch(request)
    }

    private fun openPreviewBitmapFragment(listOfBitmaps: List<Bitmap?>?) {
        // requireContext throws IllegalStateException when the fragment is not attached. The
        // dialog's OK then dismisses the sheet.
        try {
            this.bsContext = requireContext()

            // Null entries are dropped. Each remaining bitmap gets its own cache file, in order,
            // and is passed on as a file URI.
            listOfBitmaps?.filterNotNull()?.let { bitmapList ->
                val files = mutableListOf<File>()

                bitmapList.forEach { bitmap ->
                    val file = createImageFileCacheDir()
                    bitmap.saveBitmapToFile(file)
                    files.add(file)
                }

                val fileUris = files.map { file ->
                    Uri.fromFile(file)
                }

                updateImageListByResult(fileUris.toTypedArray())
            }
        } catch (e: IllegalStateException) {
            this.baseActivity?.showAlertDialog(R.string.error_hdl_default, R.string.error_txt_try_again, R.string.general_lbl_ok, {
                this.dismiss()
            })
        }
    }

    private fun openPreviewFragment(imageList: MutableList<Uri>) {
        // Only stores the fragment and dismisses the sheet. onDismiss performs the actual
        // transaction.
        previewFragment = ReceiptScannerSDKPreviewFragment.newInstance(imageList)
        dismiss()
    }

    private fun openPreviewPDFFragment(imageList: MutableList<Uri>) {
        previewFragment = ReceiptScannerSDKPreviewFragment.newPdfPreview(imageList)
        dismiss()
    }

    private fun setConfiguration() {
        // The current animation speed is passed through Utils to get the speed actually used.
        viewBinding.lavLoading.speed = Utils.getLottieAnimationSpeed(viewBinding.lavLoading.speed)
        viewBinding.tvInfo1.text = Utils.fromHtml(requireContext().getString(R.string.receipt_scanner_sdk_bottom_sheet_info_1))
        viewBinding.tvInfo2.text = Utils.fromHtml(requireContext().getString(R.string.receipt_scanner_sdk_bottom_sheet_info_2))
        viewBinding.tvInfo3.text = Utils.fromHtml(requireContext().getString(R.string.receipt_scanner_sdk_bottom_sheet_info_3))
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }

        viewBinding.tvBtnCamera.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.scan.camera")
            // Asks for the camera permission first. requestCameraResult decides between the
            // scanner and the error dialog.
            requestCameraResult.launch(Manifest.permission.CAMERA)
        }

        viewBinding.tvBtnGallery.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.scan.gallery")
            openGallery()
        }

        viewBinding.tvBtnFile.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.scan.file")

            when {
                // From API 30 on, ACCESS_MEDIA_LOCATION is requested before the picker opens. The
                // picker opens whether or not it is granted.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> requestFilePermission.launch(Manifest.permission.ACCESS_MEDIA_LOCATION)
                else -> openFilePicker()
            }
        }

        viewBinding.btnFaq.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "linkClick.bs.scan.faq")
            SessionManager.deeplinkTriggered = false
            val urlEncoded = URLEncoder.encode(requireContext().getString(R.string.webview_url_bon_scan_sdk_faq), "UTF-8")
            val title = URLEncoder.encode(getString(R.string.guest_mode_receipt_scanner_tipps_tricks_btn), "UTF-8")

            DeeplinkHandler.handle(requireActivity(), "dc://openview?name=webview&title=$title&url=$urlEncoded")
        }
    }

    /**
     * Type 1 picks the camera title and message and type 2 the gallery message. Any other value
     * uses the files message, and every type other than 1 uses the general note title. The
     * positive button opens this app's page in the system settings.
     */
    private fun showPermissionError(type: Int) {
        val title = when (type) {
            1 -> getString(R.string.dialog_app_permissions_redirect_title_camera)
            else -> getString(R.string.general_lbl_note)
        }

        val msg = when (type) {
            1 -> getString(R.string.receipt_scanner_sdk_permission_camera)
            2 -> getString(R.string.receipt_scanner_sdk_permission_gallery)
            else -> getString(R.string.receipt_scanner_sdk_permission_files)
        }

        baseActivity?.showAlertDialog(
            title = title,
            message = msg,
            positiveButton = getString(R.string.general_lbl_ok),
            positiveButtonListener = {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                )
            },
            neutralButton = getString(R.string.general_lbl_cancel)
        )
    }

    private fun showTutorial() {
        DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerCamera, "buttonClick.bs.camera.tutorial")
        val options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_from_right, R.anim.slide_to_left)
        startActivity(Intent(activity, ReceiptScannerTutorialActivity::class.java), options.toBundle())
    }

    private fun triggerPreviewFragment() {
        // The four animations cover enter, exit, pop enter and pop exit. The class's simple name
        // serves as both tag and back stack name, so back navigation removes the preview again.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )

            add(R.id.fl_receipt_scanner, previewFragment, previewFragment.javaClass.simpleName)
            addToBackStack(previewFragment.javaClass.simpleName)
            commit()
        }
    }

    private fun updateImageListByResult(uris: Array<Uri>) {
        // Keeps at most the first 6 URIs. For example, 8 URIs give a preview of the first 6. The
        // loading overlay is hidden even when the list is empty.
        val fileList = uris.take(6).toMutableList()

        if (fileList.isNotEmpty()) {
            openPreviewFragment(fileList)
        }

        viewBinding.clLoading.visibility = View.GONE
    }

    /**
     * Observes the repository's LiveData with viewLifecycleOwner, so it may be called only while
     * the view exists. LOADING is ignored, and each SUCCESS or ERROR emission calls its listener
     * again.
     */
    fun getClientUserId(successListener: () -> Unit, errorListener: () -> Unit) {
        AppRepositories.receiptScannerRepository.getProviderUserId(SessionManager.userCardNumber).observe(viewLifecycleOwner, { response ->
            when (response.status) {
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.SUCCESS -> {
                    successListener()
                }

                DataResource.Status.ERROR -> {
                    errorListener()
                }
            }
        })
    }
}
