package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.network.selectGluecksDrehPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

/**
 * Overlay that either confirms the won prize or lets the user choose another rotation, depending
 * on the rotation button flag.
 */
class GluecksDrehPrizeFragment:
	BaseFragment(), IOnBackPressed {

	// ---
	// region reveal/exit animation parameter
	// ---

	private var revealSettings: RevealAnimationSetting? = null
	private var selectionFailed = false

	// endregion

	// ---
	// region selection listener
	// ---

	interface GluecksDrehPrizeSelectionListener {
		fun selectedPrize()
		fun selectedRotation()
	}

	/**
	 * May stay null; then selection events are dropped and the fragment still closes.
	 */
	var prizeSelectionListener: GluecksDrehPrizeSelectionListener? = null

	// endregion

	// ---
	// region view bindings
	// ---

	private lateinit var viewModel: GluecksDrehPrizeFragmentViewModel
	private var viewBinding: LotteryGluecksdrehFragmentPrizeBinding? = null

	// endregion

	// ---
	// region constructor
	// ---

	companion object {

		private const val KEY_LOTTERY_WIN = "KEY_LOTTERY_WIN"
		private const val KEY_ROTATION_COUNT = "KEY_ROTATION_COUNT"
		private const val KEY_SELECT_ROTATION_BUTTON_ENABLED = "KEY_SELECT_ROTATION_BUTTON_ENABLED"
		private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

		val TAG: String = GluecksDrehPrizeFragment::class.java.name

		fun newInstance(
			lotteryWin: LotteryWin,
			rotationCount: Int,
			selectRotationButtonEnabled: Boolean,
			revealAnimationSetting: RevealAnimationSetting?
		): GluecksDrehPrizeFragment {
			val args = Bundle()
			args.putSerializable(KEY_LOTTERY_WIN, lotteryWin)
			args.putInt(KEY_ROTATION_COUNT, rotationCount)
			args.putSerializable(KEY_SELECT_ROTATION_BUTTON_ENABLED, selectRotationButtonEnabled)
			args.putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)

			// create fragment
			val fragment = GluecksDrehPrizeFragment()
			fragment.arguments = args

			// return created instance
			return fragment
		}
	}

	/**
	 * Stays empty until onCreate works out the win type.
	 */
	override var trackingViewName = ""
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpGluecksdreh2021PrizeDialog
	override val disabledAutomaticTracking = true

	// endregion

	// ---
	// region activity lifecycle callbacks
	// ---

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// get reveal animation settings
		revealSettings = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting?

		val context = requireContext()

		// get parameters from arguments
		val lotteryWin = arguments?.getSerializable(KEY_LOTTERY_WIN) as LotteryWin
		// getInt returns 0 for a missing key, so the fallback of 1 applies only when the arguments
		// bundle itself is null.
		val rotationCount = arguments?.getInt(KEY_ROTATION_COUNT) ?: 1
		val rotationButtonEnabled =
			arguments?.getBoolean(KEY_SELECT_ROTATION_BUTTON_ENABLED, false) ?: false

		// create view model
		viewModel = GluecksDrehPrizeFragmentViewModel(
			context, lotteryWin, rotationCount, rotationButtonEnabled
		)

		// set tracking view name
		pageTrackingParameter?.pageName = "202109-dreh.overlay"
		trackingViewName = "202109-dreh.overlay"

		// add win type to tracking view, unknown win types reset the name
		val winType = viewModel.lotteryWin.winType
		// Builds on the base name, e.g. PKT_5 gives "202109-dreh.overlay.points"; any other win
		// type tracks an empty page name.
		trackingViewName = when(winType) {
			WinType.PKT_2,
			WinType.PKT_3,
			WinType.PKT_5,
			WinType.PKT_10,
			WinType.POINTS -> trackingViewName + ".points"
			WinType.RABATT -> trackingViewName + ".bonusShopDiscount"
			WinType.BONUSSHOP -> trackingViewName + ".bonusShopOffer"
			WinType.COUPON -> trackingViewName + ".coupon"
			WinType.CHANCE -> trackingViewName + ".chance"
			else -> ""
		}

		// track page
		pageTrackingParameter?.pageName = trackingViewName
		// Tracked by hand because disabledAutomaticTracking is true, so the name can include the
		// win type.
		DCTrackingManager.trackPage(pageTrackingParameter)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// inflate view
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_fragment_prize, container, false)

		// execute circular reveal animation
		viewBinding?.root?.let { it.circularReveal(revealSettings) }

		// return view
		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// set view model
		viewBinding?.viewModel = viewModel

		// handle clicks on the rotation select button
		viewBinding?.ivSelectRotation?.setOnClickListener {
			// Only acts when a new rotation is allowed. The listener is notified at once, before
			// the exit animation finishes and the fragment is popped.
			if (viewModel.rotationButtonEnabled) {
				// animate exit
				viewBinding?.root?.let {
					it.circularExit(revealSettings) {
						try {
							// popBackStackImmediate throws IllegalStateException if the activity
							// state is already saved; logging it keeps the exit animation callback
							// from crashing.
							activity?.supportFragmentManager?.popBackStackImmediate()
						} catch (e: IllegalStateException) {
							Log.e(TAG, "IllegalStateException", e)
						}
					}
				}

				// notify listener
				prizeSelectionListener?.selectedRotation()
			}
		}

		// handle clicks on the prize select button
		viewBinding?.ivSelectPrize?.setOnClickListener {
			// Without rotation the prize was already selected silently in onViewCreated, so unless
			// that failed this click only shows the spinner and closes the fragment 250 ms later.
			if (!viewModel.rotationButtonEnabled && !selectionFailed) {
				// show loading dialog
				LoadingDialogViewer.getInstance().startLoadingDialog(
					baseActivity, true, false, it.centerPoint()
				)

				// handler to delay closing of fragment
				val closeHandler = Handler(dcMainLooper)
				closeHandler.postDelayed({
					LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
						// close fragment
						closeFragment()
					}
				}, 250)
			} else {
				// check if network is connected
				if (context?.isNetworkConnected == false) {
					// When offline, no request is sent and the fragment stays open.
					showOfflineDialog()
				} else {
					// select prize
					selectPrize(true)
				}
			}
		}

		// check if silent select have to be executed
		if (!viewModel.rotationButtonEnabled) {
			// silent select prize from server
			selectPrize(false)
		}
	}

	// endRegion

	// ---
	// region custom implementation
	// ---

	private fun closeFragment() {
		viewBinding?.root?.let {
			it.circularExit(revealSettings) {
				try {
					activity?.supportFragmentManager?.popBackStackImmediate()
				} catch (e: IllegalStateException) {
					Log.e(TAG, "IllegalStateException", e)
				}
			}
		}
	}

	private fun selectPrize(showLoadingSpinner: Boolean) {
		// The result is observed with viewLifecycleOwner, so callbacks stop once the view is
		// destroyed and never touch a missing binding.
		LotteryRepository.selectGluecksDrehPrize(viewModel.lotteryWin, viewModel.rotationCount)
			.observe(viewLifecycleOwner) { resource ->
				when (resource.status) {
					DataResource.Status.LOADING -> {
						if (showLoadingSpinner) {
							LoadingDialogViewer.getInstance().startLoadingDialog(
								baseActivity, true, false,
								viewBinding?.ivSelectPrize?.centerPoint()
							)
						}
					}
					// Silent mode never started a loading dialog, so the listener is told directly
					// and the fragment stays open until the user taps the prize button.
					DataResource.Status.SUCCESS -> {
						// check if silent select
						if (!showLoadingSpinner) {
							// notify
							prizeSelectionListener?.selectedPrize()
						} else {
							// close loading dialog
							LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
								// notify
								prizeSelectionListener?.selectedPrize()

								// execute circular exit animation
								closeFragment()
							}
						}
					}
					// Errors from both the silent and the spinner request end in the same error
					// dialog.
					DataResource.Status.ERROR -> {
						selectionFailed = true
						// stop loading dialog
						LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

						// show error dialog
						showErrorDialog(R.string.error_txt_somethingiswrong_android)
					}
				}
			}
	}

	// endregion

	// ---
	// region overrides
	// ---

	/**
	 * Handles the back press for the prize fragment.
	 *
	 * @return Boolean - true if backpressed was handled
	 */
	override fun onBackPressed(): Boolean {
		// notify listener
		prizeSelectionListener?.selectedRotation()

		// pop pack stack
		activity?.supportFragmentManager?.popBackStackImmediate()

		// return
		return true
	}

	// endregion

}
