/*
 * Shows the slot machine lottery's intro overlay: it inflates a view binding, sends close and
 * confirm taps to the overlay listener, and starts the intro animation once the view exists. All
 * three tracking values come from the lottery's ptpInitialInfo, which defaults to
 * SlotMachineLottery. The binding is usable only between onCreateView and onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.initial_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zennofen.app.databinding.FragmentSlotMachine2024InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class SlotMachineInitialInfoFragment(lottery: Lottery = SlotMachineLottery) : BaseFragment(), LotteryOverlay {

    private var _binding: FragmentSlotMachine2024InitialInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set by the host; while it is null, both taps do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName: String = lottery.ptpInitialInfo.pageName

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpInitialInfo

    override var trackingName: String = lottery.ptpInitialInfo.pageName

    private fun startAnimation() {
        binding.lottieView.playAnimation()
        // Fade in the button, then let it pulse
        binding.btnHereWeGo.fadeIn {
            // The pulse starts only in the fade-in's completion callback, so the button is fully
            // visible before it pulses.
            binding.btnHereWeGo.pulseAnimation().start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSlotMachine2024InitialInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { listener?.onClose() }
        binding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }
        // Runs after both click listeners are set and needs the binding that onCreateView created.
        startAnimation()
    }
}
