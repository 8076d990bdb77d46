/*
 * Lets the user review, reorder, crop and delete up to six receipt images, add more from the
 * scanner SDK camera, the photo picker or the document picker, and then hand the result back
 * through a callback. The view model's image flow holds the displayed order. imageList is rebuilt
 * from it before confirm, before crop and before each add. Drag, delete and add keep
 * originalImageList index-aligned with it, so crop and delete can look up the selected image by
 * index. Each add path first checks free slots, then passes URIs to updateImageListByResult, and
 * each flow emission refreshes the slot count, title, hint and thumbnails.
 */
package de.zennofen.app.ui.receiptscanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadalin.receiptscanner.ReceiptScanner
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerEditBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.getUiSettings
import de.zennofen.app.extensions.saveBitmapToFile
import de.zennofen.app.extensions.showSnackbar
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.receiptscanner.modules.ImageAdapter
import de.zennofen.app.ui.receiptscanner.modules.ImageAdapterViewModel
import de.zennofen.app.ui.receiptscanner.modules.ImageItemType
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReceiptScannerSDKEditFragment() :
    BaseFragment(R.layout.fragment_receipt_scanner_edit), IOnBackPressed,
    ImageAdapter.ImageAdapterListener {

    /**
     * Used by newInstance. The no-argument primary constructor is the one the system uses when it
     * recreates the fragment, and that path leaves the callback null.
     */
    constructor(updateImageList: (MutableList<Uri>, MutableList<Uri>) -> Unit) : this() {
        this.updateImageList = updateImageList
    }

    /**
     * Not kept when the system recreates the screen (rotation, process restore); such a screen
     * closes itself in onCreate.
     */
    private var updateImageList: ((MutableList<Uri>, MutableList<Uri>) -> Unit)? = null

    /**
     * Non-null only between onViewCreated and onDestroyView. Any helper that reads binding, such
     * as updateAvailableSlots or updateEmptyHint, must run inside that window or it throws.
     */
    private var _binding: FragmentReceiptScannerEditBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ImageAdapterViewModel by viewModels()

    /**
     * Derived value, MAX_IMAGE_COUNT minus the view model's image count, and recomputed by
     * updateAvailableSlots before each add. It can go negative if more than six images were passed
     * in.
     */
    private var availableSlots = MAX_IMAGE_COUNT

    /**
     * A thumbnail tap calls updatePreview. The fragment itself is the listener for the add tile's
     * gallery, camera and file actions.
     */
    private val thumbnailAdapter = ImageAdapter(::updatePreview, this)

    /**
     * Fires when a thumbnail is dragged to a new position. It moves the item in the view model and
     * in originalImageList by the same pair of indices.
     */
    private val itemTouchHelperCallback =
        ImageItemTouchHelperCallback { oldPosition: Int, newPosition: Int ->
            viewModel.swapItems(oldPosition, newPosition)
            // Keeps originalImageList in the same order as the view model's list. Crop and delete
            // index it by viewModel.getSelectedIndex(), so both lists must move together on every drag.
            originalImageList = viewModel.swapOriginalItems(originalImageList, oldPosition, newPosition)
        }

    /**
     * Read once from the arguments and then mutated in place by updateImageList,
     * updateImageListByResult and the crop callback. If the key is missing, it starts as an empty
     * list.
     */
    private val imageList by lazy {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(KEY_IMAGE_LIST, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<Uri>(KEY_IMAGE_LIST)
        } ?: mutableListOf<Uri>()
    }

    /**
     * Replaced in onViewCreated by the list under KEY_IMAGE_LIST_ORIGINAL. It is also the
     * reference set for duplicate checks when adding images.
     */
    private var originalImageList = mutableListOf<Uri>()

    override var trackingViewName = "bon-scanner.bearbeiten"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpReceiptScannerEdit

    private val requestCameraResult =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                openReceiptCamera()
            } else {
                // Type 1 selects the camera title and message in showPermissionError.
                showPermissionError(1)
            }
        }

    /**
     * The contract allows at most MAX_IMAGE_COUNT picks. openGallery narrows this per launch
     * through setMaxItems. A cancelled pick delivers an empty list, which adds nothing.
     */
    private var requestGalleryChooserResult =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                MAX_IMAGE_COUNT
            )
        ) { uriList ->
            updateImageListByResult(uriList.toTypedArray())
        }

    /**
     * The grant result is ignored, so the document picker opens whether the permission is granted
     * or refused.
     */
    @SuppressLint("MissingPermission")
    private val requestFilePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            openFilePicker()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its callback: it closes, as its back arrow does.
        if (updateImageList == null) activity?.supportFragmentManager?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentReceiptScannerEditBinding.bind(view)
        binding.also {
            reInitToolbar(it)
            binding.toolbar.setNavigationOnClickListener {
                onBackPressedFragment()
            }
            binding.btnConfirm.setOnClickListener {
                confirmSelection()
            }
        }

        originalImageList = (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(KEY_IMAGE_LIST_ORIGINAL, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<Uri>(KEY_IMAGE_LIST_ORIGINAL)
        } ?: mutableListOf<Uri>())

        // This slot count comes from the view model before initCategoryAdapter has set its images.
        // observeOverviewData recomputes it on the first emission.
        if (imageList.isNotEmpty()) {
            val images = imageList
                .map { ImageItemType.ImageItem(it.toString()) }
            Glide.with(requireContext()).load(images.first().imageUri).into(binding.ivPreview)
            updateAvailableSlots()
        }
        // Enables drag-to-reorder on the thumbnail slider through itemTouchHelperCallback.
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvPreviewSlider)

        // Fills the view model before the collector starts, so the first collected value already
        // holds the passed-in images.
        initCategoryAdapter()
        observeOverviewData()
    }

    /**
     * Runs the confirm button's action: sync, report, close.
     */
    private fun confirmSelection() {
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.bs.edit.save"
        )
        // Rebuilds imageList in the current displayed order, including drags, so the callback
        // receives the final sequence.
        updateImageList()
        // Passes both lists in the order the callback declares, originalImageList first. Then the
        // fragment closes.
        updateImageList?.invoke( originalImageList, imageList)
        onBackPressedFragment()
    }

    /**
     * Tied to the view lifecycle, so collection stops when the view is destroyed. collectLatest
     * drops an unfinished refresh when a newer list arrives.
     */
    private fun observeOverviewData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.images.collectLatest {
                updateAvailableSlots()
                updateToolbarTitle(viewModel.getSelectedIndex(), it.size)
                updateEmptyHint()
                // The add tile is appended only while a slot is free. For example, five images
                // give one free slot and six tiles in total. Six images give zero free slots and
                // no add tile.
                if (availableSlots > 0) {
                    thumbnailAdapter.submitList(it + ImageItemType.AddImageItem)
                } else {
                    thumbnailAdapter.submitList(it)
                }
            }
        }
    }

    private fun reInitToolbar(binding: FragmentReceiptScannerEditBinding) {
        // Item order matters because updateEmptyHint toggles menu items 0 and 1 by position. Each
        // action runs only when checkMultiClickListener() returns false.
        binding.toolbar.addMenuIcon(listOf(
            ToolbarItem(
                groupId = 1,
                drawableResId = R.drawable.svg_crop,
                textResId = R.string.receipt_scanner_edit_toolbar_item_crop,
                onClick = { if (!checkMultiClickListener()) trackAndCropImage() }
            ),

            ToolbarItem(
                groupId = 0,
                drawableResId = R.drawable.svg_delete,
                textResId = R.string.receipt_scanner_edit_toolbar_item_delete,
                onClick = { if (!checkMultiClickListener()) trackAndDeleteImage() }
            )
        ))
    }

    private fun initCategoryAdapter() {
        val padding = requireContext().resources.getDimensionPixelSize(R.dimen.margin)
        binding.rvPreviewSlider.also {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            it.itemAnimator = DefaultItemAnimator()
            // Applies padding left, right and bottom only. There is no top padding.
            it.setPadding(padding, 0, padding, padding)
            it.adapter = thumbnailAdapter

            val images = imageList
                .map { ImageItemType.ImageItem(it.toString()) }
            // The first image is marked as selected, so crop, delete and the title refer to it
            // until another thumbnail is tapped.
            viewModel.setImages(images)
            images.firstOrNull()?.let {
                viewModel.markImageAsSelected(it)
            }

            // Only shows a warning. The full list is still passed to the view model.
            if (images.size > MAX_IMAGE_COUNT) {
                requireContext().showSnackbar(binding.root, getString(R.string.receipt_scanner_sdk_max_images))
            }
        }
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Receives the document picker result started by openFilePicker, which uses the legacy
     * startActivityForResult API with PICK_FILE_REQUEST_CODE.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE_REQUEST_CODE) {
            // A multi-select answer arrives in clipData and a single pick in data. Both are
            // collected, so a URI present in both appears twice here.
            val uris = mutableListOf<Uri>()

            // Multiple files selected
            data?.clipData?.let { clipData ->
                for (i in 0 until clipData.itemCount) {
                    uris.add(clipData.getItemAt(i).uri)
                }
            }

            // Single file selected
            data?.data?.let { uri ->
                uris.add(uri)
            }

            // Keeps only the first picks that fit. For example, with 4 free slots and 7 picked
            // files, the first 4 are kept. Duplicates collapse later, because subtract returns a
            // set.
            val selectedUris = uris.take(availableSlots).toMutableList()
            if (selectedUris.isNotEmpty()) {
                updateImageListByResult(selectedUris.toTypedArray())
            }
        }
    }

    /**
     * Builds an openable-document request for images with multi-select. It is wrapped in a chooser
     * whose title comes from resources.
     */
    private fun openFilePicker() {
        val intent = Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.receipt_scanner_sdk_file_picker_title)
            ), PICK_FILE_REQUEST_CODE
        )
    }

    /**
     * Reached only after the camera permission is granted.
     */
    private fun openReceiptCamera() {
        updateAvailableSlots()
        if (availableSlots <= 0) {
            showError(getString(R.string.receipt_scanner_sdk_max_images))
            return
        }

        val config: ReceiptScanner.ScannerConfig = object : ReceiptScanner.ScannerConfig() {

            // Closing the scanner adds nothing. Only onReceiptSnapped feeds images back.
            override fun onCloseClicked(ctx: Context?) {}

            override fun onHelpClick(ctx: Context?) {
                showTutorial()
            }

            override fun onReceiptSnapped(bitmaps: List<Bitmap?>?, ctx: Context?) {
                updateImageListByBitmap(bitmaps)
            }
        }
        // Config values are set and the scanner started only inside the first callback. The second
        // callback shows an error dialog.
        getClientUserId({
            config.isProd = Utils.isReleaseFlavor()
            config.apiKey = ReceiptScannerSDK.apiConfig.apiKey
            config.clientUserId = SessionManager.receiptScannerQuadaLinUserId
            config.clientCode = ReceiptScannerSDK.apiConfig.clientCode
            config.clientCountry = ReceiptScannerSDK.apiConfig.clientCountry
            ReceiptScanner.startScanner(requireContext(), requireContext().getUiSettings(), config)
        }, {
            baseActivity?.showAlertDialog(R.string.error_hdl_default, R.string.error_txt_try_again, R.string.general_lbl_ok, {})
        })
    }

    /**
     * type picks the texts. 1 uses the camera title and message. 2 uses the general note title and
     * the gallery message. Any other value uses the note title and the files message. The positive
     * button opens this app's system settings page.
     */
    private fun showPermissionError(type: Int) {

        val title =
            if (type == 1) getString(R.string.dialog_app_permissions_redirect_title_camera) else getString(
                R.string.general_lbl_note
            )
        val message = when (type) {
            2 -> getString(R.string.receipt_scanner_sdk_permission_gallery)
            1 -> getString(R.string.receipt_scanner_sdk_permission_camera)
            else -> getString(R.string.receipt_scanner_sdk_permission_files)
        }
        val actionPositive = getString(R.string.general_lbl_ok)
        val actionPositiveClick: () -> Unit =
            {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                )
            }
        val actionNegative = getString(R.string.general_lbl_cancel)
        baseActivity?.showAlertDialog(
            title,
            message,
            actionPositive,
            actionPositiveClick,
            negativeButton = actionNegative)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(null)
        // Clearing the binding here means later calls to the binding getter throw until the view
        // is created again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the menu, hint and preview when the user returns, for example from the crop or
        // tutorial screen.
        updateEmptyHint()
    }

    private fun updateImageListByBitmap(bitmaps: List<Bitmap?>?) {
        bitmaps?.filterNotNull()?.let {
            val fileList =
                it.mapNotNull { bitmap ->
                    createImageFileCacheDir().also { file -> bitmap.saveBitmapToFile(file) }
                }
            val uriList = fileList.map { file -> Uri.fromFile(file) }
            updateImageListByResult(uriList.toTypedArray())
        }
    }

    /**
     * Shared add path for the camera, gallery and file sources.
     */
    private fun updateImageListByResult(uriList: Array<out Uri>) {
        // Recomputed first, so the trim below uses the current count.
        updateAvailableSlots()

        // Check duplications
        val result = uriList.subtract(originalImageList).toMutableList()

        if (result.isNotEmpty()) {
            // Only as many new images as there are free slots are added, and only those URIs go
            // into originalImageList below.
            val images = result.take(availableSlots)
                .map { ImageItemType.ImageItem(it.toString()) }
            // Syncs imageList with the displayed order before appending, so the new images land
            // after the current ones.
            updateImageList()
            imageList.addAll(images.map { Uri.parse(it.imageUri) })
            viewModel.setImages(images)
            originalImageList.addAll(images.map { Uri.parse(it.imageUri) })
            updateAvailableSlots()
        }
    }

    /**
     * Example: four images give 2 free slots. The confirm button is enabled only while at least
     * one image exists.
     */
    private fun updateAvailableSlots() {
        availableSlots =
            MAX_IMAGE_COUNT - viewModel.images.value.size
        binding.btnConfirm.isEnabled = viewModel.images.value.isNotEmpty()
    }

    private fun showError(error: String) {
        requireContext().showSnackbar(binding.root, error)
    }

    /**
     * Crop works on the originalImageList entry at the selected position. Any exception is caught
     * and ignored, such as an index of -1 or one past the list end, so the tap then does nothing.
     */
    private fun trackAndCropImage() {
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.bs.edit.crop"
        )
        try {
            showCropImage(originalImageList[viewModel.getSelectedIndex()].toString())
        } catch (_: Exception) { }
    }

    private fun trackAndDeleteImage() {
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.bs.edit.delete"
        )
        // The index is read before the view model deletes the item. Deleting first would change or
        // clear the selection that this removal depends on.
        originalImageList.removeAt(viewModel.getSelectedIndex())
        viewModel.deleteItemSelectedItem()
    }

    /**
     * Makes imageList mirror the view model's current order and content. Any entries not in the
     * view model are dropped.
     */
    private fun updateImageList() {
        imageList.clear()
        imageList.addAll(viewModel.images.value.map { Uri.parse(it.imageUri) })
    }

    // region Gallery
    override fun openGallery() {
        // Refreshed because the count may have changed since the last flow emission.
        updateAvailableSlots()
        val slots = availableSlots
        if (slots <= 0) {
            showError(getString(R.string.receipt_scanner_sdk_max_images))
            return
        }
        // With one free slot the picker still allows two. For example, if the user picks two,
        // updateImageListByResult keeps only the first.
        val max = if ( slots > 1) slots else 2
        val request =
            PickVisualMediaRequest.Builder()
                .setMaxItems(max)
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
        if (availableSlots > 0) {
            requestGalleryChooserResult.launch(request)
        }
    }
    // endregion

    // region Camera
    override fun openCamera() {
        // The result handler at requestCameraResult opens the scanner or shows the camera
        // permission dialog.
        requestCameraResult.launch(Manifest.permission.CAMERA)
    }
    // endregion

    // region Files
    override fun openFile() {
        updateAvailableSlots()
        if (availableSlots <= 0) {
            showError(getString(R.string.receipt_scanner_sdk_max_images))
            return
        }

        // From API 30 the ACCESS_MEDIA_LOCATION permission is requested before the document
        // picker, which opens whether or not it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestFilePermission.launch(Manifest.permission.ACCESS_MEDIA_LOCATION)
        } else {
            openFilePicker()
        }
    }
    // endregion

    private fun showCropImage(imageUri: String) {
        // Syncs imageList so the crop screen receives the current order.
        updateImageList()
        // indexOf returns the first match. Because the URI came from originalImageList at the
        // selected index, this is that index unless the same URI occurs earlier.
        val position = originalImageList.indexOf(Uri.parse(imageUri))
        val fragment = ReceiptScannerSDKCropFragment.newInstance(
            position,
            imageUri,
            imageList
        ) { uriList ->
            imageList.clear()
            imageList.addAll(uriList)
            val images = imageList.take(imageList.size).map { ImageItemType.ImageItem(it.toString()) }
            viewModel.clearImages()
            viewModel.setImages(images)
        }
        with(requireActivity().supportFragmentManager.beginTransaction()) {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right,
            )
            // Shown in the crop container. The back-stack entry lets back return to this screen,
            // with the reverse animations.
            replace(R.id.fl_receipt_scanner_crop, fragment, fragment.javaClass.simpleName)
            addToBackStack(ReceiptScannerSDKCropFragment::class.java.simpleName)
            commit()
        }
    }

    // region Tutorial
    private fun showTutorial() {
        // Opened from the scanner's help callback.
        val fragment = ReceiptScannerSDKTutorialFragment()
        with(requireActivity().supportFragmentManager.beginTransaction()) {
            // There is no enter animation. The tutorial slides out to the right when it closes or
            // is popped.
            setCustomAnimations(
                R.anim.animate_nothing,
                R.anim.slide_to_right,
                R.anim.animate_nothing,
                R.anim.slide_to_right
            )
            replace(
                R.id.fl_tutorial,
                fragment,
                ReceiptScannerSDKTutorialFragment::class.java.simpleName
            )
            addToBackStack(ReceiptScannerSDKTutorialFragment::class.java.simpleName)
            commit()
        }
    }
    // endregion

    private fun updateEmptyHint() {
        val noImages = viewModel.images.value.isEmpty()
        binding.toolbar.menu.getItem(0).isVisible = !noImages
        binding.toolbar.menu.getItem(1).isVisible = !noImages
        binding.llEditHint.isVisible = noImages
        if (noImages) {
            Glide.with(requireContext()).clear(binding.ivPreview)
        } else if (viewModel.getSelectedIndex() == -1) {
            updatePreview(viewModel.images.value.first())
        }
    }

    /**
     * Also used as the thumbnail tap handler. Loading the preview and marking the selection keep
     * the preview and the toolbar title on the same image.
     */
    private fun updatePreview(imageItem: ImageItemType.ImageItem) {
        Glide.with(requireContext()).load(imageItem.imageUri).into(binding.ivPreview)
        viewModel.markImageAsSelected(imageItem)
    }

    /**
     * Shows the selected position as 1-based, for example index 2 of 5 images gives "3" and "5".
     * An index of -1, meaning no selection, shows as 0. Both values go into the template as
     * strings in that order.
     */
    private fun updateToolbarTitle(selectedIndex: Int, imageCount: Int) {
        val selectedIndex = if (selectedIndex != -1) selectedIndex + 1 else 0
        val imageCount = if (imageCount != -1) imageCount else 0
        val template = requireContext().getString(R.string.receipt_scanner_edit_toolbar_title)
        val title = java.lang.String.format(template, selectedIndex.toString(), imageCount.toString())
        binding.toolbar.setTitle(title)
    }

    companion object {

        private const val KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
        private const val KEY_IMAGE_LIST_ORIGINAL = "KEY_IMAGE_LIST_ORIGINAL"
        /**
         * Caps the slot count, the picker contract and the add tile.
         */
        private const val MAX_IMAGE_COUNT = 6
        /**
         * Must match the check in onActivityResult.
         */
        const val PICK_FILE_REQUEST_CODE = 1
        val TAG = ReceiptScannerSDKEditFragment::class.java.simpleName

        /**
         * Both lists are copied into the arguments. The callback is held only in a field, which a
         * recreated screen lacks.
         */
        fun newInstance(originalImageList: List<Uri>, imageList: MutableList<Uri>, updateImageList: (MutableList<Uri>, MutableList<Uri>) -> Unit) =
            ReceiptScannerSDKEditFragment(updateImageList).also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList(KEY_IMAGE_LIST_ORIGINAL, ArrayList(originalImageList))
                    putParcelableArrayList(KEY_IMAGE_LIST, ArrayList(imageList))
                }
            }
    }
}
