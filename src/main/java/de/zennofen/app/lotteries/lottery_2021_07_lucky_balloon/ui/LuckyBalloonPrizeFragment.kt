/*
 * Shows the lucky-balloon prize overlay. From it the user either keeps the drawn prize or, when
 * allowed, goes back to spin again. newInstance packs the win, rotation count, play-again flag and
 * reveal animation into the arguments. onCreate rebuilds these into a view model and tracks a page
 * view named after the win type. onViewCreated wires both buttons and, when play-again is off,
 * commits the prize at once. Results reach the host through prizeSelectionListener, and every
 * close runs a circular exit animation before popping the back stack.
 */
package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryBalloonFragmentPrizeBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.network.selectBalloonPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class LuckyBalloonPrizeFragment: BaseFragment() {

    override var trackingViewName: String = DCTrackingManager.ptpBalloon2021PrizeDialog.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpBalloon2021PrizeDialog
    /**
     * Automatic page tracking is switched off because onCreate tracks the page itself once it has
     * built the name from the win type.
     */
    override val disabledAutomaticTracking: Boolean
        get() = true

    /**
     * Set in onCreateView and only ever read through safe calls, so a callback that arrives
     * without a view does nothing.
     */
    private var viewBinding: LotteryBalloonFragmentPrizeBinding? = null
    private var revealSettings: RevealAnimationSetting? = null
    /**
     * Set when a prize request reports ERROR. A later keep-prize click then retries the request
     * with a spinner even though play-again is off.
     */
    private var selectionFailed = false
    /**
     * The host gets selectedPrize after a successful commit and selectedRotation from
     * onDestroyView.
     */
    var prizeSelectionListener: LuckyBalloonPrizeSelectionListener? = null
    private lateinit var viewModel: LuckyBalloonPrizeFragmentViewModel

    /**
     * Exits with the same settings used for the reveal, then pops this fragment. An
     * IllegalStateException from the pop is only logged.
     */
    private fun closeFragment() {
        viewBinding?.root?.circularExit(revealSettings) {
            try {
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (ise: IllegalStateException) {
                Log.e(TAG, "IllegalStateException", ise)
            }
        }
    }

    private fun selectPrize(showLoadingSpinner: Boolean) {
        // The LiveData is observed with the view lifecycle, so updates stop once the view is
        // destroyed.
        LotteryRepository.selectBalloonPrize(viewModel.lotteryWin, viewModel.rotationCount).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    // Without the spinner, LOADING is ignored and the request runs silently.
                    if(showLoadingSpinner) {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, false, viewBinding?.ivSelectPrize?.centerPoint())
                    }
                }
                DataResource.Status.SUCCESS -> {
                    // With the spinner, the overlay closes after the success animation. Without
                    // it, the listener is told but the overlay stays open until the user clicks
                    // keep-prize.
                    if(showLoadingSpinner) {
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            prizeSelectionListener?.selectedPrize()
                            closeFragment()
                        }
                    } else {
                        prizeSelectionListener?.selectedPrize()
                    }
                }
                DataResource.Status.ERROR -> {
                    // Stops any spinner whatever the flag, so the silent request from
                    // onViewCreated can also surface an error dialog.
                    selectionFailed = true
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing setting yields null, which is handed unchanged to circularReveal and
        // circularExit.
        revealSettings = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting?

        viewModel = LuckyBalloonPrizeFragmentViewModel(
            requireContext(),
            lotteryWin = arguments?.getSerializable(KEY_LOTTERY_WIN) as LotteryWin,
            rotationCount = arguments?.getInt(KEY_ROTATION_COUNT) ?: 1,
            rotationButtonEnabled = arguments?.getBoolean(KEY_SELECT_ROTATION_BUTTON_ENABLED) ?: false
        )

        // TRACKING <-
        pageTrackingParameter?.pageName = "202107-gluecksballon.overlay"
        // The base name is reset before the suffix is added. For example, COUPON gives
        // "202107-gluecksballon.overlay.coupon".
        trackingViewName = "202107-gluecksballon.overlay"

        trackingViewName = when(viewModel.lotteryWin.winType) {
            WinType.CHANCE -> trackingViewName + ".chance"
            WinType.COUPON -> trackingViewName + ".coupon"
            WinType.BONUSSHOP -> trackingViewName + ".bonusshop"
            // All point types share one suffix. Any win type not listed leaves the name empty.
            WinType.POINTS, WinType.PKT_1, WinType.PKT_2, WinType.PKT_3, WinType.PKT_4, WinType.PKT_5 -> trackingViewName + ".points"
            else -> ""
        }

        pageTrackingParameter?.pageName = trackingViewName

        DCTrackingManager.trackPage(pageTrackingParameter)
        // TRACKING ->
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater,
            R.layout.lottery_balloon_fragment_prize, container, false)

        // The reveal starts on the freshly inflated root, before the view is returned.
        viewBinding?.root?.circularReveal(revealSettings)

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs on every view teardown, including closes after a kept prize and the play-again
        // exit.
        prizeSelectionListener?.selectedRotation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.ivSelectRotation?.setOnClickListener {

            // When play-again is off the button does nothing. Otherwise, after the exit animation
            // it tracks the click and pops. The host then hears selectedRotation through
            // onDestroyView.
            if(viewModel.rotationButtonEnabled) {
                viewBinding?.root?.circularExit(revealSettings) {
                    try {
                        // TRACKING <-
                        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.playAgain")
                        // TRACKING ->

                        activity?.supportFragmentManager?.popBackStackImmediate()
                    } catch (ise: IllegalStateException) {
                        Log.e(TAG, "IllegalStateException", ise)
                    }
                }
            }

        }

        viewBinding?.ivSelectPrize?.setOnClickListener {

            // TRACKING <-
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.keepPrize")
            // TRACKING ->

            if(context?.isNetworkConnected() == false) {
                // Only a definite false triggers this. A null context skips the check because null
                // is not equal to false.
                showOfflineDialog()
                return@setOnClickListener
            }

            // With play-again available, the prize is committed only on this click. Otherwise it
            // was already sent from onViewCreated, so unless that failed the click just shows a
            // short spinner and closes.
            if(viewModel.rotationButtonEnabled || selectionFailed) {
                selectPrize(true)
            }
            else {
                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, false, viewBinding?.ivSelectPrize?.centerPoint())
                // No request is made here. The 125 ms delay just keeps the spinner visible briefly
                // before the success animation closes the overlay.
                Handler(dcMainLooper).postDelayed({
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        closeFragment()
                    }
                }, 125)
            }
        }

        if(!viewModel.rotationButtonEnabled) {
            // The prize is committed as soon as the view exists, with no spinner.
            selectPrize(false)
        }
    }

    /**
     * Implemented by the host. selectedPrize reports a committed prize and selectedRotation
     * reports the overlay's view being destroyed.
     */
    interface LuckyBalloonPrizeSelectionListener {
        fun selectedPrize()
        fun selectedRotation()
    }

    companion object {
        val TAG: String? = LuckyBalloonPrizeFragment::class.java.name

        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        private const val KEY_LOTTERY_WIN = "KEY_LOTTERY_WIN"
        private const val KEY_ROTATION_COUNT = "KEY_ROTATION_COUNT"
        private const val KEY_SELECT_ROTATION_BUTTON_ENABLED = "KEY_SELECT_ROTATION_BUTTON_ENABLED"

        /**
         * onCreate casts KEY_LOTTERY_WIN to a non-null LotteryWin, so lotteryWin must be supplied.
         * The rotation count falls back to 1 only when the arguments bundle itself is null.
         */
        fun newInstance(lotteryWin: LotteryWin, rotationCount: Int, selectRotationButtonEnabled: Boolean, revealAnimationSetting: RevealAnimationSetting?) =
            LuckyBalloonPrizeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_LOTTERY_WIN, lotteryWin)
                    putInt(KEY_ROTATION_COUNT, rotationCount)
                    putSerializable(KEY_SELECT_ROTATION_BUTTON_ENABLED, selectRotationButtonEnabled)
                    putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
                }
            }
    }
}
