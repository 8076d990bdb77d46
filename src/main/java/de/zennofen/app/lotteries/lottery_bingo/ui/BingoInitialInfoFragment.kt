/*
 * Shows an intro overlay that plays a timed entrance animation and reports close and confirm taps
 * to the LotteryOverlay listener. onViewCreated wires the two buttons and starts the sequence. The
 * sequence fades in the background and then pulses the confirm button, while four logos each
 * briefly pop in a staggered order. All delayed steps go through one main-thread Handler, so
 * onDestroyView can cancel every pending step at once.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class BingoInitialInfoFragment : BaseFragment(), LotteryOverlay {

    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Posting to the main looper keeps each delayed step on the UI thread that owns the views.
     */
    private val mainHandler = Handler(mainLooper)

    override var trackingViewName = ""

    override var trackingName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = BingoLottery.ptpInitialInfo

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: FragmentBingoInitialInfoBinding? = null


    //
    // PRIVATE FUNCTIONS
    //

    private fun scaleIn(view: View?) {
        // Grows the view from 100% to 110% around its own centre, since both pivots are 0.5
        // relative to itself.
        val scaleAnimation = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 250
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Chaining scaleOut here makes a single pop lasting 250 ms up and then 125 ms down,
            // 375 ms in all.
            override fun onAnimationEnd(animation: Animation) {
                scaleOut(view)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scaleAnimation)
        view?.startAnimation(animationSet)
    }

    private fun scaleOut(view: View?) {
        val scaleAnimation = ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 125
        scaleAnimation.interpolator = LinearInterpolator()
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scaleAnimation)
        view?.startAnimation(animationSet)
    }

    private fun startAnimation() {
        // The background waits 750 ms and then fades in over 666 ms, so it finishes at about 1416
        // ms; the button pulse is posted 200 ms after the fade completes.
        viewBinding?.ivBackground?.fadeIn(duration = 666, startOffset = 750) {

            mainHandler.postDelayed({
                val pulseAnimation: ObjectAnimator? = viewBinding?.btnHereWeGo?.pulseAnimation()
                pulseAnimation?.start()
            }, 200)

        }
        // Each nested delay counts from when the previous step ran. The logos therefore pop at
        // 950, 1450, 1950 and 2450 ms after startAnimation.
        mainHandler.postDelayed({
            scaleIn(viewBinding?.ivEsso)
            mainHandler.postDelayed({
                scaleIn(viewBinding?.ivNetto)
                mainHandler.postDelayed({
                    scaleIn(viewBinding?.ivEdeka)
                    mainHandler.postDelayed({ scaleIn(viewBinding?.ivOtto) }, 500)
                }, 500)
            }, 500)
        }, 950)
    }


    //
    // LIFECYCLE METHODS
    //

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        val viewBinding: FragmentBingoInitialInfoBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_initial_info, container, false)
        this.viewBinding = viewBinding
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending callback on this handler, so delayed scale or pulse
        // steps don't run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        // Listeners are set before the animation starts, so both buttons respond during the
        // entrance sequence.
        startAnimation()
    }
}
