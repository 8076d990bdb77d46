/*
 * Shows one receipt snapshot, loaded from a URL passed in the fragment arguments, with double-tap
 * zoom. newInstance puts the URL into a Bundle, and onCreate reads it back. onViewCreated then
 * opens a loading dialog, attaches a gesture detector to the zoom container and starts a Glide
 * load. The load's listener closes the dialog on success or failure, and on failure it also shows
 * the fallback text.
 */
package de.zennofen.app.ui.receiptscanner

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerSnapshotBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import kotlin.math.roundToInt

class ReceiptScannerSnapshotFragment : BaseFragment(), View.OnTouchListener {

	override var trackingViewName: String = "bon-scanner.bon-uebersicht.scanGallerie"
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpReceiptScannerScanDetail

	private lateinit var viewBinding: FragmentReceiptScannerSnapshotBinding

	private var snapshotUrl: String = ""

	private lateinit var gestureDetector: GestureDetectorCompat

	private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

		override fun onDoubleTap(e: MotionEvent): Boolean {
			// A NaN zoom counts as 1. Rounding decides the toggle: at zoom 1.4 the image counts as
			// unzoomed and goes to 3, while at 1.6 it rounds to 2 and goes back to 1.
			if ((viewBinding.zivContainer.zoom.takeIf { !it.isNaN() } ?: 1f).roundToInt() == 1) {
				resetZoomByPage(3f)
			} else {
				resetZoomByPage(1f)
			}
			return false
		}
	}

	private fun resetZoomByPage(zoomValue: Float) {
		viewBinding.zivContainer.zoomTo(zoomValue, true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// API 33 and later use the typed lookup, and older versions cast the value. A missing
			// or non-String value leaves the URL empty.
			snapshotUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_SNAPSHOT_URL, String::class.java)
			} else {
				it.getSerializable(KEY_SNAPSHOT_URL) as? String
			} ?: ""
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_scanner_snapshot, container, false)
		return viewBinding.root
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouch(v: View?, event: MotionEvent): Boolean {
		// The detector is lateinit and assigned in onViewCreated, so this must not run before
		// then. Returning false leaves the touch unconsumed.
		gestureDetector.onTouchEvent(event)

		return false
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
		// Both Glide listener callbacks stop this dialog, so it closes whether the load succeeds
		// or fails. The !! throws if no activity is attached.
		LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)

		gestureDetector = GestureDetectorCompat(requireContext(), gestureListener)

		// Returning false lets the zoom container still handle every event itself, such as pinch
		// and pan. The detector only watches for double taps.
		viewBinding.zivContainer.setOnTouchListener { _, event ->
			gestureDetector.onTouchEvent(event)
			false
		}

		Glide.with(viewBinding.ivSnapshot)
			.load(snapshotUrl)
			.centerInside()
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.listener(object : RequestListener<Drawable> {
				override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					viewBinding.tvFallback.visibility = View.VISIBLE
					// Returning false lets Glide go on with its default failure handling.
					return false
				}

				override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					// Returning false lets Glide set the drawable on the target itself.
					return false
				}
			})
			.into(viewBinding.ivSnapshot)
	}

	companion object {
		val TAG: String = ReceiptScannerSnapshotFragment::class.java.simpleName

		private const val KEY_SNAPSHOT_URL = "KEY_SNAPSHOT_URL"

		fun newInstance(url: String): ReceiptScannerSnapshotFragment = ReceiptScannerSnapshotFragment().apply {
			arguments = Bundle().apply {
				// Stored as Serializable to match the getSerializable read in onCreate.
				putSerializable(KEY_SNAPSHOT_URL, url)
			}
		}
	}
}
