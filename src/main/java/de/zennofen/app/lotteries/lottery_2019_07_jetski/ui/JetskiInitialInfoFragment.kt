/*
 * Shows an intro overlay. Four item images pop in at staggered delays and then bob and tilt in a
 * loop. At the same time the jetski image slides in and, once it has arrived, bobs while the text
 * and then the confirm button fade in one after another. Close and confirm taps are passed to the
 * host's listener. The binding exists only between onCreateView and onDestroyView, and animation
 * callbacks reach it through null-safe calls, so they do nothing once the view is gone.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryJetskiFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.random
import de.zennofen.app.extensions.randomFloat
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

class JetskiInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * While this is null, taps on close and confirm are silently ignored.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override var trackingName: String = ""

    /**
     * Assigned in onCreate, before any view callback can read it.
     */
    private lateinit var viewModel: JetskiInitialInfoFragmentViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls.
     */
    private var viewBinding: LotteryJetskiFragmentInitialInfoBinding? = null

    // Pops the item in, then lets it bob and sway endlessly; its waves fade in once it appears
    private fun startItemAnimation(view: View?, waveView: View?, delay: Long) {
        // Scales from 0 to 1 about the view's centre. The bounce interpolator gives the pop-in its
        // overshoot over 1500 ms.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1500
            this.interpolator = DCBounceInterpolator(0.15, 10.0)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {}
                // This runs only after the set's startOffset has passed, so each view becomes
                // visible at its own turn rather than all at once.
                override fun onAnimationStart(animation: Animation) {
                    view?.visibility = View.VISIBLE
                    // The waves start 750 ms after the pop-in begins, which is halfway through its
                    // 1500 ms.
                    waveView?.fadeIn(startOffset = 750)
                }
            })
        }

        // These are absolute pixel deltas. For example, a start of 3 and a target of -7 give a 10
        // px bob that reverses each cycle.
        val startY = (0f..5f).randomFloat()
        val targetY = (-10f..-5f).randomFloat()

        val translateAnimation = TranslateAnimation(0f, 0f, startY, targetY).apply {
            // Each view gets its own duration between 900 and 1300 ms, so the items drift out of
            // step with each other.
            duration = (900..1300).random().toLong()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        // With an angle of 4 the view swings from -4° to +4°, an 8° arc about its centre.
        val randAngle = (3f..5f).randomFloat()
        val rotateAnimation = RotateAnimation(-randAngle, randAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = (900..1300).random().toLong()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        // False means the children are not given a shared interpolator, so the scale keeps its
        // bounce. The offset delays all three animations together.
        val animationSet = AnimationSet(false).apply {
            addAnimation(scaleAnimation)
            addAnimation(translateAnimation)
            addAnimation(rotateAnimation)
            startOffset = delay
        }

        view?.startAnimation(animationSet)
    }

    private fun startJetskiAnimation() {
        // Measured relative to the view's own size, it starts one width to the right and 0.3 of
        // its height up, and ends at its laid-out position.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1f, Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -0.3f,
            Animation.RELATIVE_TO_SELF,
            0f).apply {
            duration = 750
            interpolator = LinearInterpolator()
            // The jetski waits 750 ms, then slides in over 750 ms.
            startOffset = 750
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // This replaces the finished slide on the same view with an endless bob from 5
                    // px to -10 px.
                    val jumpAnimation = TranslateAnimation(0f, 0f, 5f, -10f).apply {
                        duration = 750
                        repeatCount = Animation.INFINITE
                        repeatMode = Animation.REVERSE
                    }
                    viewBinding?.ivJetski?.startAnimation(jumpAnimation)
                    // The callbacks run one after another: the text fades in, then the button
                    // fades in, and only then does the button's pulse start.
                    viewBinding?.llText?.fadeIn { _ ->
                        viewBinding?.btnHereWeGo?.fadeIn { _ ->
                            viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
                        }
                    }
                }
            })
        }
        viewBinding?.ivJetski?.startAnimation(animation)
    }

    // region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory builds the view model with no arguments. The unchecked cast holds because
        // only this class is requested.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return JetskiInitialInfoFragmentViewModel() as T
            }
        }).get(JetskiInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here because the fragment manager adds it to the container.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_jetski_fragment_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.btnClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        // The delays of 250, 500, 750 and 1000 ms make the items appear in the order of this line,
        // then 144, 145 and 143.
        startItemAnimation(viewBinding?.ivGrill, viewBinding?.ivGrillWaves, 250)
        startItemAnimation(viewBinding?.ivIphone, viewBinding?.ivIphoneWaves, 1000)
        startItemAnimation(viewBinding?.ivEdeka, viewBinding?.ivEdekaWaves, 500)
        startItemAnimation(viewBinding?.ivNetto, viewBinding?.ivNettoWaves, 750)

        startJetskiAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    // endregion LIFECYCLE
}
