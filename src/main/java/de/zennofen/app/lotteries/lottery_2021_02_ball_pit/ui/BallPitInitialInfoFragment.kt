/*
 * Shows the ball-pit lottery's opening info screen as a lottery overlay. It inflates a data-bound
 * layout and passes close and confirm taps to whatever listener the host has set. The confirm
 * button fades in and then pulses. A row of image views can also bounce in one after another: each
 * grows from hidden to visible and then scales out, driven by chained animation listeners. The
 * binding is kept in a nullable field, so every view access goes through safe calls and is skipped
 * while no binding is set.
 */
package de.zennofen.app.lotteries.lottery_2021_02_ball_pit.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryBallpit2021InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_02_ball_pit.BallPitLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class BallPitInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set by the host; while it is null, taps on close and confirm do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: LotteryBallpit2021InitialInfoBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = BallPitLottery.ptpInitialInfo
    override var trackingViewName = ""
    override var trackingName = ""

    private var handler: Handler = Handler(dcMainLooper)

    /**
     * Plays the scale-up animation after delay milliseconds with a 200 ms duration and makes the
     * view visible only when that animation actually starts. When it ends, the scale-out animation
     * replaces it. Without an attached context nothing runs, and any exception while loading or
     * starting is swallowed.
     */
    private fun bounce(view: ImageView?, delay: Long) {
        context?.let { context ->
            try {
                var animation = AnimationUtils.loadAnimation(context, R.anim.scale_upper)
                animation.startOffset = delay
                animation.setDuration(200L)
                animation.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        view?.clearAnimation()
                        // Looks up the fragment's context again when the first animation ends
                        // rather than reusing the captured one.
                        val scaleOutAnimation = AnimationUtils.loadAnimation(this@BallPitInitialInfoFragment.context, R.anim.scale_out_up)

                        view?.startAnimation(scaleOutAnimation)

                        scaleOutAnimation.setAnimationListener(object: Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                view?.clearAnimation()
                            }

                            override fun onAnimationStart(animation: Animation?) {
                            }
                        })
                    }

                    override fun onAnimationStart(animation: Animation) {
                        view?.visibility = View.VISIBLE
                    }
                })

                view?.startAnimation(animation)
            } catch (_: Exception) {

            }
        }
    }

    private fun startBounceAnimation() {
        // Offsets step by three durations, so the five views start at 0, 600, 1200, 1800 and 2400
        // ms, and each 200 ms scale-up leaves a 400 ms gap before the next begins.
        bounce(viewBinding?.ivApotheke, 0 * 200L)
        bounce(viewBinding?.ivDeichmann, 3 * 200L)
        bounce(viewBinding?.ivTchibo, 6 * 200L)
        bounce(viewBinding?.ivOtto, 9 * 200L)
        bounce(viewBinding?.ivBaur, 12 * 200L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<LotteryBallpit2021InitialInfoBinding>(
            inflater, R.layout.lottery_ballpit_2021_initial_info, container, false
        )
        // Kept so that the click setup and the animations in later callbacks can reach the views.
        viewBinding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update page tracking instructions
        BallPitLottery.updatePageInstruction()

        // Setup clicks
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        // Fade in the button, then let it pulse
        viewBinding?.btnHereWeGo?.let { button ->
            button.fadeIn {
                // Re-reads the binding when the fade ends, so the pulse is skipped if the binding
                // is null by then.
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            }
        }
    }
}
