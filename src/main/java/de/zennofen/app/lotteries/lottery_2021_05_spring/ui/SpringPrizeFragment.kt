/*
 * Shows the spring lottery prize overlay, created through newInstance, which puts a win code in
 * the arguments that onCreate reads back. The close icon pops the back stack. The next button
 * looks up the lottery by campaign name, builds its intent, adds a coupons target extra and
 * launches it unless the device reports no network. When the fragment is destroyed it posts a
 * refresh event for the spring lottery on the main thread.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSpringPrizeBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.Utils

class SpringPrizeFragment: BaseFragment(), LotteryOverlay {
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    /**
     * Set in onCreateView; every use goes through safe calls, so nothing happens before inflation.
     */
    private var viewBinding: FragmentSpringPrizeBinding? = null
    private var winCode: String = ""

    val frameLayoutID: Int = R.id.fl_container

    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSpringCouponDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // A missing or null code in the arguments leaves winCode empty.
        winCode = args?.getSerializable(KEY_WINCODE) as? String ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_spring_prize, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posting from onDestroy means the refresh fires however the overlay went away, whether by
        // the close icon, the next button or the system.
        Utils.postEventOnMainThread(LotteryRefreshedDataEvent(SpringLottery))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
        }

        // The animation is started again each time the view is recreated.
        viewBinding?.btnNext?.pulseAnimation()?.start()

        viewBinding?.btnNext?.setOnClickListener {
            // If no lottery is registered under this campaign name, or it builds no intent, the
            // click does nothing, including tracking.
            val lottery = LotteryManager.getLotteryWithCampaignName(SpringLottery.lotteryCampaignName)
            lottery?.let {
                val intent = lottery.createLotteryIntent(requireActivity())
                intent?.let {
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                    it.putExtra("KEY_LOTTERY_TARGET_VIEW", "LOTTERY_TARGET_VIEW_COUPONS")
                    startNextActivity(it)
                    // This pops the overlay even when startNextActivity showed the offline dialog
                    // instead of launching.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }


    private fun startNextActivity(intent: Intent) {
        // check network connection
        if (context != null && !context!!.isNetworkConnected()) {
            (activity as BaseActivity).showOfflineDialog()
            // Returning here skips both the launch and the transition animation.
            return
        }
        startActivity(intent)
        // This must come right after startActivity so it applies to that launch.
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    companion object {
        private const val KEY_WINCODE = "KEY_WINCODE"

        val TAG: String = SpringPrizeFragment::class.java.name

        /**
         * A null winCode is stored as null and becomes an empty string in onCreate.
         */
        fun newInstance(winCode: String?): SpringPrizeFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_WINCODE, winCode)
            }
            return SpringPrizeFragment().apply {
                arguments = bundle
            }
        }
    }

}
