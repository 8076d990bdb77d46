/*
 * Shows the snowman lottery's start dialog as an overlay and plays its entry animation. Once the
 * view exists, close and confirm taps go to the overlay listener and the confirm button starts
 * pulsing. Three images scale in with a bounce after a 400 ms start offset. A main-looper post
 * then starts the prize fade-ins 1000 ms later, and each of the six prizes begins when the
 * previous 444 ms fade ends. onCreateView must inflate the binding before onViewCreated uses it.
 */
package de.zennofen.app.lotteries.lottery_snowman_sam.ui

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
import de.zennofen.app.databinding.LotterySnowmanSamInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_snowman_sam.SnowmanSamLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

class SnowmanSamInitialInfoFragment : BaseFragment(), LotteryOverlay
{
    // Lottery Overlay
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingName: String = "202201-schneemann.StartDialog"
    override var trackingViewName: String = "202201-schneemann.StartDialog"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SnowmanSamLottery.ptpInitialInfo

    // Binding
    private lateinit var viewBinding: LotterySnowmanSamInitialInfoBinding

    /**
     * Fades in the six prizes one after another, each starting
     * when the previous one has finished.
     */
    private fun fadeInPrizes() {
        // Fade duration per prize
        val prizeTime = 444L
        // Added equally to every prize delay, so a nonzero value shifts the whole sequence without
        // changing the spacing between prizes.
        val prizeTimeOffset = 0L

        // Initiate the delays
        viewBinding.ivSam1.fadeIn(prizeTime, 0 * prizeTime + prizeTimeOffset)
        viewBinding.ivSam2.fadeIn(prizeTime, 1 * prizeTime + prizeTimeOffset)
        viewBinding.ivSam3.fadeIn(prizeTime, 2 * prizeTime + prizeTimeOffset)
        viewBinding.ivSchal.fadeIn(prizeTime, 3 * prizeTime + prizeTimeOffset)
        viewBinding.ivHut.fadeIn(prizeTime, 4 * prizeTime + prizeTimeOffset)
        // The delays run 0, 444, 888, 1332, 1776 and 2220 ms, so the last prize finishes 2664 ms
        // after this method is called.
        viewBinding.ivBesen.fadeIn(prizeTime, 5 * prizeTime + prizeTimeOffset)
    }

    /**
     * Scales in the given View from zero to its full size, pivoting on its
     * bottom right corner. The animation starts after half its duration.
     */
    private fun scaleInPrice(view: ImageView)
    {
        // Animation that scales in, using a DCBounceInterpolator
        val animationIn = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 1.0f, 1, 1.0f)

        // Use the interpolator
        val factor: Double = 1.0
        // With factor 1.0 the damping ratio is 0.18 and the velocity 8.0. Dividing by 1/factor is
        // the same as multiplying, so a factor of 2.0 would give 0.09 and 16.0.
        val dampingRatio = 0.18 * (1/factor)
        val intrinsicVelocity = 8.0 / (1/factor)
        animationIn.interpolator = DCBounceInterpolator(dampingRatio, intrinsicVelocity)

        // Animation settings
        val durationFactor: Double = 1.0
        // With durationFactor 1.0 the animation lasts 800 ms and waits 400 ms before it starts. A
        // factor of 2.0 would give a 400 ms duration and a 400 ms offset, because the offset's
        // share of the duration grows with the factor.
        val duration = (800.0 * (1/durationFactor)).toLong()
        val offsetFactor = 0.5 * durationFactor
        val startOffset = (duration.toDouble() * offsetFactor).toLong()
        animationIn.duration = duration
        animationIn.startOffset = startOffset
        animationIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                // The view is set to VISIBLE when the scaling actually begins, which is after the
                // start offset, not when startAnimation is called.
                view.visibility = View.VISIBLE
            }
        })

        // Start Animation
        view.startAnimation(animationIn)
    }

    //
    // Lifecycle Callbacks
    //

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot, so the fragment host adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_snowman_sam_initial_info, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Close
        viewBinding.ivClose.setOnClickListener {
            // A tap does nothing while no listener is registered.
            listener?.onClose()
        }

        // Confirm
        viewBinding.btnHereWeGo.setOnClickListener {
            listener?.onConfirm()
        }

        // Animate
        viewBinding.btnHereWeGo.pulseAnimation().start()

        // ScaleIn the BG, Kind and Eichhoernchen
        scaleInPrice(viewBinding.ivBackground)
        scaleInPrice(viewBinding.ivKind)
        // All three images share the same 800 ms duration and 400 ms offset, so they scale in
        // together and settle about 1200 ms after this call.
        scaleInPrice(viewBinding.ivEichhoernchen)

        // FadeIn-Prizes
        val callProductsDelay: Long = 1000
        // dcMainLooper comes from BaseFragment. The 1000 ms delay starts the prizes while the
        // scale-ins are still settling.
        Handler(dcMainLooper).postDelayed({
            fadeInPrizes()
        }, callProductsDelay)
    }
}
