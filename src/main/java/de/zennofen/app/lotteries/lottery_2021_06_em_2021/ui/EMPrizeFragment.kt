/*
 * Shows the EM 2021 lottery prize overlay as a fragment with a data-bound layout, a close button
 * and a pulsing next button. Close tracks a negative action and tells the overlay listener. Next
 * looks up the lottery by campaign name and builds its intent with an extra asking for the win
 * list. It then tracks a positive action, starts the activity unless offline, and pops the back
 * stack. On destroy the fragment posts a refreshed-data event for the EM2021 lottery on the main
 * thread.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEm2021PrizeBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.EM2021Lottery
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.Utils

class EMPrizeFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set by the host; while it is null, a close click only tracks and nothing is dismissed.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    companion object {
        val TAG = EMPrizeFragment::class.java.name
        fun newInstance(): EMPrizeFragment {
            val args = Bundle()
            val fragment = EMPrizeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var viewBinding: FragmentEm2021PrizeBinding? = null

    val frameLayoutID: Int = R.id.fl_container

    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpEm2021CouponDialog

    /**
     * Connectivity is checked only while a context is attached. When offline, the host activity
     * (cast to BaseActivity) shows its offline dialog and nothing starts. Otherwise the activity
     * slides in from the bottom.
     */
    private fun startNextActivity(intent: Intent) {
        context?.let {
            if (!it.isNetworkConnected()) {
                (activity as BaseActivity).showOfflineDialog()
                return
            }
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the fragment manager add the view to the container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_em2021_prize,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether the overlay was closed or left through next, so
        // listeners can reload EM2021 data.
        Utils.postEventOnMainThread(LotteryRefreshedDataEvent(EM2021Lottery))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {

            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.negative"
            )

            listener?.onClose()
        }

        // Animate button
        val pulse = viewBinding?.btnNext?.pulseAnimation()
        pulse?.start()

        viewBinding?.btnNext?.setOnClickListener {
            val lottery =
                LotteryManager.getLotteryWithCampaignName(EM2021Lottery.lotteryCampaignName)
            // When no lottery matches the campaign name or it yields no intent, the click does
            // nothing: no tracking, no navigation.
            val intent = lottery?.createLotteryIntent(requireActivity()) ?: return@setOnClickListener

            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.positive"
            )

            // show win list after next
            intent.putExtra(
                "KEY_LOTTERY_TARGET_VIEW",
                "LOTTERY_TARGET_VIEW_WINLIST"
            )

            startNextActivity(intent)
            // Runs even when startNextActivity returned early for the offline dialog, so the
            // overlay is removed in both cases.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
