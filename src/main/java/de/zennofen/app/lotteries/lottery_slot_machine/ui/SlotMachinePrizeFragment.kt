/*
 * Shows the result of a slot machine spin as a prize overlay. newInstance passes the win in as a
 * Serializable argument, onCreate reads it back to build the view model, and onViewCreated hands
 * the layout bound in onCreateView to that model. Page tracking is sent by hand according to the
 * win type, and the pulsing tickets button closes the overlay. Destroying the fragment refreshes
 * the lottery data and asks the host activity to show the lottery's start dialog.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySlotMachineFragmentPrizeBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.utils.SessionManager

class SlotMachinePrizeFragment : CouponsBaseFragment(), IOnBackPressed {

    override var trackingViewName: String =
        ""
    override val frameLayoutID: Int = R.id.fl_container
    /**
     * Automatic tracking is off because onViewCreated picks the tracked page itself from the win
     * type.
     */
    override val disabledAutomaticTracking: Boolean = true
    private lateinit var viewModel: SlotMachinePrizeFragmentViewModel

    companion object {
        // the fragment initialization parameters
        private const val KEY_WINCODE = "KEY_WINCODE"

        val TAG: String = SlotMachinePrizeFragment::class.java.name

        /**
         * The parameter is nullable, but onCreate dereferences the stored value with !!, so
         * callers must pass a win.
         */
        fun newInstance(winCode: LotteryWin?): SlotMachinePrizeFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_WINCODE, winCode)

            val fragment = SlotMachinePrizeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private var viewBinding: LotterySlotMachineFragmentPrizeBinding? = null
    private var winCode: LotteryWin? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStack()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getSerializable is used; older versions use the untyped call with
        // a safe cast, so a value of another type becomes null.
        winCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_WINCODE, LotteryWin::class.java)
        } else {
            arguments?.getSerializable(KEY_WINCODE) as? LotteryWin
        }

        viewModel = SlotMachinePrizeFragmentViewModel(requireContext(), winCode!!)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_slot_machine_fragment_prize, container, false)


        return viewBinding?.root
    }

    /**
     * Runs only when the fragment itself is destroyed, not on every view teardown, so the refresh
     * and the start dialog happen once per overlay.
     */
    override fun onDestroy() {
        super.onDestroy()
        // refresh lottery data when leaving
        SlotMachineLottery.refreshData()
        baseActivity?.lotteryShowStartDialog(SlotMachineLottery)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionManager.bonusShopTargetUrl = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel
        viewModel.init(viewBinding)

        val winType = viewModel.winCode.winType
        // Enum constants are singletons, so === behaves like == here. For example, COUPON_ONLINE
        // maps to the coupon overlay page, NIETE maps to the blank page, and any type not listed
        // falls through to the points page.
        when {
            winType === WinType.COUPON ||
                    winType === WinType.COUPON_ESSO ||
                    winType === WinType.COUPON_ONLINE -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2022OverlayCoupon)
            }
            winType === WinType.PKT_1 ||
                    winType === WinType.NIETE -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2022OverlayBlank)
            }
            else -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2022OverlayPoints)
            }
        }



        viewBinding?.btnTickets?.pulseAnimation()?.start()

        // Closes the overlay by popping the back stack, the same way as the back key, after
        // logging the click.
        viewBinding?.btnTickets?.setOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.positive"
            )
            activity?.supportFragmentManager?.popBackStack()
        }
    }


}
