/*
 * Lets the user adjust a four-corner frame over one image from a list, then replaces that image
 * with the cropped result. When the view is created, the image at the URI is loaded as a bitmap,
 * sent to ReceiptScanner for detected border points, and then shown in the preview. After a short
 * delay the frame is placed, either from corners saved earlier for the same URI in SessionManager
 * or from the detected points scaled into view coordinates. Saving crops the bitmap with the frame
 * scaled back to bitmap pixels, writes it to a cache file, swaps it into the list at the index,
 * stores the frame and hands the list back through the callback before closing.
 */
package de.zennofen.app.ui.receiptscanner

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quadalin.receiptscanner.ReceiptScanner

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerCropBinding
import de.zennofen.app.extensions.saveBitmapToFile
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.SessionManager.ReceiptEdgePoint

/**
 * The no-argument constructor is the one the system uses when recreating the fragment. newInstance
 * uses the secondary constructor so that the callback is set.
 */
class ReceiptScannerSDKCropFragment() : BaseFragment(R.layout.fragment_receipt_scanner_crop), IOnBackPressed {

    constructor(updateImageList: (newImageList: List<Uri>) -> Unit) : this() {
        this.updateImageList = updateImageList
    }

    /**
     * Not kept when the system recreates the screen (rotation, process restore); such a screen
     * closes itself in onCreate.
     */
    private lateinit var updateImageList: (newImageList: List<Uri>) -> Unit

    /**
     * _binding is set in onViewCreated, and reading binding before then throws.
     */
    private var _binding: FragmentReceiptScannerCropBinding? = null
    private val binding: FragmentReceiptScannerCropBinding
        get() = _binding!!

    /**
     * Read once from the arguments set by newInstance, and 0 when the arguments are absent.
     */
    private val imageIndex: Int by lazy {
        arguments?.getInt(KEY_IMAGE_INDEX) ?: 0
    }
    /**
     * Serves both as the Glide load source and as the key for frames saved in SessionManager.
     */
    private val imageUri: String by lazy {
        arguments?.getString(KEY_IMAGE_URI) ?: ""
    }
    /**
     * resourceBitmap is set in the Glide callback. Edge detection, the preview and cropping all
     * read it, so none of them may run before the load finishes.
     */
    private lateinit var resourceBitmap: Bitmap
    private lateinit var cropBitmap: Bitmap
    /**
     * These hold the bitmap size in pixels and feed the frame bounds, the preview aspect ratio and
     * the scale factors.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Holds the detected corners in bitmap pixels, keyed 0 to 3 in crop-view order. It stays empty
     * when detection returns no result.
     */
    private var sdkEdgeData = mapOf<Int, PointF>()
    /**
     * Bitmap pixels per preview pixel, set in checkCropFrame; until then both are 0.
     */
    private var scaleX: Float = 0f
    private var scaleY: Float = 0f

    /**
     * Read once when the fragment is created. saveCropFrame writes a new list to SessionManager
     * without updating this field.
     */
    private val edgePoints: List<ReceiptEdgePoint> = SessionManager.receiptEdgePoints

