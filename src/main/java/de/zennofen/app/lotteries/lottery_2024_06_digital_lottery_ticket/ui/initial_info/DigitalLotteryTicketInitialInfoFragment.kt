/*
 * Shows the lottery's initial-info overlay. It inflates a view binding, wires the close icon and
 * the confirm button to the optional overlay listener, and starts a Lottie animation together with
 * a fade-in of the button that is followed by a pulse. All tracking values come from the lottery's
 * ptpInitialInfo, and the lottery defaults to DigitalLotteryTicketLottery. The binding exists only
 * between onCreateView and onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.initial_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.zennofen.app.databinding.FragmentDigitalLotteryTicket2024InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * DigitalLotteryTicketInitialInfoFragment is an overlay showing the initial info of the lottery.
 */
class DigitalLotteryTicketInitialInfoFragment(
    lottery: Lottery = DigitalLotteryTicketLottery
): BaseFragment(), LotteryOverlay {

    private var _binding: FragmentDigitalLotteryTicket2024InitialInfoBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    // region LotteryOverlay members

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName = lottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpInitialInfo
    override var trackingName = lottery.ptpInitialInfo.pageName

    // endregion

    private fun startAnimation() {
        binding.lottieView.playAnimation()

        // The pulse is started in the callback passed to fadeIn, not right away.
        binding.btnHereWeGo.fadeIn {
            binding.btnHereWeGo.pulseAnimation().start()
        }
    }

    // region override lifecycle events

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, so any later access through
        // binding throws.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without the container, so the root is returned unattached and the fragment
        // system adds it.
        _binding = FragmentDigitalLotteryTicket2024InitialInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is nullable, so taps do nothing until one is set.
        binding.ivClose.setOnClickListener { listener?.onClose() }
        binding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }

        startAnimation()
    }

    // endregion
}
