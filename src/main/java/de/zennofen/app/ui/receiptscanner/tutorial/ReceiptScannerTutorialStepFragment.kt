/*
 * One tutorial page that shows a single image and reports a page view. newInstance stores the
 * drawable id and tracking parameter in the arguments bundle. onCreate reads them back, and
 * onViewCreated sets the image. Automatic tracking is off, so the page is tracked only when
 * onResumeFragment runs. The tutorial view model calls it when the pager selects this page.
 */
package de.zennofen.app.ui.receiptscanner.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerTutorialStepBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class ReceiptScannerTutorialStepFragment : ViewPagerFragmentLifecycle() {
	companion object {
		private const val KEY_IMAGE_ID = "KEY_IMAGE_ID"
		private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
		fun newInstance(imageId: Int, pageTrackingParameter: DCTrackingManager.PageTrackingParameter): ReceiptScannerTutorialStepFragment {
			val bundle = Bundle()
			bundle.putInt(KEY_IMAGE_ID, imageId)
			// Stored as Serializable so it fits in the Bundle; onCreate reads it back under the
			// same key.
			bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
			val fragment = ReceiptScannerTutorialStepFragment()
			fragment.arguments = bundle
			return fragment
		}
	}

	private var imageId = 0
	private lateinit var viewBinding: FragmentReceiptScannerTutorialStepBinding

	override val disabledAutomaticTracking: Boolean = true
	override var trackingViewName: String = ""
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The step-1 image is used only when arguments is null; if arguments exist but lack the
		// key, getInt returns 0.
		imageId = arguments?.getInt(KEY_IMAGE_ID) ?: R.drawable.receipt_scanner_tutorial_step1
		pageTrackingParameter = arguments?.let {
			// From API 33 the type-checked getSerializable is used. Older versions use the untyped
			// call with a safe cast, which yields null on a type mismatch.
			if(Build.VERSION.SDK_INT >= 33) {
				it.getSerializable(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_scanner_tutorial_step, container, false)
		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding.ivTutorial.setImageResource(imageId)
	}

	override fun onResumeFragment() {
		// Sends whatever parameter onCreate read, which is null if the arguments lacked it.
		DCTrackingManager.trackPage(pageTrackingParameter)
	}

	override fun onPauseFragment() {
	}
}
