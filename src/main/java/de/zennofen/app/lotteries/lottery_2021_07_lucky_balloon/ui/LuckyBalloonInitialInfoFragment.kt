/*
 * Shows the lucky balloon lottery's opening info overlay. It inflates a data-bound layout and
 * passes taps on close and on the start button to the overlay listener's onClose and onConfirm.
 * About 650 ms after the view is created, it fades the start button in and then pulses it. The
 * listener calls are null-safe, so taps do nothing until a host sets a listener. Page tracking
 * uses the lottery's initial-info parameter.
 */
package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBalloonInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.LuckyBalloonLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class LuckyBalloonInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private var viewBinding: FragmentBalloonInitialInfoBinding? = null

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = LuckyBalloonLottery.ptpInitialInfo
    override var trackingName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment attaches the returned root view
        // to the container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_balloon_initial_info,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        startAnimation()
    }

    private fun startAnimation() {
        // The button is read from the binding again inside the delayed callback and again when the
        // fade-in ends. If it is null at either point, that animation step is skipped.
        Handler(dcMainLooper).postDelayed({

            // animate the button
            viewBinding?.btnHereWeGo?.let {
                it.fadeIn {
                    // when fade in is ready, start the pulsing animation
                    viewBinding?.btnHereWeGo?.let { button -> button.pulseAnimation()?.start() }
                }
            }

        }, 650L)
    }
}
