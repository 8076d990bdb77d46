/*
 * Shows the overlay for a prize won in the savings lottery and lets the user keep it or spin
 * again. onCreate reads the arguments packed by newInstance into a view model and the reveal
 * settings, then tracks the page under a name that ends with the win type. The primary button
 * checks the network, sends the prize through selectSavingsPrize, and on success calls the
 * listener's selectedPrize and closes with the exit animation. The secondary button and back press
 * pop the fragment and call selectedRotation instead.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSavingsPrizeBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2023_04_savings.network.selectSavingsPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class SavingsPrizeFragment : BaseFragment(), IOnBackPressed {

    override var trackingViewName: String = "202304-gluecksdreh.overlay"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpSavingsPrizeDialog
    /**
     * onCreate tracks the page itself, once the win-type suffix is known.
     */
    override val disabledAutomaticTracking: Boolean = true

    companion object {
        val TAG = de.zennofen.app.lotteries.lottery_2023_04_savings.ui.SavingsPrizeFragment::class.java.name

        private const val KEY_LOTTERY_WIN = "KEY_LOTTERY_WIN"
        private const val KEY_ROTATION_COUNT = "KEY_ROTATION_COUNT"
        private const val KEY_LAST_ROTATION = "KEY_LAST_ROTATION"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        /**
         * lotteryWin and revealAnimationSetting must be non-null here, because onCreate reads both
         * with !! and throws otherwise. rotationCount is the number of spins made before this one.
         */
        fun newInstance(
            lotteryWin: LotteryWin,
            rotationCount: Int,
            isLastRotation: Boolean,
            revealAnimationSetting: RevealAnimationSetting?
        ): SavingsPrizeFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_LOTTERY_WIN, lotteryWin)
            bundle.putInt(KEY_ROTATION_COUNT, rotationCount)
            bundle.putBoolean(KEY_LAST_ROTATION, isLastRotation)
            bundle.putSerializable(KEY_REVEAL_ANIMATION_SETTING, revealAnimationSetting)
            return SavingsPrizeFragment().also { it.arguments = bundle }
        }
    }

    /**
     * selectedPrize fires after the server accepts the kept prize. selectedRotation fires when the
     * user asks for another spin or presses back.
     */
    interface SavingsPrizeSelectionListener {
        fun selectedPrize()

        fun selectedRotation()
    }

    private lateinit var viewModel: SavingsPrizeFragmentViewModel
    private var viewBinding: FragmentSavingsPrizeBinding? = null
    /**
     * The same settings drive both the reveal on creation and the circular exit on close.
     */
    private var revealSettings: RevealAnimationSetting? = null

    /**
     * The host sets this; when it is null, the overlay still closes but no one is notified.
     */
    var prizeSelectionListener: SavingsPrizeSelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and newer use the typed getSerializable, and older versions cast the deprecated
        // result. A missing or wrong-typed value ends in the !! and throws.
        revealSettings = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_REVEAL_ANIMATION_SETTING,
                    RevealAnimationSetting::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
            }
        }!!
        val lotteryWin = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_LOTTERY_WIN,
                    LotteryWin::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_LOTTERY_WIN) as? LotteryWin
            }
        }!!
        // The stored count is raised by one to get this spin's number: 0 gives 1 and 1 gives 2,
        // both of which allow another spin; 2 gives 3, and 3 < 3 is false, so the spin-again
        // button is disabled.
        val rotationCount = (arguments?.getInt(KEY_ROTATION_COUNT, 0) ?: 0) + 1
        val rotationButtonEnabled = rotationCount < 3
        viewModel = SavingsPrizeFragmentViewModel(
            requireContext(),
            lotteryWin,
            rotationCount,
            rotationButtonEnabled
        )

        // Starting from the base name means exactly one suffix gets appended.
        trackingViewName = "202304-gluecksdreh.overlay"
        val winType = viewModel.lotteryWin.winType
        // All point types share one suffix, so PKT_5 yields "202304-gluecksdreh.overlay.points".
        // Unlisted types such as COUPON_ONLINE add nothing.
        val winTypeSign: String = when (winType) {
            WinType.POINTS -> ".points"
            WinType.PKT_2 -> ".points"
            WinType.PKT_3 -> ".points"
            WinType.PKT_5 -> ".points"
            WinType.PKT_10 -> ".points"
            WinType.COUPON -> ".coupon"
            WinType.CHANCE -> ".chance"
            WinType.BONUSSHOP -> ".bonusShopOffer"
            WinType.RABATT -> ".bonusShopDiscount"
            else -> ""
        }
        trackingViewName += winTypeSign

        // Button actions tracked later pass this same parameter, so they carry the suffixed page
        // name.
        pageTrackingParameter?.pageName = trackingViewName
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    /**
     * The pop runs in the exit-animation callback after the root is hidden. popBackStackImmediate
     * throws IllegalStateException once the state is saved, so that case is logged rather than
     * crashing.
     */
    private fun closeFragment() {
        viewBinding?.root?.circularExit(revealSettings) {
            viewBinding?.root?.visibility = View.GONE
            try {
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (ex: java.lang.IllegalStateException) {
                Log.e(
                    TAG,
                    "IllegalStateException",
                    ex
                )
            }
        }
    }

    /**
     * Each call starts a new request with the kept prize and the spin number. It is observed with
     * the view's lifecycle, so updates stop when the view is destroyed. On error the overlay stays
     * open, so the user can retry.
     */
    private fun selectPrize() {
        val data = LotteryRepository.selectSavingsPrize(
            viewModel.lotteryWin,
            viewModel.rotationCount
        )
        data.observe(
            viewLifecycleOwner,
            { resource: DataResource<LotteryWin>? ->
                when (resource!!.status) {
                    DataResource.Status.LOADING -> {
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        prizeSelectionListener?.selectedPrize()
                        closeFragment()
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(de.zennofen.app.R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_savings_prize,
            container,
            false
        )
        // Trigger reveal animation
        viewBinding?.root?.circularReveal(revealSettings)
        return viewBinding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // viewBinding is set in onCreateView, which runs before this method.
        viewBinding?.let { binding ->

            binding.viewModel = viewModel

            // Button click handler
            binding.btnPrimary.setOnClickListener {
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "buttonClick.keepPrize"
                )
                // Only a definite false blocks the request. With no context the comparison is null
                // == false, which is false, so selectPrize still runs.
                if (context?.isNetworkConnected() == false) {
                    showOfflineDialog()
                    return@setOnClickListener
                }
                selectPrize()
            }

            binding.btnSecondary.setOnClickListener {
                // From the third spin on, this flag is false and clicks do nothing.
                if (viewModel.rotationButtonEnabled) {
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.playAgain")
                    binding.root.circularExit(revealSettings) {
                        try {
                            activity?.supportFragmentManager?.popBackStackImmediate()
                        } catch (ex: java.lang.IllegalStateException) {
                            Log.e(TAG, "IllegalStateException", ex)
                        }
                    }
                    // This runs at once, before the exit animation ends and the fragment is
                    // popped.
                    prizeSelectionListener?.selectedRotation()
                }
            }
        }
    }

    /**
     * Back always counts as a request to spin again, even when no spins remain. It pops without
     * animation and always returns true.
     */
    override fun onBackPressed(): Boolean {
        prizeSelectionListener?.selectedRotation()
        activity?.supportFragmentManager?.popBackStackImmediate()
        return true
    }
}
