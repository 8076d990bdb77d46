/*
 * Shows a receipt as a scrollable list of images or as a PDF and runs the receipt scanner's
 * validation on it, marking whether retailer, date, time and total were found. Input comes from
 * the factory arguments or from the gallery, file picker or camera scanner offered by the confirm
 * button's popup menu. For images, each URI is loaded with Glide and added as a preview view, then
 * edge-detected and cropped. Once every image has a crop, the crops are written to cache files
 * that replace imageList, and the sorted crops are validated. The validation result is posted back
 * to the UI thread and decides the button text and whether the confirm button reopens the add menu
 * or opens the upload dialog. imageList, originalImageList, croppedImageList, listType and the
 * validation flags are shared by all these steps, and a loading dialog with a 20 second timeout
 * covers each pass.
 */
package de.zennofen.app.ui.receiptscanner

import android.Manifest.permission.ACCESS_MEDIA_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.quadalin.receiptscanner.ReceiptScanner
import com.quadalin.receiptscanner.enums.ValidationStatus
import com.quadalin.receiptscanner.utils.ImageValidator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerPreviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getUiSettings
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageFragment
import de.zennofen.app.ui.receiptscanner.modules.ImageItemType
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CompletableFuture

/**
 * Acts as its own ContextMenuListener, so the popup menu built in showContextMenu calls back into
 * openGallery, openCamera and openFile below.
 */
class ReceiptScannerSDKPreviewFragment : BaseFragment(R.layout.fragment_receipt_scanner_preview), ContextMenuListener, IOnBackPressed {

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the chooser started by
         * openFilePicker.
         */
        const val PICK_FILE_REQUEST_CODE = 1
        /**
         * Caps the gallery picker and the file picker result, e.g. eight files picked in the file
         * picker leave the first six.
         */
        private const val MAX_IMAGE_COUNT = 6

        // Bundle KEY
        private const val KEY_LIST_TYPE = "KEY_LIST_TYPE"
        private const val KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
        /**
         * Holds the list given to newBitmapPreview; onCreate reads it into bitmapList, and
         * updatePreviewImages turns it into cache files.
         */
        private const val KEY_BITMAP_LIST = "KEY_BITMAP_LIST"
        private const val KEY_SHARE = "KEY_SHARE"

        val TAG: String = ReceiptScannerSDKPreviewFragment::class.java.simpleName

