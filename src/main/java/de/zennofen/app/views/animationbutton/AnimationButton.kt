/*
 * Shows a save-style button whose orange layer shrinks into a loading indicator and then grows
 * back to show a finished or default label, all driven through views from the inflated binding.
 * Callers set labels and the click listener with initAnimation, run startLoadingAnimation when
 * work begins, and report the outcome with finishedAnimationEvent. The shared
 * animationRunningObservable is true only between an animation's start and end callbacks, and it
 * lets the finish step wait for a loading animation that is still running. Labels are string
 * resource IDs held in fields and applied by resetButtonTextIcon.
 */
package de.zennofen.app.views.animationbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import de.zennofen.app.R
import de.zennofen.app.databinding.AnimationButtonBinding
import de.zennofen.app.extensions.vibrate

class AnimationButton : FrameLayout {
    enum class AnimationButtonState {
        DEFAULT, LOADING, FINISH
    }

    companion object {
        val TAG: String = AnimationButton::class.java.name

        /**
         * Duration in milliseconds of both the loading and the finishing animation.
         */
        const val ANIMATION_DURATION = 250L
    }

    /**
     * Set true in each animation's onAnimationStart and false in its onAnimationEnd;
     * finishedAnimationEvent listens for that change to defer its work.
     */
    var animationRunningObservable = ObservableBoolean(false)

    /**
     * Decides whether the orange layer stays clickable after a successful finish; it is applied as
     * its negation to isEnabled.
     */
    private var buttonDisabledOnFinish = false
    /**
     * Read by initAnimation to pick which state to rebuild after the default reset.
     */
    private var buttonState = AnimationButtonState.DEFAULT
    private var buttonTextDefault = R.string.general_lbl_save
    private var buttonTextLoading = R.string.general_lbl_saving
    private var buttonTextFinish = R.string.general_lbl_saved
    private var buttonIsDisabled = false

