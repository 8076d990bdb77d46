/*
 * Draws a coupon's activation button as an orange background over a gray one, with an activate
 * text, an activated text, a checkmark and a loading spinner. initCoupon maps the coupon status to
 * a CouponButtonState, and initState sets the texts, trailing icon, visibilities and the orange
 * background's width and tint for that state. startLoadingAnimation and finishLoadingAnimation
 * both run a CouponButtonAnimation on the orange background and keep animationRunningObservable
 * true while it runs. activatedCouponEvent starts the finishing animation for its coupon, waiting
 * on that flag when an animation is still running.
 */
package de.zennofen.app.views.couponbutton

import android.content.Context
import android.content.res.ColorStateList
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
import de.zennofen.app.databinding.CouponButtonBinding
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.getActivateText
import de.zennofen.app.repositories.dc.repositories.coupons.getActivatedText
import de.zennofen.app.repositories.dc.repositories.coupons.isAsProductFinder
import de.zennofen.app.repositories.dc.repositories.coupons.setList
import de.zennofen.app.repositories.dc.repositories.coupons.showCartDrawable
import de.zennofen.app.ui.coupons.events.CouponActivationEvent

class CouponButton : FrameLayout {

    companion object{
        /**
         * Duration in milliseconds of both background animations and of the checkmark scale-in.
         */
        const val ANIMATION_DURATION: Long = 250
        val TAG: String = CouponButton::class.java.name
    }

    /**
     * Set once in init and read only through safe calls, so a missing binding turns the view
     * updates into no-ops.
     */
    var viewBinding: CouponButtonBinding? = null
    /**
     * Stays null until the callback inside initCoupon stores it. While it is null, initState skips
     * the texts and icon and updateOrangeBackgroundWidth leaves the tints as they are.
     */
    var coupon: Coupon? = null
    /**
     * Set true in each animation's onAnimationStart and false in its onAnimationEnd.
     * activatedCouponEvent watches it so that a finishing animation never starts while another
     * animation on the same view is running.
     */
    var animationRunningObservable = ObservableBoolean(false)
    /**
     * isList and isOnlineShops are stored by initCoupon and only passed to the coupon helpers in
     * initState.
     */
    private var isList = false
    private var isOnlineShops = false
    private var currentState = CouponButtonState.NOT_REGISTERED
    /**
     * Both tints are captured from the freshly inflated layout so updateOrangeBackgroundWidth can
     * restore them after switching to the chip_background tint.
     */
    private var defaultOrangeTint: ColorStateList? = null
    private var defaultGrayTint: ColorStateList? = null

    enum class CouponButtonState{
        NOT_REGISTERED,
        LOADING,
        REGISTERED
    }

    /**
     * Each constructor calls init, so the binding exists however the view is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init()
    }

    private fun init(){

        // With attachToParent true, the inflated layout becomes this FrameLayout's child.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.coupon_button, this, true)
        defaultOrangeTint = viewBinding?.vBackgroundOrange?.backgroundTintList
        defaultGrayTint = viewBinding?.vBackgroundGray?.backgroundTintList
    }

    /**
     * The click listener goes on the orange background only. isList and isOnlineShops default to
     * false.
     */
    fun initCoupon(coupon: Coupon, couponButtonListener: OnClickListener, isList: Boolean = false, isOnlineShops: Boolean = false){
        viewBinding?.vBackgroundOrange?.setOnClickListener(couponButtonListener)
        // This first call runs before this.coupon is replaced, so it works with the previous
        // coupon (none on first use). The callback then stores the new coupon and calls initState
        // again so texts and drawables come from it. Statuses other than NRG and REG also get the
        // REGISTERED layout.
        initState(when(coupon.status){
            CouponStatus.NRG -> CouponButtonState.NOT_REGISTERED
            else -> CouponButtonState.REGISTERED
        }){
            this.coupon = coupon
            this.isList = isList
            this.isOnlineShops = isOnlineShops
            when (coupon.status) {
                // An NRG coupon that reports isLoading shows the spinner layout instead of the
                // activate text.
                CouponStatus.NRG -> initState(if (coupon.isLoading) CouponButtonState.LOADING else CouponButtonState.NOT_REGISTERED) {}
                CouponStatus.REG -> initState(CouponButtonState.REGISTERED){}
                else -> initState(CouponButtonState.REGISTERED){}
            }
        }
    }

