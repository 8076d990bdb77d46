/*
 * Drives a button whose orange background view is animated and whose labels and progress bar are
 * switched between a default, a loading and a finished look. Callers first call initAnimation,
 * which stores the label resources, the finish behaviour and the click listener, and applies the
 * default look. startLoadingAnimation then runs an AnimationButtonAnimation on the orange view and
 * shows the progress bar when it ends; finishedAnimationEvent later runs finishLoadingAnimation,
 * which sets the finished or default label. animationRunningObservable is true while either
 * animation runs, and finishedAnimationEvent uses it so the finish animation starts only after a
 * running one has ended.
 */
package de.zennofen.app.views.animationbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import de.zennofen.app.R
import de.zennofen.app.databinding.AnimationButtonOutlineBinding
import de.zennofen.app.extensions.vibrate

/**
 * Animation button with outlined background
 */
class AnimationButtonOutline : FrameLayout {

    companion object {
        /**
         * Fully qualified class name, taken from the Java class.
         */
        val TAG: String = AnimationButtonOutline::class.java.name

        /**
         * animation duration in ms, used for the loading and the finish animation
         */
        const val ANIMATION_DURATION: Long = 250
    }

    /**
     * Button state
     */
    enum class AnimationButtonState {
        /**
         * The DEFAULT, LOADING and FINISH looks are built in initState and resetButtonTextIcon.
         */
        DEFAULT,
        LOADING,
        FINISH
    }

    /**
     * view binding
     */
    var viewBinding: AnimationButtonOutlineBinding? = null

    /**
     * current button state, by default: [AnimationButtonState.DEFAULT]
     */
    private var buttonState: AnimationButtonState = AnimationButtonState.DEFAULT

    /**
     * Button is deactivated when finished, by default: false
     */
    private var buttonDisabledOnFinish: Boolean = false

    /**
     * button text, default state
     */
    @StringRes
    private var buttonTextDefault: Int = R.string.general_lbl_save

    /**
     * button text, loading state
     */
    @StringRes
    private var buttonTextLoading: Int = R.string.general_lbl_saving

    /**
     * button text, loading finished state
     */
    @StringRes
    private var buttonTextFinish: Int = R.string.general_lbl_saved

    /**
     * Set to true in each animation's onAnimationStart and to false in its onAnimationEnd;
     * finishedAnimationEvent listens for the change back to false.
     */
    var animationRunningObservable: ObservableBoolean = ObservableBoolean(false)

    /**
     * Written only by disableButton and read by isButtonDisabled; the finish paths change
     * vBackgroundOrange.isEnabled without updating it, so the two can differ.
     */
    private var buttonIsDisabled: Boolean = false