    var viewBinding: AnimationButtonBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Attaches the inflated layout directly to this FrameLayout, so every child view is
        // reached through viewBinding.
        viewBinding = DataBindingUtil.inflate<AnimationButtonBinding>(LayoutInflater.from(context),
                R.layout.animation_button,
                this,
                true)
    }

    private fun initState(state: AnimationButtonState, onFinishedInitialization: () -> Unit) {
        // Starts every state from the default look: default label visible, all drawables cleared
        // and the spinner hidden.
        resetButtonTextIcon()
        // Zero for both specs means an unspecified measure with no size limit.
        viewBinding?.root?.measure(0, 0)
        when (state) {
            // Keeps the reset views as they are.
            AnimationButtonState.DEFAULT -> {
            }

            AnimationButtonState.LOADING -> {
                viewBinding?.tvButtonTextActivated?.visibility = View.INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = View.INVISIBLE
                viewBinding?.pbLoading?.visibility = View.VISIBLE

                // Narrows the orange layer to the spinner's width so it fits around the loading
                // indicator.
                updateOrangeBackgroundWidth(true)

                onFinishedInitialization()
            }

            AnimationButtonState.FINISH -> {
                viewBinding?.vBackgroundOrange?.isEnabled = !buttonDisabledOnFinish
                viewBinding?.vCheckmark?.visibility = View.INVISIBLE
                viewBinding?.pbLoading?.visibility = View.INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = View.GONE
                viewBinding?.tvButtonTextActivated?.visibility = View.VISIBLE

                // Widens the orange layer to the gray background's width for the finished look.
                updateOrangeBackgroundWidth(false)

                onFinishedInitialization()
            }
        }
    }

    private fun updateOrangeBackgroundWidth(smallWidth: Boolean) {
        with(viewBinding?.vBackgroundOrange?.layoutParams as ConstraintLayout.LayoutParams) {
            // Uses the views' current laid-out widths, and falls back to 0 when a view is missing;
            // before layout both widths are also 0.
            width = if (smallWidth)
                viewBinding?.pbLoading?.width ?: 0
            else
                viewBinding?.vBackgroundGray?.width ?: 0
            // Assigning the params back makes the new width take effect on the next layout pass.
            viewBinding?.vBackgroundOrange?.layoutParams = this
        }
        viewBinding?.vBackgroundOrange?.invalidate()
    }


    fun disableButton(disabled: Boolean) {
        // Stored so isButtonDisabled reports the last requested value instead of reading it from a
        // view.
        buttonIsDisabled = disabled

        viewBinding?.vBackgroundGray?.isEnabled = !disabled
        viewBinding?.vBackgroundOrange?.isEnabled = !disabled

        // A disabled button shows its default label in white, and an enabled one shows it in the
        // primary color.
        if (disabled) {
            viewBinding?.tvButtonTextActivate?.setTextColor(ContextCompat.getColor(context, R.color.real_white))
        } else {
            viewBinding?.tvButtonTextActivate?.setTextColor(ContextCompat.getColor(context, R.color.dc_primary))
        }
    }

    /*
	 * Animates the orange background back to the full button width and shows the result text.
	 */
    fun finishLoadingAnimation(success: Boolean) {
        // Passes the orange layer's current width and the whole button's width to the animation.
        val anim: Animation = AnimationButtonAnimation(viewBinding?.vBackgroundOrange, viewBinding?.vBackgroundOrange?.width, this@AnimationButton.width)
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationRunningObservable.set(true)

                viewBinding?.pbLoading?.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                animationRunningObservable.set(false)

                // On success the finished label replaces the default one; on failure the default
                // label returns so the user can try again.
                viewBinding?.tvButtonTextActivate?.visibility = if (success) View.INVISIBLE else View.VISIBLE
                viewBinding?.tvButtonTextActivated?.visibility = if (success) View.VISIBLE else View.INVISIBLE
                viewBinding?.tvButtonTextLoading?.visibility = View.INVISIBLE
                if (success) {
                    // Only a success applies buttonDisabledOnFinish; after a failure the enabled
                    // state stays unchanged.
                    viewBinding?.vBackgroundOrange?.isEnabled = !buttonDisabledOnFinish
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        viewBinding?.vBackgroundOrange?.startAnimation(anim)
    }

    /*
	 * Vibrates and finishes the loading animation, waiting for a running animation to end first
	 */
    fun finishedAnimationEvent(event: AnimationButtonAnimationEvent) {
        // Vibrates right away, even when the visual finish must wait.
        context.vibrate()

        if (animationRunningObservable.get()) {
            // Initialize animation listener
            val listener: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The running animation has finished, so the loading animation can be finished now
                    animationRunningObservable.removeOnPropertyChangedCallback(this)
                    finishLoadingAnimation(event.isSuccessful)
                }
            }

            // Add listener
            animationRunningObservable.addOnPropertyChangedCallback(listener)
        } else {
            // No animation is running, finish immediately
            finishLoadingAnimation(event.isSuccessful)
        }
    }

    /*
	 * Init the animation with on click listener
	 */
    fun initAnimation(btnTextDefault: Int, btnTextLoading: Int, btnTextFinish: Int, btnDisabledOnFinish: Boolean, animationButtonListener: OnClickListener) {

        // Stored before initState so resetButtonTextIcon applies the new labels.
        buttonTextDefault = btnTextDefault
        buttonTextLoading = btnTextLoading
        buttonTextFinish = btnTextFinish
        buttonDisabledOnFinish = btnDisabledOnFinish

        // The listener goes on the orange layer, not on this FrameLayout, so its isEnabled state
        // controls whether clicks register.
        viewBinding?.vBackgroundOrange?.setOnClickListener(animationButtonListener)

        initState(AnimationButtonState.DEFAULT) {
            when (buttonState) {
                AnimationButtonState.DEFAULT -> {
                }
                AnimationButtonState.LOADING -> {
                    initState(AnimationButtonState.LOADING) {}
                }
                AnimationButtonState.FINISH -> {
                    initState(AnimationButtonState.FINISH) {}
                }
            }
        }

    }

    fun isButtonDisabled(): Boolean {
        return buttonIsDisabled
    }

    /**
     * Applies the three stored label IDs and leaves only the default label visible, with the
     * loading label, checkmark and spinner hidden.
     */
    fun resetButtonTextIcon() {
        viewBinding?.tvButtonTextActivate?.setText(buttonTextDefault)
        viewBinding?.tvButtonTextLoading?.setText(buttonTextLoading)
        viewBinding?.tvButtonTextActivated?.setText(buttonTextFinish)
        viewBinding?.tvButtonTextActivate?.setCompoundDrawables(null, null, null, null)
        viewBinding?.tvButtonTextLoading?.setCompoundDrawables(null, null, null, null)
        viewBinding?.tvButtonTextActivated?.setCompoundDrawables(null, null, null, null)
        viewBinding?.tvButtonTextActivate?.visibility = View.VISIBLE
        viewBinding?.tvButtonTextLoading?.visibility = View.INVISIBLE
        viewBinding?.tvButtonTextActivated?.visibility = View.INVISIBLE
        viewBinding?.vCheckmark?.visibility = View.INVISIBLE
        viewBinding?.pbLoading?.visibility = View.INVISIBLE
    }

    fun startLoadingAnimation(onAnimationFinished: () -> Unit) {
        // Same animation as the finish, but the button's height is passed as the target instead of
        // its width.
        val anim: Animation = AnimationButtonAnimation(viewBinding?.vBackgroundOrange, viewBinding?.vBackgroundOrange?.width, this@AnimationButton.height)
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationRunningObservable.set(true)

                viewBinding?.tvButtonTextActivate?.visibility = View.INVISIBLE
                viewBinding?.tvButtonTextActivated?.visibility = View.INVISIBLE
                // The loading label is shown as soon as the animation starts, and the spinner
                // appears only once the animation ends.
                viewBinding?.tvButtonTextLoading?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                animationRunningObservable.set(false)

                viewBinding?.pbLoading?.visibility = View.VISIBLE

                // Called after the flag is cleared, so a caller may start the finish from here
                // without waiting.
                onAnimationFinished()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        viewBinding?.vBackgroundOrange?.startAnimation(anim)
    }
}