    /**
     * Built from the arguments, so it is the copy made in newInstance. cropImage replaces the
     * entry at imageIndex, and the list reaches updateImageList only on save. SDK 33 and later use
     * the typed getter.
     */
    private val imageList: MutableList<Uri> by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelableArrayList(
                    KEY_IMAGE_LIST, Uri::class.java
            ) ?: arrayListOf()
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelableArrayList<Uri>(
                    KEY_IMAGE_LIST
            ) ?: arrayListOf()
        }
    }
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpReceiptScannerCrop


    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its callback: it closes, as its cancel button does.
        if (!::updateImageList.isInitialized) activity?.supportFragmentManager?.popBackStack()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReceiptScannerCropBinding.bind(view)
        with(binding) {
            btnCancel.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.cropping.abort")
                closeFragment(saved = false, delayed = false)
            }
            btnSave.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.cropping.save")
                cropImage()
            }
        }
        requireContext().let {
            // override(3000, 3000) with fitCenter scales the image to fit inside 3000x3000 while
            // keeping its ratio, so 4000x3000 becomes 3000x2250. All later coordinates refer to
            // this bitmap, not to the file.
            Glide.with(it).asBitmap()
                .load(imageUri).override(3000, 3000).fitCenter()
                .into(object : CustomTarget<Bitmap>() {

                    override fun onLoadCleared(
                        placeholder: Drawable?
                    ) {
                    }

                    @SuppressLint("CheckResult")
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        resourceBitmap = resource
                        imageWidth = resource.width
                        imageHeight = resource.height
                        // The crop frame gets the bitmap bounds as its image rectangle, and edge
                        // detection starts only once the bitmap is ready.
                        binding.cropFrameView.imageRect =
                            Rect(
                                0, 0, imageWidth, imageHeight
                            )
                        getEdgePointsData()
                    }
                })
        }
    }

    private fun getEdgePointsData() {
        // thenAccept runs once detection finishes. loadCropView runs whether or not a result came
        // back, so a null result leaves sdkEdgeData empty.
        ReceiptScanner.getEdgePointsData(listOf(resourceBitmap)).thenAccept { result ->
            result?.first()?.let { edgePointData ->
                edgePointData.bitmap.let { bitmap ->
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    // Points closer than 28px to the image border are moved 50px inside it
                    sdkEdgeData = mapOf(
                        Pair(
                            0, PointF(
                                edgePointData.borderPoints[0]!!.x.let {
                                    if (it > 28) it else 50f
                                }, edgePointData.borderPoints[0]!!.y.let { if (it > 28) it else 50f })
                        ), Pair(
                            1,
                            PointF(
                                (width - edgePointData.borderPoints[1]!!.x).let {
                                    // Here the distance to the right edge is tested. With width
                                    // 1000 and x 980 the distance is 20, which is not above 28, so
                                    // x becomes 950.
                                    if (it > 28) edgePointData.borderPoints[1]!!.x else width - 50
                                },
                                edgePointData.borderPoints[1]!!.y.let { if (it > 28) it else 50f })
                        ), Pair(
                            2, PointF(
                                (width - edgePointData.borderPoints[3]!!.x).let {
                                    // Slot 2 takes borderPoints[3], tested against the right and
                                    // bottom edges, and slot 3 takes borderPoints[2], tested
                                    // against the left and bottom edges. Indices 2 and 3 are
                                    // therefore swapped between the detector's order and this map.
                                    if (it > 28) edgePointData.borderPoints[3]!!.x else width - 50
                                }, (height - edgePointData.borderPoints[3]!!.y).let {
                                    if (it > 28) edgePointData.borderPoints[3]!!.y else height - 50
                                }
                            )
                        ), Pair(
                            3,
                            PointF(
                                edgePointData.borderPoints[2]!!.x.let {
                                    if (it > 28) it else 50f
                                },
                                (height - edgePointData.borderPoints[2]!!.y).let {
                                    if (it > 28) edgePointData.borderPoints[2]!!.y else height - 50
                                })
                        )
                    )
                }
            }
            loadCropView()
        }
    }

    private fun loadCropView() {
        requireContext().let {
            // Both callbacks return false, so Glide still sets the image or handles the failure
            // itself.
            Glide.with(it).load(resourceBitmap).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The ratio is applied first. The 500 ms delay gives layout time to apply it
                    // before checkCropFrame reads the size of ivPreview.
                    updateCropViewRatio()
                    Handler(dcMainLooper).postDelayed({
                        checkCropFrame()
                    }, 500L)
                    return false
                }
            }).into(binding.ivPreview)
        }
    }

    private fun updateCropViewRatio() {
        val layoutParams = binding.ivPreview.layoutParams as ConstraintLayout.LayoutParams
        val margin = 48
        // Max width is the toolbar width minus 48, and max height is the space below the toolbar
        // minus 48. A ratio such as "3000:2250" keeps the preview at the bitmap's aspect.
        layoutParams.matchConstraintMaxWidth = binding.toolbar.width - margin
        layoutParams.matchConstraintMaxHeight =
            binding.root.height - binding.toolbar.height - margin
        layoutParams.dimensionRatio = "$imageWidth:$imageHeight"
    }

    private fun checkCropFrame() {
        with(binding.cropFrameView) {
            viewWidth = binding.ivPreview.width
            viewHeight = binding.ivPreview.height
            // For a 3000x2250 bitmap shown at 1000x750, both scales are 3, so the view point (200,
            // 100) maps to (600, 300) in the bitmap.
            this@ReceiptScannerSDKCropFragment.scaleX =
                imageWidth.toFloat() / binding.ivPreview.width.toFloat()
            this@ReceiptScannerSDKCropFragment.scaleY =
                imageHeight.toFloat() / binding.ivPreview.height.toFloat()
            // A frame saved earlier for this URI takes precedence over detection and is used
            // unscaled, since it was stored in view coordinates. With neither a saved frame nor
            // detected points, the frame and its visibility are left as they are.
            edgePoints.filter {
                it.imageUri == imageUri
            }.let {
                if (it.isNotEmpty()) {
                    points = it.first().points.values.toMutableList()
                    invalidate()
                    visibility = View.VISIBLE
                } else {
                    if (sdkEdgeData.isNotEmpty()) {
                        val fragmentScaleX = this@ReceiptScannerSDKCropFragment.scaleX
                        val fragmentScaleY = this@ReceiptScannerSDKCropFragment.scaleY
                        // Detected bitmap points are divided by the scales to get view points, so
                        // (600, 300) divided by 3 gives (200, 100).
                        val cropViewPoints = mapOf(
                            Pair(
                                0, PointF(
                                    sdkEdgeData[0]!!.x / fragmentScaleX, sdkEdgeData[0]!!.y / fragmentScaleY
                                )
                            ), Pair(
                                1, PointF(
                                    sdkEdgeData[1]!!.x / fragmentScaleX, sdkEdgeData[1]!!.y / fragmentScaleY
                                )
                            ), Pair(
                                2, PointF(
                                    sdkEdgeData[2]!!.x / fragmentScaleX, sdkEdgeData[2]!!.y / fragmentScaleY
                                )
                            ), Pair(
                                3, PointF(
                                    sdkEdgeData[3]!!.x / fragmentScaleX, sdkEdgeData[3]!!.y / fragmentScaleY
                                )
                            )
                        )
                        points = cropViewPoints.values.toMutableList()
                        invalidate()
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun cropImage() {
        // Crops a mutable copy, leaving resourceBitmap unchanged. The inner catch closes at once
        // without saving on an Exception; the outer one catches other Throwables, such as Errors,
        // and closes after a 500 ms delay.
        cropBitmap = resourceBitmap.copy(resourceBitmap.config!!, true)
        try {
            try {
                // Frame points are scaled to bitmap pixels and put back into the detector's corner
                // order.
                val frameBitmap = ReceiptScanner.cropBitmap(cropBitmap, getFramePoints(true))
                val file = createImageFileCacheDir()
                frameBitmap!!.saveBitmapToFile(file)
                // The new file replaces the entry at imageIndex in place, so the list keeps its
                // order.
                imageList.removeAt(imageIndex)
                imageList.add(imageIndex, Uri.fromFile(file))
                // Stored before closing, so reopening the same URI restores this frame.
                saveCropFrame()
                closeFragment(saved = true, delayed = false)
            } catch (e: Exception) {
                closeFragment(saved = false, delayed = false)
            }
        } catch (e: Throwable) {
            closeFragment(saved = false, delayed = true)
        }
    }

    /**
     * With scaling, points go from view to bitmap pixels and slots 2 and 3 swap back, reversing
     * the swap in getEdgePointsData. Without scaling, the view points are returned in the frame
     * view's own order.
     */
    private fun getFramePoints(scaling: Boolean): Map<Int, PointF> {
        return binding.cropFrameView.getCropPoints().let { points ->
            if (scaling) {
                mapOf(
                    Pair(
                        0, PointF(
                            points[0].x * scaleX, points[0].y * scaleY
                        )
                    ), Pair(
                        1, PointF(
                            points[1].x * scaleX, points[1].y * scaleY
                        )
                    ), Pair(
                        2, PointF(
                            points[3].x * scaleX, points[3].y * scaleY
                        )
                    ), Pair(
                        3, PointF(
                            points[2].x * scaleX, points[2].y * scaleY
                        )
                    )
                )
            } else {
                mapOf(
                    Pair(
                        0, points[0]
                    ), Pair(
                        1, points[1]
                    ), Pair(
                        2, points[2]
                    ), Pair(
                        3, points[3]
                    )
                )
            }
        }
    }

    private fun saveCropFrame() {
        // Removes any entry for this URI before appending the new one, so each URI keeps at most
        // one saved frame.
        edgePoints.filter { it.imageUri != imageUri }.toMutableList().let {
            it.add(
                ReceiptEdgePoint(
                    imageUri, getFramePoints(scaling = false)
                )
            )
            SessionManager.receiptEdgePoints = it
        }
    }

    private fun closeFragment(
        saved: Boolean = false, delayed: Boolean = false
    ) {
        // Only a save passes the list on. Because the list is a copy, the caller's own list is
        // never changed here.
        if (saved) updateImageList(imageList)
        if (delayed) {
            Handler(dcMainLooper).postDelayed({
                onBackPressedFragment()
            }, 500L)
        } else {
            onBackPressedFragment()
        }
    }

    companion object {
        val TAG: String = ReceiptScannerSDKCropFragment::class.java.simpleName
        private const val KEY_IMAGE_INDEX = "KEY_IMAGE_INDEX"
        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
        private const val KEY_IMAGE_LIST = "KEY_IMAGE_LIST"

        /**
         * The list is copied into a new ArrayList for the arguments. The callback travels through
         * the constructor rather than the Bundle, so it is lost when the system recreates the
         * fragment.
         */
        fun newInstance(
            imageIndex: Int,
            imageUri: String,
            imageList: List<Uri>,
            updateImageList: (newImageList: List<Uri>) -> Unit
        ): ReceiptScannerSDKCropFragment {
            val fragment =
                ReceiptScannerSDKCropFragment(updateImageList)
            fragment.arguments = Bundle().apply {
                putInt(KEY_IMAGE_INDEX, imageIndex)
                putString(KEY_IMAGE_URI, imageUri)
                putParcelableArrayList(KEY_IMAGE_LIST, ArrayList(imageList))
            }
            return fragment
        }
    }
}