        /**
         * Opens the fragment for image URIs; the Serializable cast needs the runtime list to
         * implement Serializable, as ArrayList does.
         */
        fun newInstance(imageList: List<Uri>, isShare: Boolean = false): ReceiptScannerSDKPreviewFragment {
            val bundle = Bundle()
            val listType = ReceiptUploadType.IMAGE
            bundle.putString(KEY_LIST_TYPE, listType.toString())
            bundle.putSerializable(KEY_IMAGE_LIST, imageList as Serializable)
            bundle.putBoolean(KEY_SHARE, isShare)
            val fragment = ReceiptScannerSDKPreviewFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores the list type as the plain string "BITMAP", which matches neither IMAGE nor PDF;
         * updatePreviewImages switches it to IMAGE once the bitmaps are saved as files.
         */
        fun newBitmapPreview(bitmapList: List<Bitmap>, isShare: Boolean = false): ReceiptScannerSDKPreviewFragment {
            val bundle = Bundle()
            bundle.putString(KEY_LIST_TYPE, "BITMAP")
            bundle.putSerializable(KEY_BITMAP_LIST, bitmapList as Serializable)
            bundle.putBoolean(KEY_SHARE, isShare)
            val fragment = ReceiptScannerSDKPreviewFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as newInstance but marks the list as PDF, so only the first URI is rendered,
         * validated and uploaded.
         */
        fun newPdfPreview(imageList: List<Uri>, isShare: Boolean = false): ReceiptScannerSDKPreviewFragment {
            val bundle = Bundle()
            val listType = ReceiptUploadType.PDF
            bundle.putString(KEY_LIST_TYPE, listType.toString())
            bundle.putSerializable(KEY_IMAGE_LIST, imageList as Serializable)
            bundle.putBoolean(KEY_SHARE, isShare)
            val fragment = ReceiptScannerSDKPreviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentReceiptScannerPreviewBinding? = null

    override var trackingViewName: String = DCTrackingManager.ptpReceiptScannerPreview.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpReceiptScannerPreview

    /**
     * Page tracking is done by hand in onResume, which picks the share or non-share page.
     */
    override val disabledAutomaticTracking: Boolean = true

    /**
     * True when opened from a share; then the read-image permission is asked before previewing and
     * the repeat-validation mode is never offered.
     */
    private var isShare: Boolean = false
    /**
     * Kept as the enum's toString() text, and every check in this class compares strings against
     * it.
     */
    private var listType: String = ReceiptUploadType.IMAGE.toString()
    /**
     * Current images to preview, validate and upload; after cropping it holds the URIs of the
     * cropped cache files in the original order.
     */
    private var imageList: MutableList<Uri> = mutableListOf()
    private var bitmapList: MutableList<Bitmap> = mutableListOf()
    /**
     * Collects one entry per image as crops (or loaded bitmaps) finish, tagged with the image's
     * index because Glide and edge detection callbacks can finish in any order.
     */
    private var croppedImageList: MutableList<CroppedList> = mutableListOf()
    /**
     * Uncropped sources handed to the edit fragment with the cropped imageList.
     */
    private var originalImageList: MutableList<Uri> = mutableListOf()
    /**
     * While true, saveBitmapToFile also appends each new file URI to originalImageList, so bitmap
     * input gets uncropped originals as files.
     */
    private var saveOriginalList: Boolean = false
    /**
     * While true, the first press after validation opens the add menu instead of uploading;
     * cleared after that first use, on full success and on any reset.
     */
    private var canRepeatValidation: Boolean = true
    private var validationSuccessful: Boolean = false
    /**
     * Stage returned by thenAccept; cancelling it in onStop keeps updateValidationSuccess from
     * running if validation finishes after the fragment stops.
     */
    private var future: CompletableFuture<Void>? = null
    override fun onStop() {
        future?.cancel(true)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isShare = it.getBoolean(KEY_SHARE)
            // A missing type falls back to IMAGE.
            listType = it.getString(KEY_LIST_TYPE) ?: ReceiptUploadType.IMAGE.toString()
            // From API 33 the typed getSerializable is used; the unchecked cast to a mutable list
            // is needed because the edit callback and saveBitmapToFile modify it, and a missing
            // entry becomes an empty list.
            imageList = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(KEY_IMAGE_LIST, java.io.Serializable::class.java) as MutableList<Uri>?
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_IMAGE_LIST) as MutableList<Uri>?
            } ?: mutableListOf()

            bitmapList = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(KEY_BITMAP_LIST, java.io.Serializable::class.java) as MutableList<Bitmap>?
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_BITMAP_LIST) as MutableList<Bitmap>?
            } ?: mutableListOf()
        }
        // Copies the incoming URIs so the edit screen still has the uncropped images after
        // imageList is replaced by crops.
        if (imageList.isNotEmpty()) {
            imageList.forEach { uri ->
                originalImageList.add(uri)
            }
        }
        // Shared and PDF receipts go straight to upload after validation and never get the repeat
        // step.
        canRepeatValidation = !isShare
        if (listType == ReceiptUploadType.PDF.toString()) {
            canRepeatValidation = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (isShare) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerPreviewShare)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerPreview)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from openFilePicker are handled here; gallery and camera results come
        // through their own launchers.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE_REQUEST_CODE) {
            val imageUriList = mutableListOf<Uri>()
            // Multiple files selected
            safeLet(data?.clipData) { clipData ->
                for (i in 0 until clipData.itemCount) {
                    // A multiple selection arrives in clipData, one URI per item.
                    val imageUri = data!!.clipData!!.getItemAt(i).uri
                    imageUriList.add(imageUri!!)
                }
            }
            // Single file selected
            data?.data?.let { if (it !in imageUriList) imageUriList.add(it) }
            // Check type
            listType = if (imageUriList.first().toString().contains(".pdf", true)) {
                ReceiptUploadType.PDF.toString()
            } else {
                ReceiptUploadType.IMAGE.toString()
            }

            // Selected Files
            imageUriList.take(MAX_IMAGE_COUNT).toMutableList().apply { if (isNotEmpty()) updateImageListByResult(this.toTypedArray()) }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReceiptScannerPreviewBinding.bind(view)
        // The tips and edit actions are skipped when checkMultiClickListener returns true.
        binding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        binding.toolbar.addMenuIcon(
            listOf(
                ToolbarItem(1, R.drawable.svg_edit, R.string.receipt_scanner_preview_toolbar_item_edit) {
                    if (checkMultiClickListener()) return@ToolbarItem
                    openEditFragment()
                },
                ToolbarItem(0, R.drawable.svg_info, R.string.receipt_scanner_preview_toolbar_item_tipps) {
                    if (checkMultiClickListener()) return@ToolbarItem
                    openInstruction()
                },
            ),
        )
        // Installs the upload listener with the button disabled; stopLoading or a validation
        // result enables it later.
        updateConfirmButton()
        // A shared receipt needs read access to the shared images before it can be loaded.
        if (isShare) {
            checkAndRequestPermission()
        } else {
            updatePreviewImages()
        }
    }

    override fun onDestroyView() {
        // Drops a pending loading timeout so stopLoading does not touch the binding after the view
        // is gone.
        loadingHandler.removeCallbacksAndMessages(null)
        SessionManager.deeplinkTriggered = false
        super.onDestroyView()
    }

    /**
     * With send false and the repeat step still allowed, the button opens the add menu once and
     * the flag is cleared, so the next call installs the upload listener; otherwise the button
     * opens the upload dialog.
     */
    private fun updateConfirmButton(send: Boolean = true) {
        binding.btnConfirm.isEnabled = false
        // updateValidationSuccess calls updateButtonText before this, so the "repeat" label is
        // chosen while the flag is still true and the flag is cleared only here.
        if (!send && canRepeatValidation) {
            canRepeatValidation = false
            binding.btnConfirm.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.preview.repeat")
                showContextMenu(this, binding.btnConfirm)
            }
        } else {
            binding.btnConfirm.setOnClickListener {
                val confirmButtonText = binding.btnConfirm.text
                // The tracking event is picked by matching the visible button label; any other
                // label uploads without an event.
                when (confirmButtonText) {
                    getString(R.string.receipt_scanner_preview_validation_btn_ready) -> {
                        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.preview.send")
                    }
                    getString(R.string.receipt_scanner_preview_validation_btn_anyway) -> {
                        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.preview.sendAnyway")
                    }
                }
                // A PDF is uploaded by its first URI as a string, while images are uploaded as the
                // whole list.
                if (listType == ReceiptUploadType.PDF.toString()) {
                    val pdfUri = imageList.first()
                    openFragment(ReceiptScannerSDKUploadDialog.newInstance(pdfUri.toString(), ReceiptUploadState.PROCESSING), R.id.fl_upload)
                } else {
                    openFragment(ReceiptScannerSDKUploadDialog.newInstance(imageList, ReceiptUploadState.PROCESSING), R.id.fl_upload)
                }
            }
        }
    }

    /**
     * Replaces the fragment in targetContainer with a back stack entry named by its canonical
     * class name. If that throws, it retries by adding into fl_container under the simple class
     * name, and a second failure shows the general error dialog. With no activity, the safe calls
     * do nothing.
     */
    private fun openFragment(fragment: BaseFragment, targetContainer: Int) {
        try {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            transaction?.replace(targetContainer, fragment, fragment.javaClass.canonicalName)
            transaction?.addToBackStack(fragment.javaClass.canonicalName)
            transaction?.commit()
        } catch (e: Exception) {
            try {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction?.add(R.id.fl_container, fragment, fragment.javaClass.simpleName)
                transaction?.addToBackStack(fragment.javaClass.simpleName)
                transaction?.commit()
            } catch (e: Exception) {
                showGeneralError()
            }
        }
    }

    private fun openInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerPreviewTipps)
        // Opens the preview tips content page in fl_content_page on top of this screen.
        openFragment(ContentPageFragment.newInstance("/smartphone-app/bonscan-preview-tipps", false), R.id.fl_content_page)
    }

    private fun openEditFragment() {
        // The edit result replaces both lists and clears the old crops. Then the validation
        // display is reset, and the preview is rebuilt half a second later, which runs cropping
        // and validation again on the edited images.
        openFragment(ReceiptScannerSDKEditFragment.newInstance(originalImageList, imageList) { original, update ->
            croppedImageList.clear()
            originalImageList = original
            imageList = update
            // Also clears canRepeatValidation, so after an edit the confirm button goes straight
            // to upload.
            resetValidationStatus()
            Handler(dcMainLooper).postDelayed({
                updatePreviewImages()
            }, 500)
        }, R.id.fl_edit)
    }

    /**
     * Takes a new gallery or file selection as both the current and the original images, always as
     * IMAGE type.
     */
    private fun updateImageListByResult(list: Array<Uri>) {
        listType = ReceiptUploadType.IMAGE.toString()
        imageList = list.toMutableList()
        originalImageList = list.toMutableList()
        bitmapList.clear()
        // Stale bitmaps and crops are cleared so the crop count in updateCropBitmap starts from
        // zero for the new list.
        croppedImageList.clear()
        updatePreviewImages()
    }

    /**
     * Writes each bitmap to a new cache file via saveBitmapToFile, which appends the file's URI to
     * imageList. With updatePreview true the whole preview is rebuilt from those files; with false
     * imageList is emptied first so it ends up holding only the cropped files, and just the
     * existing views are reloaded.
     */
    private fun updateImageListByBitmap(bitmaps: List<Bitmap>?, updatePreview: Boolean = true) {
        // Clearing bitmapList keeps the bitmapList check at the end of updatePreviewImages from
        // running this again.
        bitmapList = mutableListOf()
        if (!updatePreview) {
            imageList = mutableListOf()
        }
        // Only bitmap input from newBitmapPreview sets this flag; cropped output runs with it
        // false and leaves the originals alone.
        if (saveOriginalList) {
            originalImageList = mutableListOf()
        }

        bitmaps
            ?.filterNotNull()
            ?.map {
                val file = createImageFileCacheDir()
                saveBitmapToFile(it, file)
                file
            }
            ?.map {
                Uri.fromFile(it)
            }?.apply {
                // Runs once the whole list has been written, even when the list is empty.
                if (updatePreview) {
                    updatePreviewImages()
                } else {
                    updateCroppingImages()
                }
            }
    }

    /**
     * Loads the cropped file at each list position into the preview child at the same position,
     * without rebuilding views or starting edge detection again.
     */
    private fun updateCroppingImages() {
        imageList.map {
            ImageItemType.ImageItem(imageUri = it.toString())
        }.forEachIndexed { index, imageItem ->
            val imageView = binding.llPreviews.getChildAt(index).id.let {
                binding.llPreviews.findViewById<ImageView>(it)
            }
            Glide.with(requireContext()).load(imageItem.imageUri).into(imageView!!)
        }
    }

    /**
     * Compresses at JPEG quality 100 and closes the stream through use, then records the file path
     * as a URI. On any error the trace is printed and the image is left out, so imageList can end
     * up shorter than the input.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            Uri.parse(file.path).apply {
                imageList.add(this)
                if (saveOriginalList) {
                    originalImageList.add(this)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Registered when the fragment is created, as the Activity Result API needs. Used only on the
     * share path; refusal shows the gallery permission message.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                updatePreviewImages()
            } else {
                showPermissionError(2)
            }
        }

    /**
     * API 33 and above use the media-images permission; older versions use external storage read
     * access.
     */
    private val readImagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            READ_MEDIA_IMAGES
        } else {
            READ_EXTERNAL_STORAGE
        }

    /**
     * When the permission is not granted, both remaining branches launch the same request, and no
     * separate rationale screen is shown.
     */
    private fun checkAndRequestPermission() {
        when {
            // Permission is already granted
            ContextCompat.checkSelfPermission(requireContext(), readImagePermission) == PackageManager.PERMISSION_GRANTED -> {
                // Access the gallery or photos
                updatePreviewImages()
            }
            // Show rationale if needed and request permission
            shouldShowRequestPermissionRationale(readImagePermission) -> {
                // If the user has denied the permission before, and wants to understand why the permission is needed, show a rationale
                requestPermissionLauncher.launch(readImagePermission)
            }
            else -> {
                // Request the permission for the first time
                requestPermissionLauncher.launch(readImagePermission)
            }
        }
    }

    /**
     * Asks for CAMERA on every call; the launcher reports an already granted permission without
     * showing a dialog, and refusal shows the camera permission message.
     */
    override fun openCamera() {
        // Check if the camera permission is granted
        requestCameraResult.launch(CAMERA)
    }

    private val requestCameraResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openReceiptCamera()
        } else {
            showPermissionError(1)
        }
    }

    private fun openReceiptCamera() {
        // Callbacks the scanner calls while its screen is open.
        val scannerConfig = object : ReceiptScanner.ScannerConfig() {

            override fun onCloseClicked(context: Context) {
                // no need to handle
            }

            // A new scan replaces every list and crop with the snapped bitmaps, which are then
            // saved and previewed like any other image input.
            override fun onReceiptSnapped(receiptList: List<Bitmap>, context: Context) {
                listType = ReceiptUploadType.IMAGE.toString()
                imageList = mutableListOf()
                originalImageList = mutableListOf()
                croppedImageList.clear()
                updateImageListByBitmap(receiptList)
            }

            override fun onHelpClick(context: Context) {
                // The tutorial is added to this activity's fl_tutorial container.
                showTutorial()
            }
        }
        // The scanner is configured and started only from the first callback; the second shows an
        // error dialog.
        getClientUserId(
            {
                scannerConfig.apply {
                    // Connection settings come from the build flavor and the SDK's API config, and
                    // the user id is read from the session after getClientUserId succeeds.
                    isProd = Utils.isReleaseFlavor()
                    apiKey = ReceiptScannerSDK.getApiConfig().apiKey
                    clientUserId = SessionManager.getReceiptScannerQuadaLinUserId()
                    clientCode = ReceiptScannerSDK.getApiConfig().clientCode
                    clientCountry = ReceiptScannerSDK.getApiConfig().clientCountry
                }
                ReceiptScanner.startScanner(
                    requireContext(),
                    requireContext().getUiSettings(),
                    scannerConfig,
                )
            },
            {
                // The error dialog's button does nothing beyond closing it.
                baseActivity?.showAlertDialog(R.string.error_hdl_default, R.string.error_txt_try_again, R.string.general_lbl_ok, {})
            },
        )
    }

    /**
     * The permission result is ignored; the picker opens whether or not it was granted.
     */
    @SuppressLint("MissingPermission")
    private val requestFilePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        openFilePicker()
    }

    /**
     * Adds the tutorial on top of the current screen with its own back stack entry.
     * commitAllowingStateLoss does not throw if the activity state was already saved, but the
     * transaction can then be lost on restore.
     */
    private fun showTutorial() {
        val fragment = ReceiptScannerSDKTutorialFragment()
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.animate_nothing, R.anim.slide_to_right, R.anim.animate_nothing, R.anim.slide_to_right)

            add(R.id.fl_tutorial, fragment, ReceiptScannerSDKTutorialFragment::class.java.simpleName)
            addToBackStack(ReceiptScannerSDKTutorialFragment::class.java.simpleName)
            commitAllowingStateLoss()
        }
    }

    /**
     * The picker itself limits the selection to MAX_IMAGE_COUNT; a cancelled pick gives an empty
     * list and leaves the current images in place.
     */
    private var requestGalleryChooserResult =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_IMAGE_COUNT)) { uris ->
            if (uris.isNotEmpty()) {
                updateImageListByResult(uris.toTypedArray())
            }
        }

    override fun openGallery() {
        // Launch the media picker with only images
        val pickVisualMedia = PickVisualMediaRequest.Builder()
            .setMaxItems(MAX_IMAGE_COUNT)
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
        // Only images can be picked, up to six.
        requestGalleryChooserResult.launch(pickVisualMedia)
    }

    override fun openFile() {
        // From API 30, ACCESS_MEDIA_LOCATION is requested before the picker opens; the picker
        // opens whether or not it is granted.
        if (Build.VERSION.SDK_INT >= 30) {
            requestFilePermission.launch(ACCESS_MEDIA_LOCATION)
        } else {
            openFilePicker()
        }
    }

    /**
     * Opens the system document picker for images with multiple selection allowed; results go to
     * onActivityResult under PICK_FILE_REQUEST_CODE.
     */
    private fun openFilePicker() {
        val intent = Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(Intent.createChooser(intent, getString(R.string.receipt_scanner_sdk_file_picker_title)), PICK_FILE_REQUEST_CODE)
    }

    /**
     * Rebuilds the preview from imageList. With useEdgeData true each image goes through
     * showBitmap, which adds a view and starts edge detection and cropping. With false each goes
     * through createUriPreview, which validates the uncropped bitmaps.
     */
    private fun updatePreviewImages(useEdgeData: Boolean = true) {
        // Every pass shows the loading dialog and disables confirm until a validation result or
        // the timeout calls stopLoading.
        showLoading()
        binding.llPreviews.removeAllViews()
        binding.btnConfirm.isEnabled = false
        if (imageList.isNotEmpty()) {
            // A PDF is shown at a fixed zoom of 1 with vertical swiping, and only its first URI is
            // rendered and validated.
            if (listType == ReceiptUploadType.PDF.toString()) {
                canRepeatValidation = false
                binding.svPreview.isVisible = false
                binding.clPdfPreview.isVisible = true
                binding.pdfView.setMinZoom(1f)
                binding.pdfView.setMaxZoom(1f)
                binding.pdfView
                    .fromUri(imageList.first())
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(false)
                    .defaultPage(0)
                    .onLoad { }
                    .onError { showGeneralError() }
                    .load()
                validateReceipt(imageList.first())
            } else {
                binding.svPreview.isVisible = true
                binding.clPdfPreview.isVisible = false

                // Each Glide callback carries the image's index so later steps can put crops back
                // in list order.
                imageList.map {
                    ImageItemType.ImageItem(imageUri = it.toString())
                }.forEachIndexed { index, imageItem ->
                    if (useEdgeData) {
                        Glide.with(requireContext())
                            .asBitmap()
                            .load(imageItem.imageUri)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                    showBitmap(resource, imageItem.imageUri, index)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        Glide.with(requireContext())
                            .asBitmap()
                            .load(imageItem.imageUri)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                    createUriPreview(resource, imageItem.imageUri, index)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }
        }
        // Bitmap input is first written to cache files. For example, two bitmaps from
        // newBitmapPreview make imageList and originalImageList [f1, f2], clear bitmapList, and
        // re-enter this method, which then loads f1 and f2 through the image branch.
        if (bitmapList.isNotEmpty()) {
            listType = ReceiptUploadType.IMAGE.toString()
            saveOriginalList = true
            updateImageListByBitmap(bitmapList)
        }
        // The toolbar's first menu item is shown only when the image preview is visible, so it is
        // hidden for PDFs.
        binding.toolbar.menu.getItem(0).isVisible = binding.svPreview.isVisible
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(listener: ContextMenuListener, anchorView: View) {
        // The same style is passed as both the default attribute and the default style resource of
        // the popup.
        with(R.style.Widget_App_PopupMenu_Black) {
            val popupMenu = PopupMenu(
                anchorView.context,
                anchorView,
                Gravity.CENTER_HORIZONTAL,
                this,
                this,
            )
            popupMenu.inflate(R.menu.receipt_scanner_add)
            // Icons in a popup menu are forced visible only from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            }
            popupMenu.setOnMenuItemClickListener {
                // Each choice forwards to the listener, and every click is reported as handled.
                when (it.itemId) {
                    R.id.id_menu_gallery -> listener.openGallery()
                    R.id.id_menu_camera -> listener.openCamera()
                    R.id.id_menu_file -> listener.openFile()
                }
                true
            }
            popupMenu.setOnDismissListener { }
            popupMenu.show()
        }
    }

    /**
     * Runs on the main looper and holds only the loading timeout, so removing all its callbacks
     * cancels just that timeout.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())
    /**
     * Starts the dialog only if none is shown. Each call posts another 20 second timeout that ends
     * the loading state even if no validation result has arrived.
     */
    private fun showLoading() {
        if (!LoadingDialogViewer.getInstance().isDisplayed) {
            LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity)
        }
        loadingHandler.postDelayed({
            stopLoading()
        }, 20000)
    }

    /**
     * Clears every pending timeout before hiding the dialog, so a late timeout cannot close a
     * dialog started by a newer pass.
     */
    private fun stopLoading() {
        loadingHandler.removeCallbacksAndMessages(null)
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        // Confirm stays disabled when there is nothing to upload; a PDF counts, since its URI is
        // in imageList.
        binding.btnConfirm.isEnabled = imageList.isNotEmpty()
    }

    private fun showBitmap(bitmap: Bitmap, imageUri: String, index: Int) {
        val radius = requireContext().dpToPx(12)
        val imageView = ImageView(requireContext()).apply {
            // The id comes from the URI's hash, so updateCroppingImages can find the view through
            // the id of the child at a position.
            id = imageUri.hashCode()
        }

        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // A 12 dp margin on the sides and bottom, none on top.
            setMargins(radius, 0, radius, radius)
        }
        imageView.adjustViewBounds = true
        binding.llPreviews.addView(imageView)
        Glide.with(requireContext()).load(bitmap).into(imageView)
        // If edge detection throws here, the view stays uncropped and the image never reaches
        // croppedImageList, so the count check in updateCropBitmap is not met for that set.
        try {
            getEdgePointsData(bitmap, index)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the preview and validates the bitmaps collected so far on every load. For example,
     * three images give three validation calls with one, two and three bitmaps, each call
     * replacing future.
     */
    private fun createUriPreview(bitmap: Bitmap, imageUri: String, index: Int) {
        val radius = requireContext().dpToPx(12)
        val imageView = ImageView(requireContext())
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(radius, 0, radius, radius)
        }
        imageView.adjustViewBounds = true
        binding.llPreviews.addView(imageView)
        Glide.with(requireContext()).load(imageUri).into(imageView)

        // Keep the loaded bitmap at its position for validation
        croppedImageList.add(CroppedList(index, bitmap))
        // Validate
        croppedImageList
            .sortedBy { crop -> crop.index }
            .map { crop -> crop.bitmap }
            .run { validateReceipt(this) }
    }

    /**
     * Detects the receipt edges of one bitmap and crops it with the border points of the first
     * result. A null result from the scanner adds no crop.
     */
    private fun getEdgePointsData(bitmap: Bitmap, index: Int) {
        ReceiptScanner.getEdgePointsData(listOf(bitmap))
            .thenAccept { edgeData ->
                safeLet(edgeData) {
                    // Updating preview with cropped image
                    updateCropBitmap(bitmap = bitmap, borderPoints = it.first().borderPoints, index = index)
                }
            }
    }

    /**
     * Stores the crop under the image's index and, once every image has one, hands the sorted
     * crops to saving and validation.
     */
    private fun updateCropBitmap(bitmap: Bitmap, borderPoints: Map<Int, PointF>, index: Int) {

        val croppedBitmap = ReceiptScanner
            .cropBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), borderPoints) // the crop recycles its input; bitmap is Glide's

        croppedImageList.add(CroppedList(index, croppedBitmap!!))

        // For example, with three images the third finished crop makes both sizes 3 and starts the
        // final step.
        if (imageList.size == croppedImageList.size) {
            // Turned off so the cropped files replace imageList but leave the uncropped originals
            // in originalImageList.
            saveOriginalList = false
            croppedImageList
                .sortedBy { crop -> crop.index }
                .map { crop -> crop.bitmap }
                .run {
                    updateImageListByBitmap(this, false)
                    validateReceipt(this)
                }
        }
    }

    /**
     * If pre-validation reports NOT_AVAILABLE, the status row is hidden and upload is offered at
     * once. Otherwise validation runs in the background and its result is posted to the UI thread.
     * Only exceptions thrown while starting the call reach validationFailed.
     */
    private fun validateReceipt(bitmaps: List<Bitmap>) {
        if (ReceiptScanner.getPreValidationStatus(requireContext()) == ValidationStatus.NOT_AVAILABLE) {
            validationNotAvailable()
            return
        }
        try {
            future = ReceiptScanner.validateReceipt(requireContext(), bitmaps).thenAccept { result ->
                baseActivity?.runOnUiThread {
                    updateValidationSuccess(result)
                }
            }
        } catch (e: Exception) {
            validationFailed()
        }
    }

    /**
     * Same flow as the bitmap version, with the PDF URI passed straight to the scanner.
     */
    private fun validateReceipt(pdfUri: Uri) {
        if (ReceiptScanner.getPreValidationStatus(requireContext()) == ValidationStatus.NOT_AVAILABLE) {
            validationNotAvailable()
            return
        }
        try {
            future = ReceiptScanner.validateReceipt(requireContext(), pdfUri).thenAccept { result ->
                baseActivity?.runOnUiThread {
                    updateValidationSuccess(result)
                }
            }
        } catch (e: Exception) {
            validationFailed()
        }
    }

    /**
     * Marks each of the four fields with the success or failure icon and colour, then sets the
     * status text. The text shows all failed, all found, or the list of missing fields from
     * checkValidation.
     */
    private fun updateValidationSuccess(
        validationResult: ImageValidator.ValidationResult,
    ) {
        val success = Utils.getDrawable(R.drawable.receipt_validation_success)
        val successTextColor = Utils.getColor(R.color.green)
        val error = Utils.getDrawable(R.drawable.receipt_validation_failed)
        val errorTextColor = Utils.getColor(R.color.red)

        binding.incValidation.tvRetailer.setCompoundDrawablesWithIntrinsicBounds(null, if (!validationResult.retailerFound) error else success, null, null)
        binding.incValidation.tvRetailer.setTextColor(if (!validationResult.retailerFound) errorTextColor else successTextColor)

        binding.incValidation.tvDate.setCompoundDrawablesWithIntrinsicBounds(null, if (!validationResult.dateFound) error else success, null, null)
        binding.incValidation.tvDate.setTextColor(if (!validationResult.dateFound) errorTextColor else successTextColor)

        binding.incValidation.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, if (!validationResult.timeFound) error else success, null, null)
        binding.incValidation.tvTime.setTextColor(if (!validationResult.timeFound) errorTextColor else successTextColor)

        binding.incValidation.tvTotal.setCompoundDrawablesWithIntrinsicBounds(null, if (!validationResult.receiptTotalFound) error else success, null, null)
        binding.incValidation.tvTotal.setTextColor(if (!validationResult.receiptTotalFound) errorTextColor else successTextColor)

        if (!validationResult.retailerFound && !validationResult.dateFound && !validationResult.timeFound && !validationResult.receiptTotalFound) {
            binding.incValidation.tvValidationStatus.text = Utils.getString(R.string.receipt_scanner_preview_validation_failed)
        } else if (validationResult.retailerFound && validationResult.dateFound && validationResult.timeFound && validationResult.receiptTotalFound) {
            // Only a full result leaves the repeat step and selects the "ready" button label.
            validationSuccessful = true
            canRepeatValidation = false
            binding.incValidation.tvValidationStatus.text = Utils.getString(R.string.receipt_scanner_preview_validation_success)
        } else {
            binding.incValidation.tvValidationStatus.text = checkValidation(validationResult)
        }

        // The label must be chosen before updateConfirmButton(false), which may clear
        // canRepeatValidation.
        updateButtonText()
        updateConfirmButton(false)
        // Enabled even when nothing was found, so the user can still upload anyway or rescan.
        binding.btnConfirm.isEnabled = true
        stopLoading()
    }

    /**
     * Builds the list of missing fields in the fixed order retailer, date, time, total and fills
     * it into the missing-fields template. It is only reached when at least one field is found and
     * at least one is missing, so the list holds one to three entries.
     */
    private fun checkValidation(validationResult: ImageValidator.ValidationResult): String {
        val missingKpiList = mutableListOf<String>()
        if (!validationResult.retailerFound) {
            missingKpiList.add(getString(R.string.receipt_scanner_validation_type_retailer))
        }
        if (!validationResult.dateFound) {
            missingKpiList.add(getString(R.string.receipt_scanner_validation_type_date))
        }
        if (!validationResult.timeFound) {
            missingKpiList.add(getString(R.string.receipt_scanner_validation_type_time))
        }
        if (!validationResult.receiptTotalFound) {
            missingKpiList.add(getString(R.string.receipt_scanner_validation_type_total))
        }

        // With labels A, B, C: one gives "A"; two give "A, und B", which the replace below turns
        // into "A und B"; three give "A, B, und C", which becomes "A, B und C".
        val resultValue = if (missingKpiList.size == 1) {
            missingKpiList.first()
        } else {
            missingKpiList.joinToString(", ") {
                if (it == missingKpiList.last()) {
                    "und $it"
                } else {
                    it
                }
            }
        }

        return String.format(Locale.getDefault(), getString(R.string.receipt_scanner_preview_validation_failed_missing), resultValue.replace(", und", " und"))
    }

    /**
     * Shared receipts only ever show "ready" or "anyway". Otherwise "repeat" comes first while the
     * repeat step is still open, then "ready" on full success and "anyway" otherwise.
     */
    private fun updateButtonText() {
        binding.btnConfirm.text = if (isShare) {
            if (validationSuccessful) {
                Utils.getString(R.string.receipt_scanner_preview_validation_btn_ready)
            } else {
                Utils.getString(R.string.receipt_scanner_preview_validation_btn_anyway)
            }
        } else {
            when {
                canRepeatValidation -> {
                    Utils.getString(R.string.receipt_scanner_preview_validation_btn_repeat)
                }
                validationSuccessful -> {
                    Utils.getString(R.string.receipt_scanner_preview_validation_btn_ready)
                }
                else -> {
                    Utils.getString(R.string.receipt_scanner_preview_validation_btn_anyway)
                }
            }
        }
    }

    /**
     * The reset clears canRepeatValidation, so updateConfirmButton(false) installs the upload
     * listener, and the button then reads "anyway".
     */
    private fun validationFailed() {
        resetValidationStatus()
        updateConfirmButton(false)
        validationNotAvailable(true)
    }

    /**
     * Returns all four fields to the neutral icon and black text and disables confirm until a new
     * result arrives.
     */
    private fun resetValidationStatus() {
        canRepeatValidation = false
        binding.btnConfirm.isEnabled = false
        val defaultDrawable = Utils.getDrawable(R.drawable.svg_double_line)
        val defaultTextColor = Utils.getColor(R.color.black)
        binding.incValidation.tvRetailer.setCompoundDrawablesWithIntrinsicBounds(null, defaultDrawable, null, null)
        binding.incValidation.tvRetailer.setTextColor(defaultTextColor)
        binding.incValidation.tvDate.setCompoundDrawablesWithIntrinsicBounds(null, defaultDrawable, null, null)
        binding.incValidation.tvDate.setTextColor(defaultTextColor)
        binding.incValidation.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, defaultDrawable, null, null)
        binding.incValidation.tvTime.setTextColor(defaultTextColor)
        binding.incValidation.tvTotal.setCompoundDrawablesWithIntrinsicBounds(null, defaultDrawable, null, null)
        binding.incValidation.tvTotal.setTextColor(defaultTextColor)
    }

    /**
     * Hides the field row and its dividers and shows the default status text. The button reads
     * "anyway" after a failure and "ready" otherwise, and is enabled with whatever listener is
     * already installed.
     */
    private fun validationNotAvailable(failed: Boolean = false) {
        binding.incValidation.dividerTop.isVisible = false
        binding.incValidation.dividerBottom.isVisible = false
        binding.incValidation.llStatus.isVisible = false
        binding.incValidation.tvValidationStatus.text = Utils.getString(R.string.receipt_scanner_preview_validation_default)
        binding.btnConfirm.text = if (failed) {
            Utils.getString(R.string.receipt_scanner_preview_validation_btn_anyway)
        } else {
            Utils.getString(R.string.receipt_scanner_preview_validation_btn_ready)
        }
        binding.btnConfirm.isEnabled = true
        stopLoading()
    }

    private fun showGeneralError() {
        baseActivity?.showAlertDialog(R.string.error_txt_somethingiswrong_android, null, R.string.general_lbl_ok)
    }

    /**
     * Type 1 gives the camera title and message, type 2 the gallery message, and any other value
     * the files message. OK opens this app's system settings page so the permission can be granted
     * there, and Cancel only closes the dialog.
     */
    private fun showPermissionError(type: Int) {
        val permissionTitle = if (type == 1)
            this.getString(R.string.dialog_app_permissions_redirect_title_camera)
        else
            this.getString(R.string.general_lbl_note)

        val permissionMessage = when (type) {
            1 -> this.getString(R.string.receipt_scanner_sdk_permission_camera)
            2 -> this.getString(R.string.receipt_scanner_sdk_permission_gallery)
            else -> this.getString(R.string.receipt_scanner_sdk_permission_files)
        }
        baseActivity?.showAlertDialog(
            title = permissionTitle,
            message = permissionMessage,
            positiveButton = this.getString(R.string.general_lbl_ok),
            positiveButtonListener = {
                this.startActivity(
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${requireContext().packageName}")
                    }
                )
            },
            negativeButton = this.getString(R.string.general_lbl_cancel),
        )
    }
}