    /**
     * Every constructor inflates the layout through init, so viewBinding is set before any other
     * method runs.
     */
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
     * init view with data binding
     */
    private fun init() {
        // Because attachToParent is true, the layout's views are added as children of this
        // FrameLayout.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.animation_button_outline,
            this,
            true,
        )
    }

    /**
     *
     * initialize state, either default, loading or finish state
     *
     * @param state        - state to initialize
     * @param onFinishedInitialization - called when the loading or finish state has been initialized
     */
    private fun initState(
        state: AnimationButtonState,
        onFinishedInitialization: () -> Unit,
    ) {

        // init button to default state before triggering initializeState
        resetButtonTextIcon()

        // measure the layout before the background width is adjusted
        this.viewBinding?.run {
            // Measure specs of 0 mean UNSPECIFIED mode, so each child is measured at the size it
            // asks for.
            root.measure(0, 0)
        }

        // Only the LOADING and FINISH branches invoke onFinishedInitialization; for DEFAULT the
        // callback is not called.
        when (state) {
            AnimationButtonState.DEFAULT -> {
                // [resetButtonTextIcon] contains all general implementations of state default
            }
            AnimationButtonState.LOADING -> {
                this.viewBinding?.run {

                    // Both labels are hidden but keep their space (INVISIBLE), leaving only the
                    // progress bar showing over the narrowed orange view.
                    tvButtonTextActivated.visibility = View.INVISIBLE
                    tvButtonTextActivate.visibility = View.INVISIBLE
                    pbLoading.visibility = View.VISIBLE
                }
                updateOrangeBackgroundWidth(true)
                onFinishedInitialization()
            }
            AnimationButtonState.FINISH -> {

                this.viewBinding?.run {

                    // With btnDisabledOnFinish true, the orange view is disabled here, overriding
                    // an earlier disableButton(false).
                    vBackgroundOrange.isEnabled = !buttonDisabledOnFinish
                    vCheckmark.visibility = View.INVISIBLE
                    pbLoading.visibility = View.INVISIBLE
                    tvButtonTextActivate.visibility = View.GONE
                    tvButtonTextActivated.visibility = View.VISIBLE
                }

                updateOrangeBackgroundWidth(false)
                onFinishedInitialization()
            }
        }
    }

    private fun updateOrangeBackgroundWidth(smallWidth: Boolean) {
        // The cast expects vBackgroundOrange to sit inside a ConstraintLayout.
        val vBackgroundOrangeLayoutParam = viewBinding?.vBackgroundOrange?.layoutParams as ConstraintLayout.LayoutParams

        // Widths are the laid-out widths; a missing view gives 0. For example, with a 48 px
        // progress bar and a 300 px gray background, smallWidth true sets 48 and false sets 300.
        vBackgroundOrangeLayoutParam.width = if (smallWidth) {
            viewBinding?.pbLoading?.width ?: 0
        } else {
            viewBinding?.vBackgroundGray?.width ?: 0
        }
        // Assigning the layout params again makes the new width take effect at the next layout
        // pass.
        viewBinding?.vBackgroundOrange?.layoutParams = vBackgroundOrangeLayoutParam
        viewBinding?.vBackgroundOrange?.invalidate()
    }

    /**
     * allow disabling the button
     */
    fun disableButton(disabled: Boolean) {
        this.buttonIsDisabled = disabled

        // Both backgrounds follow the flag, so disabling greys out the gray and the orange view
        // together.
        this.viewBinding?.vBackgroundGray?.isEnabled = !disabled
        this.viewBinding?.vBackgroundOrange?.isEnabled = !disabled
    }

    /**
     * finish loading animation
     */
    fun finishLoadingAnimation(
        successful: Boolean
    ) {
        // The third argument is this button's full width, unlike startLoadingAnimation, which
        // passes the height.
        val anim = AnimationButtonAnimation(
            this.viewBinding?.vBackgroundOrange,
            this.viewBinding?.vBackgroundOrange?.width,
            this.width
        )
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationRunningObservable.set(true)
                // The progress bar is hidden as soon as the finish animation starts, not when it
                // ends.
                this@AnimationButtonOutline.viewBinding?.pbLoading?.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {

                animationRunningObservable.set(false)
                // If successful is false, the default label comes back and the finish label stays
                // hidden; if true, it is the other way round.
                this@AnimationButtonOutline.viewBinding?.tvButtonTextActivate?.visibility = if(successful) View.INVISIBLE else View.VISIBLE
                this@AnimationButtonOutline.viewBinding?.tvButtonTextActivated?.visibility = if(successful) View.VISIBLE else View.INVISIBLE
                this@AnimationButtonOutline.viewBinding?.tvButtonTextLoading?.visibility = View.INVISIBLE

                if(successful) {
                    // On failure the orange view's enabled state is left as it was.
                    this@AnimationButtonOutline.viewBinding?.vBackgroundOrange?.isEnabled = !buttonDisabledOnFinish
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                // n/a
            }
        })
        this.viewBinding?.vBackgroundOrange?.startAnimation(anim)
    }

    /**
     * handle finished loading animation event
     */
    fun finishedAnimationEvent(event: AnimationButtonAnimationEvent) {

        context.vibrate()

        // ObservableBoolean notifies only when its value changes, so while the flag is true the
        // next notification is the change to false in onAnimationEnd. The callback removes itself
        // and then starts the finish animation, so it runs once and does not replace the running
        // animation part-way through.
        if (animationRunningObservable.get()) {
            animationRunningObservable.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    animationRunningObservable.removeOnPropertyChangedCallback(this)
                    finishLoadingAnimation(event.isSuccessful)
                }
            })
        } else {
            finishLoadingAnimation(event.isSuccessful)
        }
    }

    /**
     * override button texts by resources and set click listener
     *
     * @param btnTextDefault         button text default
     * @param btnTextLoading         button text loading
     * @param btnTextFinish          button text finish state
     * @param btnDisabledOnFinish    disables button in finish state
     */
    fun initAnimation(
        @StringRes btnTextDefault: Int,
        @StringRes btnTextLoading: Int,
        @StringRes btnTextFinish: Int,
        btnDisabledOnFinish: Boolean,
        animationButtonListener: OnClickListener
    ) {

        // set buttons from outside
        this.buttonTextDefault = btnTextDefault
        // These resources are applied to the labels by resetButtonTextIcon, which initState calls
        // first.
        this.buttonTextLoading = btnTextLoading
        this.buttonTextFinish = btnTextFinish
        this.buttonDisabledOnFinish = btnDisabledOnFinish

        // Clicks are received by the orange background, so its enabled state controls whether the
        // button reacts.
        this.viewBinding?.vBackgroundOrange?.setOnClickListener(animationButtonListener)

        // Applies the default look with the new labels and clears any icons.
        this.initState(
            AnimationButtonState.DEFAULT, // gray state
            onFinishedInitialization = {

                // init other states after gray state
                when (this@AnimationButtonOutline.buttonState) {
                    AnimationButtonState.DEFAULT -> {
                    }
                    AnimationButtonState.LOADING -> {
                        // init loading animation after gray button is initialized
                        initState(AnimationButtonState.LOADING, onFinishedInitialization = {})
                    }

                    AnimationButtonState.FINISH ->
                        // init loading animation after gray button is initialized
                        initState(AnimationButtonState.FINISH, onFinishedInitialization = {})
                }
            },
        )
    }

    /**
     * Reports the last value passed to disableButton, or false if it was never called.
     */
    fun isButtonDisabled(): Boolean {
        return this.buttonIsDisabled
    }

    /**
     * reset button texts to default state
     */
    fun resetButtonTextIcon() {

        // reset text
        this.viewBinding?.tvButtonTextActivate?.setText(buttonTextDefault)
        // The loading and finished labels receive their text here too, so later visibility changes
        // need no further setText call.
        this.viewBinding?.tvButtonTextLoading?.setText(buttonTextLoading)
        this.viewBinding?.tvButtonTextActivated?.setText(buttonTextFinish)

        // reset icons
        this.viewBinding?.tvButtonTextActivate?.setCompoundDrawables(null, null, null, null)
        // Clearing compound drawables removes any icon set on the labels; this is what makes the
        // reset include icons.
        this.viewBinding?.tvButtonTextLoading?.setCompoundDrawables(null, null, null, null)
        this.viewBinding?.tvButtonTextActivated?.setCompoundDrawables(null, null, null, null)

        // reset visibility
        this.viewBinding?.tvButtonTextActivate?.visibility = View.VISIBLE
        // The default look shows only the default label; every other label, the checkmark and the
        // progress bar are INVISIBLE, so they keep their layout space.
        this.viewBinding?.tvButtonTextLoading?.visibility = View.INVISIBLE
        this.viewBinding?.tvButtonTextActivated?.visibility = View.INVISIBLE
        this.viewBinding?.vCheckmark?.visibility = View.INVISIBLE
        this.viewBinding?.pbLoading?.visibility = View.INVISIBLE
    }

    /**
     * start loading animation
     */
    fun startLoadingAnimation(
            onAnimationFinished: () -> Unit,
    ) {
        // The orange view's current width and this button's height are passed; for example, a
        // button 48 px high passes 48.
        val anim = AnimationButtonAnimation(
            this.viewBinding?.vBackgroundOrange,
            this.viewBinding?.vBackgroundOrange?.width,
            this.height
        )
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animationRunningObservable.set(true)
                // The default and finished labels give way to the loading label when the animation
                // starts.
                this@AnimationButtonOutline.viewBinding?.tvButtonTextActivate?.visibility = View.INVISIBLE
                this@AnimationButtonOutline.viewBinding?.tvButtonTextActivated?.visibility = View.INVISIBLE
                this@AnimationButtonOutline.viewBinding?.tvButtonTextLoading?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {

                animationRunningObservable.set(false)
                // The progress bar appears only once the animation has ended, then the caller's
                // onAnimationFinished runs.
                this@AnimationButtonOutline.viewBinding?.pbLoading?.visibility = View.VISIBLE
                onAnimationFinished()
            }

            override fun onAnimationRepeat(animation: Animation) {
                // n/a
            }
        })
        // The animation runs on the orange view itself, the same view finishLoadingAnimation later
        // animates.
        this.viewBinding?.vBackgroundOrange?.startAnimation(anim)
    }
}
