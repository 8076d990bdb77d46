/*
 * Shows the EM 2021 first-info overlay and forwards close and confirm taps to the LotteryOverlay
 * listener that the host sets. The binding is created in onCreateView. onViewCreated then wires
 * the clicks and starts a timed sequence on the main looper. The "here we go" button is handled
 * after 650 ms and the prize step after 3250 ms, both measured from when the view is created.
 * scaleInPrice provides a bouncing scale-up whose start can be staggered by a multiple of the
 * shared duration.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEm2021InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.EM2021Lottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

/**
 * Initial info overlay for the EM 2021 lottery.
 */
class EMInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var trackingViewName: String = ""
    /**
     * The page tracking parameter comes from EM2021Lottery rather than DCTrackingManager.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = EM2021Lottery.ptpInitialInfo
    override var trackingName: String = ""
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    /**
     * Used as the length of each scale animation and as the unit for its stagger.
     */
    private val duration: Long = 400L
    private var viewBinding: FragmentEm2021InitialInfoBinding? = null

    /**
     * Scales from nothing to full size around the view's centre. For example, a multiplicator of 2
     * waits 800 ms and then runs for 400 ms.
     */
    private fun scaleInPrice(view: ImageView, multiplicator: Int) {
        val animation = ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        ).apply {
            interpolator = DCBounceInterpolator(
                amplitude = .18,
                frequency = 8.0
            )
            duration = this@EMInitialInfoFragment.duration
            startOffset = this@EMInitialInfoFragment.duration * multiplicator
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The view becomes visible only when its delayed start arrives, so it can stay
                    // hidden during the start offset.
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {}
            })
        }
        view.startAnimation(animation)
    }

    /**
     * Start a sequence of animations for the button and the prizes
     * after creating the fragment.
     */
    private fun startAnimation() {
        Handler(dcMainLooper).postDelayed({
            // The pulse is started from the block passed to fadeIn, so it follows the fade rather
            // than running alongside it.
            viewBinding?.btnHereWeGo?.fadeIn {
                viewBinding?.btnHereWeGo?.let {
                    it.pulseAnimation()?.start()
                }
            }
        }, 650L)
        // Posted independently of the first step, so its 3250 ms delay also counts from
        // startAnimation.
        Handler(dcMainLooper).postDelayed({
            fadeInPrizes()
        }, 3250L)
    }

    private fun fadeInPrizes() {

    }

    //*** LIFECYCLE ***//

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_em2021_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }

        startAnimation()
    }
}