    /**
     * The state argument is stored only when a coupon is present. With coupon still null, the
     * branch below applies the stored currentState instead, which is NOT_REGISTERED on first use.
     * Each branch calls onFinishedInitialization synchronously at its end.
     */
    private fun initState(state: CouponButtonState, onFinishedInitialization: () -> Unit){

        // set state
        coupon?.let {
            this.currentState = state

            // The list flag is set just for the two text lookups and reset to false right after,
            // so it only affects which texts are chosen.
            it.setList(isList)

            viewBinding?.tvButtonTextActivate?.setText(it.getActivateText(isOnlineShops))
            viewBinding?.tvButtonTextActivated?.setText(it.getActivatedText())

            it.setList(false)

            if (it.showCartDrawable(isOnlineShops)){
                // setCompoundDrawables draws a drawable with its current bounds, so they are set
                // to the intrinsic size first. Without that, the icon would have empty bounds.
                val openCouponDrawable = ContextCompat.getDrawable(this.context, R.drawable.svg_open_in_new)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }

                openCouponDrawable?.let {
                    viewBinding?.tvButtonTextActivate?.setCompoundDrawables(null, null, it, null)
                    viewBinding?.tvButtonTextActivated?.setCompoundDrawables(null, null, it, null)
                }
            }
            else{
                // Clearing both sides stops a reused button from keeping the icon of a coupon that
                // had one.
                viewBinding?.tvButtonTextActivate?.setCompoundDrawables(null, null, null, null)
                viewBinding?.tvButtonTextActivated?.setCompoundDrawables(null, null, null, null)
            }

            // (recursively) measure views to be able to read width and height of views
            viewBinding?.root?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }

