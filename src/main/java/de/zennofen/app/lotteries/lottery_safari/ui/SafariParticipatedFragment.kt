/*
 * Shows a close button and two shop buttons for the safari lottery, and each button first records
 * a tracking action under ptpSafariIntro. The close button pops the back stack immediately, while
 * the two shop buttons open in-app deeplinks read from string resources. The binding created in
 * onCreateView has to exist before onViewCreated attaches these click listeners.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariFragmentParticipatedBinding
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class SafariParticipatedFragment : BaseFragment(), LotteryOverlay {

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    companion object {
        val TAG: String = SafariParticipatedFragment::class.java.name
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var viewBinding: LotterySafariFragmentParticipatedBinding

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSafariIntro
    override var trackingName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_safari_fragment_participated, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            // Both calls are null-safe, so a click while the fragment has no activity only records
            // the tracking action.
            activity?.supportFragmentManager?.popBackStackImmediate()
        }

        viewBinding.btnOnlineShop.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toOnlineShops")
            // Unlike the close handler, requireActivity throws if the fragment is not attached to
            // an activity.
            DeeplinkHandler.handle(requireActivity(), getString(R.string.deeplink_onlineshops))
        }
        viewBinding.btnBonusshop.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShop")
            DeeplinkHandler.handle(requireActivity(), getString(R.string.deeplink_bonusshop))
        }
    }
}
