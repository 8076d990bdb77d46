/*
 * Shows the screen for a lottery that has not started yet: a headline with the start date, a close
 * button and a primary button that opens the coupon center. The lottery is either handed to the
 * secondary constructor or, when the system recreates the fragment through the no-argument
 * constructor, looked up in onCreate by the campaign name kept in the arguments. The headline is
 * filled in onCreateView, the page is tracked in onViewCreated, and both button actions are
 * tracked with the lottery's ptpPreStart parameter.
 */
package de.zennofen.app.lotteries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLotteryPreBinding
import de.zennofen.app.extensions.toCalendar
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Calendar
import java.util.Locale

class LotteryPreStartFragment() : BaseFragment() {

    /**
     * Writing the campaign name into the arguments as well as setting the field lets a recreated
     * instance, which gets only the arguments, find the same lottery again.
     */
    constructor(lottery: Lottery) : this() {
        arguments = bundleOf(KEY_LOTTERY_CAMPAIGN_NAME to lottery.lotteryCampaignName)
        this.lottery = lottery
    }

    companion object {
        private const val KEY_LOTTERY_CAMPAIGN_NAME = "KEY_LOTTERY_CAMPAIGN_NAME"
    }

    /**
     * A fragment that the system recreates finds it again in onCreate by the campaign name in its
     * arguments, as LotteryActivity finds its own.
     */
    private lateinit var lottery: Lottery

    private var viewBinding: FragmentLotteryPreBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated instance reaches the lookup; the `!!` throws if LotteryManager returns
        // no lottery for the stored name.
        if (!::lottery.isInitialized) {
            lottery = LotteryManager.getLotteryWithCampaignName(requireArguments().getString(KEY_LOTTERY_CAMPAIGN_NAME))!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<FragmentLotteryPreBinding>(inflater, R.layout.fragment_lottery_pre, container, false)

        // Headline with the lottery start date
        val day = lottery.lotteryDateStart?.toCalendar()?.get(Calendar.DAY_OF_MONTH)
        // The month name is always German in long form, whatever the device locale.
        val month = lottery.lotteryDateStart?.toCalendar()?.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.GERMAN)
        // For example, day 5 and month "März" give "05. März", which is then put into the
        // lottery_pre_hdl_txt string.
        val startDate = String.format(Locale.getDefault(), "%02d. %s", day, month)
        viewBinding?.tvHdl?.text = context?.getString(R.string.lottery_pre_hdl_txt, startDate)

        return viewBinding?.root
    }

    @Deprecated("Deprecated in Java")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DCTrackingManager.trackPage(lottery.ptpPreStart)

        viewBinding?.ivClose?.setOnClickListener {
            DCTrackingManager.trackAction(lottery.ptpPreStart, "buttonClick.close")
            // Closing goes through the activity's back dispatcher instead of removing the fragment
            // directly.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        viewBinding?.btnPrimary?.setOnClickListener {
            DCTrackingManager.trackAction(lottery.ptpPreStart, "buttonClick.pre-campaign.positive")
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
            // The hosting activity is finished right after the coupon center deeplink is
            // dispatched.
            requireActivity().finish()
        }



    }
}
