/*
 * Shows the lottery intro overlay. After the view is created, the fragment waits, plays a Lottie
 * animation, and pulses the confirm button once that animation ends. Both the close icon and the
 * confirm button record a tracking action, then run a single shrink-and-slide dismiss animation,
 * which is guarded by isDismissing. After the animation, listener.onClose is called. The confirm
 * path also opens the bonscan view through a deeplink. mainHandler holds only the startup delays
 * and is cleared in onDestroyView. The delays posted after dismissal use separate Handlers, so
 * onDestroyView does not remove them.
 */
package de.zennofen.app.lotteries.lottery_initial_info

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLotteryInitialInfoBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class InitialInfoFragment : BaseFragment(), LotteryOverlay {
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private lateinit var viewBinding: FragmentLotteryInitialInfoBinding

    override var trackingViewName = InitialInfoLottery.trackingName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = InitialInfoLottery.ptpInitialInfo

    override var trackingName = InitialInfoLottery.trackingName

    /**
     * Shared main-thread handler for the startup delays. Its pending callbacks are removed in
     * onDestroyView, so they do not touch a discarded binding.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val defaultDuration = 500L
    /**
     * Wait after the dismiss animation ends before the confirm path runs the deeplink and calls
     * onClose.
     */
    private val onConfirmCloseDelay = 1500L
    /**
     * Set when a dismiss starts, so repeated taps on either button run only one animation. It is
     * reset in onViewCreated for a recreated view.
     */
    private var isDismissing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_lottery_initial_info, container, false
        )

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDismissing = false

        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")

            dismissWithAnimation()
        }

        viewBinding.btnHereWeGo.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")

            // The deeplink fires 1500 ms after the animation ends. dismissWithAnimation posts
            // onClose with the same 1500 ms delay right after running this block, so the two land
            // close together.
            dismissWithAnimation {
                Handler(Looper.getMainLooper()).postDelayed({
                    DeeplinkHandler.handle(baseActivity, "dc://openview?name=bonscan")
                }, onConfirmCloseDelay)
            }
        }

        viewBinding.lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            // The button pulse starts only at the natural end of the Lottie animation. Cancel is
            // ignored.
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.btnHereWeGo.pulseAnimation().start()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        // The Lottie animation starts about 1000 ms after view creation: 500 ms here, plus the 500
        // ms delay inside startLottieAnimation.
        mainHandler.postDelayed({
            startLottieAnimation()
        }, defaultDuration)
    }

    /**
     * If a callback is given, it runs when the animation ends and onClose follows 1500 ms later.
     * Without a callback, onClose is called immediately at the end.
     */
    private fun dismissWithAnimation(onAnimationEnd: (() -> Unit)? = null) {
        if (isDismissing) return
        isDismissing = true
        val view = view

        val scaleStartY = 1f
        val scaleMiddleY = 0.3f
        val scaleEndY = 0f

        val scaleStartX = 1f
        val scaleMiddleX = 0.3f
        val scaleEndX = 0f

        val screenHeight = getScreenHeight()

        // The translationY keyframes are fractions of the screen height. On a 2000 px screen, the
        // view reaches 600 px at one third of the run, 1200 px at two thirds and 1800 px at 99%.
        val alignShiftY = Keyframe.ofFloat(0.33f, screenHeight * 0.3f)
        val offsetShiftY = Keyframe.ofFloat(0.66f, screenHeight * 0.6f)
        val translateAtEndY = Keyframe.ofFloat(0.99f, screenHeight * 0.9f)

        // Create values holders to be hold by the object animator
        val pvhX = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, scaleStartX),
            Keyframe.ofFloat(0.3f, scaleMiddleX),
            Keyframe.ofFloat(1f, scaleEndX)
        )

        // Both axes shrink to 30% within the first 30% of the run and reach zero at the end, so
        // the view disappears while it slides down.
        val pvhY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, scaleStartY),
            Keyframe.ofFloat(0.3f, scaleMiddleY),
            Keyframe.ofFloat(1f, scaleEndY)
        )


        val pvhPosition = PropertyValuesHolder.ofKeyframe(
            "translationY",
            alignShiftY, offsetShiftY, translateAtEndY
        )

        val closeAnimation =
            ObjectAnimator.ofPropertyValuesHolder(view, pvhPosition, pvhX, pvhY)

        AnimatorSet().apply {
            playTogether(closeAnimation)
            // The whole dismiss takes 800 ms. AccelerateInterpolator makes the shrinking and
            // sliding speed up toward the end.
            duration = 800

            interpolator = getPathInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The Elvis branch runs only when no callback was passed, as on the close-icon
                    // path.
                    onAnimationEnd?.apply {
                        this()
                        Handler(Looper.getMainLooper()).postDelayed({
                            listener?.onClose()
                        }, onConfirmCloseDelay)
                    } ?: run {
                        listener?.onClose()
                    }
                }
            })
        }.start()
    }

    /**
     * Returns the full display height in pixels. requireActivity throws if the fragment is not
     * attached, so this must only run while the fragment is attached.
     */
    private fun getScreenHeight(): Float {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels.toFloat()
    }

    private fun getPathInterpolator(): Interpolator {
        return AccelerateInterpolator()
    }

    /**
     * Any exception from playAnimation is swallowed. In that case onAnimationEnd never fires, and
     * the confirm button never pulses.
     */
    private fun startLottieAnimation() {
        mainHandler.postDelayed({
            try {
                viewBinding.lottieAnimation.playAnimation()
            } catch (_: Exception) {

            }
        }, defaultDuration)
    }
}
