/*
 * Shows one coupon rallye prize with a circular reveal and lets the user either take it or go back
 * for another rotation. newInstance packs the arguments, onCreate builds the view model from them,
 * onCreateView inflates and reveals the layout, and onViewCreated wires both buttons. When the
 * rotation button is disabled, the prize is selected on the server as soon as the view exists,
 * without a spinner. selectPrize observes the repository result and notifies
 * prizeSelectionListener. selectionFailed is shared between that result handler and the prize
 * button, and decides whether a tap retries the request.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCouponRallyeFragmentPrizeBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models.couponRallyeWinType
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.network.selectCouponRallyePrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class CouponRallyePrizeFragment : BaseFragment() {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""

    private lateinit var viewModel: CouponRallyePrizeFragmentViewModel
    private var viewBinding: LotteryCouponRallyeFragmentPrizeBinding? = null

    private var revealSettings: RevealAnimationSetting? = null
    /**
     * Set only by the ERROR branch of selectPrize and never reset, so after one failure every
     * prize tap sends the request again instead of playing the short canned animation.
     */
    private var selectionFailed = false

    /**
     * Listener that is notified about the prize or rotation selection.
     */
    interface CouponRallyePrizeSelectionListener {
        fun selectedPrize()
        fun selectedRotation()
    }

    /**
     * Assigned by the host; while it is null, selections still run but nobody is told.
     */
    var prizeSelectionListener: CouponRallyePrizeSelectionListener? = null

    companion object {
        val TAG: String? = CouponRallyePrizeFragment::class.java.name
        /**
         * The reveal setting may be null and is stored as is, so the reveal and exit animations
         * receive null too.
         */
        fun newInstance(lotteryWin: LotteryWin, rotationCount: Int, selectRotationButtonEnabled: Boolean, revealAnimationSetting: RevealAnimationSetting?): CouponRallyePrizeFragment {
            val args = Bundle()
            args.putSerializable(KEY_LOTTERY_WIN, lotteryWin)
            args.putInt(KEY_ROTATION_COUNT, rotationCount)
            args.putSerializable(KEY_SELECT_ROTATION_BUTTON_ENABLED, selectRotationButtonEnabled)
            args.putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
            val fragment = CouponRallyePrizeFragment()
            fragment.arguments = args
            return fragment
        }

        private const val KEY_LOTTERY_WIN = "KEY_LOTTERY_WIN"

        private const val KEY_ROTATION_COUNT = "KEY_ROTATION_COUNT"

        private const val KEY_SELECT_ROTATION_BUTTON_ENABLED = "KEY_SELECT_ROTATION_BUTTON_ENABLED"

        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model below needs the lottery win stored by newInstance, and the cast fails if
        // it is missing; rotation count 1 and a disabled button are used only when arguments
        // itself is null.
        revealSettings = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting?

        viewModel = CouponRallyePrizeFragmentViewModel(
            requireContext(),
            arguments?.getSerializable(KEY_LOTTERY_WIN) as LotteryWin,
            arguments?.getInt(KEY_ROTATION_COUNT) ?: 1,
            arguments?.getBoolean(KEY_SELECT_ROTATION_BUTTON_ENABLED) ?: false
        )

        when (viewModel.lotteryWin.couponRallyeWinType) {
            else -> trackingViewName = ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<LotteryCouponRallyeFragmentPrizeBinding>(
            inflater,
            R.layout.lottery_coupon_rallye_fragment_prize,
            container,
            false
        )

        // The reveal starts right after inflation, before the view is attached, using the same
        // settings the exit animation later reverses.
        viewBinding?.root?.circularReveal(revealSettings)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here the layout reads the view model's bindable getters.
        viewBinding?.viewModel = viewModel

        // A tap is ignored while rotation is disabled. Otherwise the exit animation starts and the
        // back stack is popped only when it ends, but the listener is told at once, before the
        // pop.
        viewBinding?.ivSelectRotation?.setOnClickListener {

            if (!viewModel.rotationButtonEnabled)
                return@setOnClickListener

            viewBinding?.root?.circularExit(revealSettings) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }

            prizeSelectionListener?.selectedRotation()
        }
        viewBinding?.ivSelectPrize?.setOnClickListener {
            // With rotation disabled, the prize was already selected when the view was created.
            // Unless that failed, tapping only shows a short loading and success animation before
            // closing.
            if (!viewModel.rotationButtonEnabled && !selectionFailed) {
                // Show loading dialog for 250 ms
                LoadingDialogViewer.getInstance().startLoadingDialog(
                    baseActivity,
                    true, false,
                    it.centerPoint()
                )

                // Posts to dcMainLooper so the success animation starts 250 ms later and closes
                // the fragment when it finishes.
                Handler(dcMainLooper).postDelayed({
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        closeFragment()
                    }
                }, 250)
                return@setOnClickListener
            }

            // The comparison with false means a null context skips the offline dialog and still
            // sends the request.
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }

            // Reached on the normal flow with rotation enabled and on a retry after a failed
            // automatic selection; both show the spinner.
            selectPrize(true)
        }

        // Automatic selection: no spinner, and on success the listener is told but the fragment
        // stays open until the prize button is tapped.
        if (!viewModel.rotationButtonEnabled)
            selectPrize(false)
    }

    /**
     * Close fragment
     */
    private fun closeFragment() {
        // The pop runs after the exit animation, and an IllegalStateException from it is logged
        // instead of crashing.
        viewBinding?.root?.circularExit(revealSettings) {
            try {
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "IllegalStateException", e)
            }
        }
    }

    /**
     * Call API to actually select the tipped prize.
     */
    private fun selectPrize(showLoadingSpinner: Boolean) {
        // Every call starts a new request and observation tied to the view lifecycle, so the
        // observer is dropped when the view is destroyed. showLoadingSpinner selects both the
        // LOADING behaviour and what SUCCESS does.
        LotteryRepository.selectCouponRallyePrize(viewModel.lotteryWin, viewModel.rotationCount)
            .observe(viewLifecycleOwner, { resource ->
                when (resource.status) {
                    // With the spinner, the listener is told and the fragment closed only after
                    // the success animation; without it, only the listener is told.
                    DataResource.Status.SUCCESS -> {
                        // After the automatic selection, only notify the listener
                        if (!showLoadingSpinner) {
                            prizeSelectionListener?.selectedPrize()
                        } else
                        // Play some additional, nice success animation.
                            LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                prizeSelectionListener?.selectedPrize()
                                closeFragment()
                            }
                    }
                    // The spinner starts from the prize button's center point, matching the canned
                    // animation in the click handler.
                    DataResource.Status.LOADING -> {
                        if (showLoadingSpinner)
                            LoadingDialogViewer.getInstance().startLoadingDialog(
                                baseActivity, true, false,
                                viewBinding?.ivSelectPrize?.centerPoint()
                            )
                    }
                    // Any open spinner is stopped neutrally, and the flag turns later prize taps
                    // into real retries.
                    DataResource.Status.ERROR -> {
                        selectionFailed = true
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    else -> {
                    }
                }
            })
    }
}
