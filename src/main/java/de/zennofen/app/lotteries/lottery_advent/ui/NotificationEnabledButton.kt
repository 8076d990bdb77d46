/*
 * Shows a notification opt-in button whose orange background resizes across three states: not
 * registered, loading and registered. A caller sets a state at once with initState, or animates it
 * with startLoadingAnimation and later finishLoadingAnimation. initListener wires the click
 * handler and seeds the state from AdventLottery.notificationEnabled. Every method works on views
 * of the data-bound layout inflated into this frame at construction, and each animation keeps
 * animationRunningObservable true while it runs.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import de.zennofen.app.R
import de.zennofen.app.databinding.CouponButtonBinding
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.views.couponbutton.CouponButtonAnimation

@Suppress("TooManyFunctions")
class NotificationEnabledButton: FrameLayout {

    companion object {
        val TAG: String = NotificationEnabledButton::class.java.name
        /**
         * Length in milliseconds of both resize animations and of the checkmark scale-in.
         */
        const val ANIMATION_DURATION: Long = 250
    }

    enum class ButtonState {
        NOT_REGISTERED, LOADING, REGISTERED
    }

    /**
     * Set once by init in every constructor; each later access goes through safe calls on it.
     */
    var viewBinding: CouponButtonBinding? = null

    /**
     * True between the start and end callbacks of either resize animation.
     */
    private var animationRunningObservable = ObservableBoolean(false)

    /**
     * Changed only by initState; the animations leave it unchanged.
     */
    private var currentState: ButtonState = ButtonState.NOT_REGISTERED

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Attaches the coupon_button layout directly to this frame, so its views are children of this
     * view.
     */
    private fun init() {
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.coupon_button, this, true
        )
    }

    /**
     * Small width copies the loading spinner's current width, otherwise the gray background's
     * width. With a 48 px spinner and a 300 px gray bar, LOADING gets 48 and the other states 300.
     */
    private fun updateOrangeBackgroundWidth(smallWidth: Boolean, onFinished: () -> Unit) {
        // Requires the orange background's layout params to be ConstraintLayout params.
        val params = viewBinding?.vBackgroundOrange?.layoutParams as ConstraintLayout.LayoutParams
        // Views that have not been laid out report width 0, and a missing view also yields 0; in
        // ConstraintLayout a width of 0 means match constraint.
        params.width = if (smallWidth) viewBinding?.pbLoading?.width ?: 0 else viewBinding?.vBackgroundGray?.width ?: 0

        viewBinding?.vBackgroundOrange?.layoutParams = params
        viewBinding?.vBackgroundOrange?.invalidate()

        // The callback runs synchronously, before the new width has been laid out.
        onFinished()
    }

    /**
     * Moves the orange background from its current width toward this view's full width, then shows
     * the text that matches the registration result.
     */
    fun finishLoadingAnimation(registered: Boolean) {
        val orangeBackground = viewBinding?.vBackgroundOrange
        val startWidth = viewBinding?.vBackgroundOrange?.width
        val anim = CouponButtonAnimation(orangeBackground, startWidth, width)
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationRunningObservable.set(true)
                viewBinding?.pbLoading?.visibility = INVISIBLE
                viewBinding?.tvButtonTextLoading?.visibility = INVISIBLE
                if (registered) {
                    // The checkmark scales in during the same 250 ms as the resize.
                    viewBinding?.vCheckmark?.scaleIn(ANIMATION_DURATION)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                animationRunningObservable.set(false)
                viewBinding?.tvButtonTextLoading?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = if (registered) INVISIBLE else VISIBLE
                viewBinding?.tvButtonTextActivated?.visibility = if (registered) VISIBLE else INVISIBLE

                // Pins the layout width to the gray bar's width once the animation ends.
                if (registered) {
                    updateOrangeBackgroundWidth(false) {}
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        viewBinding?.vBackgroundOrange?.startAnimation(anim)
    }

    /**
     * Clicks land on the orange background, not on this frame.
     */
    fun initListener(couponButtonListener: OnClickListener) {
        viewBinding?.vBackgroundOrange?.setOnClickListener(couponButtonListener)
        // No completion callback is needed here, so an empty one is passed.
        initState(if (AdventLottery.notificationEnabled) ButtonState.REGISTERED else ButtonState.NOT_REGISTERED) { /*empty*/}
    }

    /**
     * Applies a state immediately without animation and calls onFinishedInitialization once the
     * views are set.
     */
    fun initState(state: ButtonState, onFinishedInitialization: () -> Unit) {
        currentState = state

        viewBinding?.tvButtonTextActivate?.text = context?.getString(R.string.notification_activate)
        viewBinding?.tvButtonTextActivated?.text = context?.getString(R.string.notification_activated)

        // Removes any compound drawables from both labels.
        viewBinding?.tvButtonTextActivate?.setCompoundDrawables(null, null, null, null)
        viewBinding?.tvButtonTextActivated?.setCompoundDrawables(null, null, null, null)

        // Measures the inflated root without size limits after the label text changes.
        viewBinding?.root?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        // Each branch hides every view it does not need, so calling again with another state
        // leaves no stale view visible.
        when (currentState) {
            ButtonState.NOT_REGISTERED -> {
                currentState = ButtonState.NOT_REGISTERED
                updateOrangeBackgroundWidth(false) {
                    viewBinding?.vCheckmark?.visibility = INVISIBLE
                    viewBinding?.pbLoading?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextActivated?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextLoading?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextActivate?.visibility = VISIBLE
                    onFinishedInitialization()
                }
            }
            ButtonState.LOADING -> {
                currentState = ButtonState.LOADING
                updateOrangeBackgroundWidth(true) {
                    viewBinding?.tvButtonTextActivated?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextActivate?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextLoading?.visibility = VISIBLE
                    viewBinding?.pbLoading?.visibility = VISIBLE
                    onFinishedInitialization()
                }
            }
            ButtonState.REGISTERED -> {
                currentState = ButtonState.REGISTERED
                updateOrangeBackgroundWidth(false) {
                    viewBinding?.tvButtonTextActivate?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextLoading?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextActivated?.visibility = VISIBLE
                    viewBinding?.pbLoading?.visibility = INVISIBLE
                    viewBinding?.vCheckmark?.visibility = VISIBLE
                    onFinishedInitialization()
                }
            }
        }
    }

    /**
     * Starts the loading state by resizing the orange background and shows the spinner only once
     * the animation has ended.
     */
    fun startLoadingAnimation(onAnimationFinished: () -> Unit) {
        val orangeBackground = viewBinding?.vBackgroundOrange
        val startHeight = viewBinding?.vBackgroundOrange?.width
        // The button's own height serves as the end value for the resize.
        val endHeight = this.height

        // The background's current width is the start value.
        val anim = CouponButtonAnimation(orangeBackground, startHeight, endHeight)
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationRunningObservable.set(true)
                viewBinding?.tvButtonTextActivated?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = INVISIBLE
                viewBinding?.tvButtonTextLoading?.visibility = VISIBLE
            }

            // Runs the caller's callback after the spinner becomes visible.
            override fun onAnimationEnd(animation: Animation) {
                animationRunningObservable.set(false)
                viewBinding?.pbLoading?.visibility = VISIBLE
                onAnimationFinished()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        viewBinding?.vBackgroundOrange?.startAnimation(anim)
    }
}
