/*
 * Shows the prize layer after a code has been redeemed, with the text from the passed
 * MysteryCouponWinCode (or a fallback text) and a single button. The button's label and its
 * deeplink target depend on whether the current date is before
 * DigitalLotteryTicketLottery.entryDateEnd. Tapping the button tracks the click, hands the
 * deeplink to DeeplinkHandler and finishes the hosting activity.
 */
package de.zennofen.app.lotteries.lottery_2024_06_win_code.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWinCodePrizeBinding
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Date

class WinCodePrizeFragment() : CouponsBaseFragment() {

    /**
     * Puts the win into the arguments. The no-argument primary constructor remains for when the
     * system recreates the fragment.
     */
    constructor(mysteryCouponWin: MysteryCouponWinCode?) : this() {
        arguments = bundleOf(KEY_WIN_CODE to mysteryCouponWin)
    }

    // Read from the arguments, so the layer that the system recreates shows the same prize.
    private val mysteryCouponWin: MysteryCouponWinCode? by lazy { requireArguments().serializable<MysteryCouponWinCode>(KEY_WIN_CODE) }

    override val frameLayoutID = R.id.fl_container

    private var _binding: FragmentWinCodePrizeBinding? = null

    private val binding get() = _binding!!
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpWinCode2024WinLayer


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_win_code_prize,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date is taken only once, so the label and the URL chosen on click always agree, even
        // if entryDateEnd passes while the layer is open.
        val today = Date()

        binding.btnLottery.setText(if (today.before(DigitalLotteryTicketLottery.entryDateEnd)) R.string.lottery_golden_ticket_win_btn else R.string.lottery_golden_ticket_gameworld_btn)
        // If the win or its text is null, the generic win description is shown instead.
        binding.tvTxt.text = mysteryCouponWin?.text ?: getString(R.string.lottery_golden_ticket_win_description)

        binding.btnLottery.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
            val url = if ( today.before(DigitalLotteryTicketLottery.entryDateEnd)) "dc://openview?name=${DigitalLotteryTicketLottery.deeplink}" else "dc://openview?name=gameWorld"
            DeeplinkHandler.handle(activity, url)
            // Finishing the activity after the deeplink is handed off closes the overview and this
            // layer together, since both were added to that activity.
            requireActivity().finish()
        }


    }

    companion object {
        val TAG: String = WinCodePrizeFragment::class.java.name
        private const val KEY_WIN_CODE = "KEY_WIN_CODE"
    }
}
