/*
 * Shows the coupon rallye intro overlay. 650 ms after each resume, a fortune wheel scales in with
 * a bounce while the header and partner logos fade in. When the wheel finishes, the confirm button
 * fades in and pulses, and the prize images start an endless fade-in and fade-out loop. Close and
 * confirm taps go straight to the overlay listener. prizeCycle works as a generation counter: each
 * animation step captures it, and onPause and onDestroyView raise it. Callbacks from an older run
 * then see a mismatch and stop the loop.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCouponRallyeFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryOverlay.LotteryOverlayListener
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

class CouponRallyeInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set by the host. Close and confirm taps do nothing while it is null.
     */
    override var listener: LotteryOverlayListener? = null
    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName = ""
    override var trackingName = ""

    private lateinit var viewModel: CouponRallyeInitialinfoFragmentViewModel
    private var viewBinding: LotteryCouponRallyeFragmentInitialInfoBinding? = null
    /**
     * Recreated on every resume and kept so onPause can cancel a start that is still pending.
     */
    private var animationHandler: Handler? = null
    private val startAnimationRunnable = Runnable { startAnimation() }
    /**
     * Every fade callback compares against this counter. A loop started at 0 ends once onPause
     * raises it to 1, because the next ivNetto callback sees 0 != 1.
     */
    private var prizeCycle = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = CouponRallyeInitialinfoFragmentViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_coupon_rallye_fragment_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()

        // delayed start of the entry animation
        animationHandler = Handler(dcMainLooper).also {
            it.postDelayed(startAnimationRunnable, 650L)
        }
    }

    override fun onPause() {
        super.onPause()

        // Cancels the start if the fragment pauses within 650 ms. The increment also ends any
        // prize loop already running.
        animationHandler?.removeCallbacks(startAnimationRunnable)
        prizeCycle++
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Invalidates pending callbacks before the binding is cleared. Any step that still runs
        // afterwards reaches a null binding and does nothing.
        prizeCycle++
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }
    }

    /**
     * Function to start entry animation
     */
    private fun startAnimation() {
        // Captured before the 1000 ms wheel scale, so a pause during the scale skips the prize
        // loop. The button fade-in and pulse still run.
        val cycle = prizeCycle
        // wheel animation
        val wheelAnim = ScaleAnimation(0F, 1F, 0F, 1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
        // The ScaleAnimation above grows the wheel from 0 to full size around its centre, and this
        // interpolator adds the bounce.
        wheelAnim.interpolator = DCBounceInterpolator(0.18, 8.0)
        wheelAnim.duration = 1000
        wheelAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                viewBinding?.ivFortuneWheel?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                viewBinding?.btnHereWeGo?.fadeIn {
                    viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
                }

                if (cycle == prizeCycle) fadeInPrizes()
            }
        })
        viewBinding?.ivFortuneWheel?.startAnimation(wheelAnim)

        // header animation
        viewBinding?.llTop?.fadeIn()

        // logo animation
        viewBinding?.ivPartnerlogos?.fadeIn()
    }

    /**
     * Prizes fade in over 500 ms each, staggered by 200 ms. The last one ends at 1300 ms and
     * starts fadeOutPrizes. The two functions call each other, so the cycle runs until the
     * screen pauses or its view is destroyed.
     */
    private fun fadeInPrizes() {
        // Each half of the loop captures the counter afresh. Only ivNetto, the image that starts
        // and ends last, carries the callback that starts the next half.
        val cycle = prizeCycle
        viewBinding?.ivEdeka?.fadeIn(500, 0)
        viewBinding?.ivSmeg?.fadeIn(500, 200)
        viewBinding?.ivCoupons?.fadeIn(500, 400)
        viewBinding?.ivSamsung?.fadeIn(500, 600)

        // delay and re-start with fade-out at its end
        viewBinding?.ivNetto?.fadeIn(500, 800) { if (cycle == prizeCycle) fadeOutPrizes() }
    }

    /**
     * Each image fades out over 1000 ms, staggered by 250 ms. The last one ends at 1000 + 1000 =
     * 2000 ms and hands back to fadeInPrizes, so one full round lasts 1300 + 2000 = 3300 ms.
     */
    private fun fadeOutPrizes() {
        val cycle = prizeCycle
        viewBinding?.ivEdeka?.fadeOut(1000, 0)
        viewBinding?.ivSmeg?.fadeOut(1000, 250)
        viewBinding?.ivCoupons?.fadeOut(1000, 500)
        viewBinding?.ivSamsung?.fadeOut(1000, 750)

        // delay and re-start with fade-in at its end
        viewBinding?.ivNetto?.fadeOut(1000, 1000) { if (cycle == prizeCycle) fadeInPrizes() }
    }
}
