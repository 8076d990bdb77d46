/*
 * Shows the Advent lottery's intro overlay: it inflates the layout, wires the close icon and the
 * confirm button to the overlay listener, then plays the Lottie animation and, half a second
 * later, fades the confirm button in and starts its pulse. The listener is set from outside, and
 * while it is null, taps do nothing.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class AdventInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingName: String = ""

    private lateinit var viewBinding: LotteryAdventFragmentInitialInfoBinding

    /**
     * Page tracking uses AdventLottery's initial-info parameter, while both tracking name strings
     * stay empty.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = AdventLottery.ptpInitialInfo
    override var trackingViewName: String = ""

    /*
    ' ' ' ' ' '
    ' PRIVATE
    ' ' ' ' ' '
     */

    private fun startAnimation() {
        viewBinding.lottieView.playAnimation()

        // Posting to the main looper with a 500 ms delay makes the button appear after the
        // animation has begun; the pulse starts only in fadeIn's completion callback.
        Handler(dcMainLooper).postDelayed(
            {
                viewBinding.btnHereWeGo.fadeIn {
                    viewBinding.btnHereWeGo.pulseAnimation().start()
                }
            }, 500)
    }

    /*
    ' ' ' ' ' '
    ' LIFE-CYCLE
    ' ' ' ' ' '
     */

    // ##############################################################################
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_advent_fragment_initial_info, container, false)
        return viewBinding.root
    }

    // ##############################################################################
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener { listener?.onClose() }
        viewBinding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }

        // The animation starts only after the listeners are wired, so the button already responds
        // when it fades in.
        startAnimation()
    }
}
