/*
 * Hosts the receipt scanner tutorial screen. It inflates the tutorial layout and creates the view
 * model with itself as the close listener. Before calling init with the binding, it gives the view
 * model the child fragment manager. On close it records a tracking action and calls
 * onBackPressedFragment.
 */
package de.zennofen.app.ui.receiptscanner.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerTutorialBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment

class ReceiptScannerSDKTutorialFragment : BaseFragment(), ReceiptScannerSDKTutorialViewModel.TutorialFragmentListener {
	companion object {
		val TAG = ReceiptScannerSDKTutorialFragment::class.java.canonicalName
	}

	private lateinit var viewBinding: FragmentReceiptScannerTutorialBinding
	private lateinit var viewModel: ReceiptScannerSDKTutorialViewModel

	override var trackingViewName: String = ""
	/**
	 * Fixed at the first step's parameter, so close tracks its button action under step 1
	 * whichever page was showing.
	 */
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpReceiptScannerTutorialStep1

	override fun close(finished: Boolean) {
		// The view model passes true only from Next on the last page, and false from Close.
		DCTrackingManager.trackAction(pageTrackingParameter, if (finished) "buttonClick.positive" else "buttonClick.negative")
		onBackPressedFragment()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ReceiptScannerSDKTutorialViewModel(activity as BaseActivity, this)
		viewModel.childFragmentManager = childFragmentManager
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_scanner_tutorial, container, false)
		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding.viewModel = viewModel
		// init reads this lateinit property to build the pager adapter, so it must be assigned
		// before the call below.
		viewModel.childFragmentManager = childFragmentManager
		viewModel.init(viewBinding)
	}
}