        // apply state UI changes
        when(currentState){
            CouponButtonState.NOT_REGISTERED -> {

                this.currentState = CouponButtonState.NOT_REGISTERED

                viewBinding?.vCheckmark?.visibility = INVISIBLE
                viewBinding?.pbLoading?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivated?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = VISIBLE
                // Only LOADING passes true, which sizes the orange background to the spinner
                // instead of the gray background.
                updateOrangeBackgroundWidth(false)
                onFinishedInitialization()
            }
            CouponButtonState.LOADING -> {

                this.currentState = CouponButtonState.LOADING

                viewBinding?.vCheckmark?.visibility = INVISIBLE
                viewBinding?.pbLoading?.visibility = VISIBLE
                viewBinding?.tvButtonTextActivated?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = INVISIBLE
                updateOrangeBackgroundWidth(true)
                onFinishedInitialization()
            }
            CouponButtonState.REGISTERED -> {

                this.currentState = CouponButtonState.REGISTERED

                viewBinding?.vCheckmark?.visibility = VISIBLE
                viewBinding?.pbLoading?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivate?.visibility = INVISIBLE
                viewBinding?.tvButtonTextActivated?.visibility = VISIBLE
                updateOrangeBackgroundWidth(false)
                onFinishedInitialization()
            }
        }
    }

    /**
     * The tint depends on currentState, so this must run after initState has stored the new state.
     * For example, a product-finder coupon gets chip_background on both views only when REGISTERED
     * and gets the default tints in the other two states.
     */
    private fun updateOrangeBackgroundWidth(smallWidth: Boolean){
        coupon?.let {
            if (it.isAsProductFinder && (currentState == CouponButtonState.REGISTERED)){

                viewBinding?.vBackgroundOrange?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chip_background))
                viewBinding?.vBackgroundGray?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chip_background))
            }
            else {
                viewBinding?.vBackgroundOrange?.backgroundTintList = defaultOrangeTint
                viewBinding?.vBackgroundGray?.backgroundTintList = defaultGrayTint
            }
        }
        // The cast to a non-null ConstraintLayout.LayoutParams throws if the binding or the orange
        // view is missing, so this relies on init having inflated the layout.
        val params = viewBinding?.vBackgroundOrange?.layoutParams as ConstraintLayout.LayoutParams
        // The spinner width is used while loading and the gray background width otherwise. A
        // missing view gives 0. The spinner width is read from the measure pass in initState; the
        // gray width is 0 before the first layout, which the ConstraintLayout takes as the full
        // width between the constraints, as the gray background has.
        params.width = (if(smallWidth) viewBinding?.pbLoading?.measuredWidth
            else viewBinding?.vBackgroundGray?.width) ?: 0
        // Assigning the params back requests a new layout, which applies the width.
        viewBinding?.vBackgroundOrange?.layoutParams = params
        viewBinding?.vBackgroundOrange?.invalidate()
    }

    // catch via event
    fun activatedCouponEvent(event: CouponActivationEvent){

        // finish the loading animation only if the event belongs to this button's coupon
        if (event.coupon.publicPromotionId == coupon?.publicPromotionId) {
            // The device vibrates for both successful and failed events.
            this.context.vibrate()
            if (animationRunningObservable.get()){
                // The callback runs on the next change of the flag, which is the set(false) in the
                // running animation's onAnimationEnd. It removes itself first so the finishing
                // animation starts only once.
                animationRunningObservable.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        animationRunningObservable.removeOnPropertyChangedCallback(this)
                        finishLoadingAnimation(event.isSuccessful)
                    }
                })
            }
            else {
                finishLoadingAnimation(event.isSuccessful)
            }
        }
    }

    /**
     * Passes the orange background, its current width and the whole button's width to
     * CouponButtonAnimation. On success the checkmark scales in when the animation starts and the
     * activated text shows at the end. On failure no checkmark appears and the activate text
     * returns.
     */
    fun finishLoadingAnimation(successful: Boolean){
        CouponButtonAnimation(viewBinding?.vBackgroundOrange, viewBinding?.vBackgroundOrange?.width, this@CouponButton.width).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = ANIMATION_DURATION
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    animationRunningObservable.set(true)
                    viewBinding?.pbLoading?.visibility = INVISIBLE
                    if (successful) viewBinding?.vCheckmark?.scaleIn(ANIMATION_DURATION)
                }
                override fun onAnimationEnd(animation: Animation) {
                    animationRunningObservable.set(false)
                    viewBinding?.tvButtonTextActivate?.visibility = if (successful) INVISIBLE else VISIBLE
                    viewBinding?.tvButtonTextActivated?.visibility = if (!successful) INVISIBLE else VISIBLE
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }.let {
            viewBinding?.vBackgroundOrange?.startAnimation(it)
        }
    }

    /**
     * Hides both texts when the animation starts. The spinner appears, and onAnimationFinished
     * runs, only in onAnimationEnd, so any caller work waits until the animation has ended.
     */
    fun startLoadingAnimation(onAnimationFinished: () -> Unit){
        // Unlike finishLoadingAnimation, the third argument is the button's height rather than its
        // width.
        CouponButtonAnimation(viewBinding?.vBackgroundOrange, viewBinding?.vBackgroundOrange?.width, this@CouponButton.height).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = ANIMATION_DURATION
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    animationRunningObservable.set(true)
                    viewBinding?.tvButtonTextActivate?.visibility = INVISIBLE
                    viewBinding?.tvButtonTextActivated?.visibility = INVISIBLE
                }
                override fun onAnimationEnd(animation: Animation) {
                    animationRunningObservable.set(false)
                    viewBinding?.pbLoading?.visibility = VISIBLE
                    onAnimationFinished.invoke()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }.let {
            viewBinding?.vBackgroundOrange?.startAnimation(it)
        }
    }
}
