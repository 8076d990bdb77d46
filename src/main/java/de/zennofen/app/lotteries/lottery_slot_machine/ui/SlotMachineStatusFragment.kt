/*
 * Shows an overlay layer with the slot machine lottery's current status count. It offers a close
 * button and a pulsing button that launches the lottery. Closing is handed to the LotteryOverlay
 * listener. The next button looks up the lottery by campaign name, starts its intent through
 * startNextActivity and pops the back stack. When the fragment is destroyed, the lottery data is
 * refreshed and the host activity is asked to show the lottery start dialog.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSlotMachineStatusLayerBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment

class SlotMachineStatusFragment : BaseFragment(), LotteryOverlay {

    companion object {
        val TAG: String = SlotMachineStatusFragment::class.java.name

        fun newInstance(): SlotMachineStatusFragment {
            val args = Bundle()
            val fragment = SlotMachineStatusFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val frameLayoutID = R.id.fl_container
    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SlotMachineLottery.ptpStatusUpdate
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: FragmentSlotMachineStatusLayerBinding? = null

    private fun startNextActivity(nextActivity: Intent) {
        // The offline dialog appears only when a context exists and has no network. In every other
        // case the activity starts and slides in from the bottom. The host activity is cast to
        // BaseActivity.
        if (context != null && !context!!.isNetworkConnected()) {
            (activity as BaseActivity).showOfflineDialog()
        } else {
            startActivity(nextActivity)
            activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_slot_machine_status_layer,
                container,
                false
            )
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Data is refreshed before lotteryShowStartDialog is called, so the dialog is requested
        // after the reload has been triggered.
        SlotMachineLottery.refreshData()
        baseActivity?.lotteryShowStartDialog(SlotMachineLottery)
    }

    override fun onResume() {
        super.onResume()
        // This is set in onResume, so the count is updated every time the overlay comes back to
        // the foreground.
        viewBinding?.tvChanceCount?.text = SlotMachineLottery.currentStatusCount.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            listener?.onClose()
        }

        // The pulse animation starts as soon as the view exists.
        viewBinding?.btnNext?.pulseAnimation()?.start()
        viewBinding?.btnNext?.setOnClickListener {
            // If no lottery matches the campaign name, or it returns no intent, the click does
            // nothing and nothing is tracked.
            val lottery = LotteryManager.getLotteryWithCampaignName(SlotMachineLottery.lotteryCampaignName)
            if (lottery != null) {

                val startIntent = lottery.createLotteryIntent(requireActivity())
                if (startIntent != null) {

                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                    startNextActivity(startIntent)
                    // This pops the host activity's top back-stack entry even when
                    // startNextActivity showed the offline dialog instead of starting the
                    // activity.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }
}
