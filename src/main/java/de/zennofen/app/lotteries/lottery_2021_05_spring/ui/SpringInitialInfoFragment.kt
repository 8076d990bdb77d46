/*
 * Shows the spring campaign's start overlay and passes its two actions to the LotteryOverlay
 * listener: the close icon calls onClose and the button calls onConfirm, so whoever sets listener
 * decides what each does. As soon as the view is created, the Lottie animation plays and the
 * button starts pulsing. Page tracking uses SpringLottery.ptpInitialInfo, while both tracking
 * names stay empty.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSpringInitialInfoBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * Start layer of the spring campaign: close dismisses it, the button takes the member to the
 * campaign.
 */
class SpringInitialInfoFragment : BaseFragment(), LotteryOverlay {

    private var viewBinding: FragmentSpringInitialInfoBinding? = null

    /**
     * The host sets this before the member taps anything; while it is null, both taps do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SpringLottery.ptpInitialInfo
    override var trackingName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_spring_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }
        viewBinding?.lottieAni?.playAnimation()
        viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
    }
}
