/*
 * Animation and geometry helpers as extension functions on View and ObjectAnimator. The circular
 * reveal and exit pair grow or shrink a circular clip between zero and the diagonal of a
 * RevealAnimationSetting, while blending the view's background between its two colours over the
 * same duration. The reveal waits for the view's next layout change; the exit runs at once if the
 * view is attached, and otherwise calls its callback straight away. The fade and scale helpers use
 * the older Animation class and show the view when the animation starts. The pulse helpers only
 * build an ObjectAnimator, which the caller must start and can later tear down with
 * removeAnimation.
 */
package de.zennofen.app.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import de.zennofen.app.views.RevealAnimationSetting

import kotlin.math.sqrt

/**
 * Adds half the size to the top-left screen position. For example, a view at (100, 200) that is 50
 * by 30 gives (125, 215). Integer division drops the half pixel, so a width of 51 also adds 25.
 */
fun View.centerPoint(): Point {
    val intArray = intArrayOf(0,0)
    this.getLocationOnScreen(intArray)
    intArray[0] = intArray[0] + (width / 2)
    intArray[1] = intArray[1] + (height / 2)
    return Point(intArray[0], intArray[1])
}

/**
 * If the settings are null or the view is detached, no animation runs and onFinishedListener is
 * called at once, so the caller can rely on it in that case too.
 */
fun View.circularExit(revealSettings: RevealAnimationSetting?, onFinishedListener: () -> Unit) {
    if (revealSettings != null && isAttachedToWindow) {
        // Every point of a width-by-height rectangle lies within its diagonal of any point inside
        // it, so this radius covers the whole area from any centre. For example, 300 by 400 gives
        // 500.
        val fromRadius = sqrt(revealSettings.width * revealSettings.width + revealSettings.height * revealSettings.height.toDouble())
        // create the animator for this view (the end radius is zero)
        val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(this, revealSettings.centerX, revealSettings.centerY, fromRadius.toFloat(), 0f)
        // This matches the 400 ms colour animator below, so the clip and the colour finish
        // together.
        circularReveal.duration = 400
        circularReveal.interpolator = FastOutSlowInInterpolator()

        circularReveal.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {}
            // Android's Animator also calls onAnimationEnd after a cancel, so the finish callback
            // runs then as well.
            override fun onAnimationEnd(animation: Animator) { onFinishedListener.invoke() }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        circularReveal.start()


        // These are the reveal's colours in reverse order, so the exit blends back from toColor to
        // fromColor.
        val colorsExit = intArrayOf(revealSettings.toColor, revealSettings.fromColor)
        val colorAnimationExit = ValueAnimator()
        colorAnimationExit.setIntValues(*colorsExit)
        colorAnimationExit.setEvaluator(ArgbEvaluator())
        colorAnimationExit.addUpdateListener { animation -> setBackgroundColor(animation.animatedValue as Int) }
        colorAnimationExit.duration = 400L
        colorAnimationExit.start()
    } else { onFinishedListener.invoke() }
}

/**
 * If the settings are null, nothing is registered and revealListener never fires.
 */
fun View.circularReveal(revealSettings: RevealAnimationSetting?) {

    // Add a listener to get notified when the size of the view changes!
    if (revealSettings != null) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int,
                                        right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int,
                                        oldRight: Int, oldBottom: Int) {
                // Run the animation only once, after the view has been laid out
                v.removeOnLayoutChangeListener(this)
                // get the hypothenuse so the radius is from one corner to the other

                val fromRadius = sqrt(revealSettings.width * revealSettings.width + revealSettings.height * revealSettings.height.toDouble())
                // create the animator for this view (the start radius is zero)
                val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(v, revealSettings.centerX, revealSettings.centerY, 0f, fromRadius.toFloat())
                    .setDuration(600)
                // This uses the same interpolator as circularExit, so the reveal and the exit
                // mirror each other.
                circularReveal.interpolator = FastOutSlowInInterpolator()

                circularReveal.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator) {}
                    // revealListener runs when the clip reaches full size.
                    override fun onAnimationEnd(animation: Animator) { revealSettings.revealListener.invoke() }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })

                circularReveal.start()
                // The background blends from fromColor to toColor over 600 ms, the same as the
                // clip animator.
                val colorsReveal = intArrayOf(revealSettings.fromColor, revealSettings.toColor)
                val colorAnimationReveal = ValueAnimator()
                colorAnimationReveal.setIntValues(*colorsReveal)
                colorAnimationReveal.setEvaluator(ArgbEvaluator())
                colorAnimationReveal.addUpdateListener { animation -> setBackgroundColor(animation.animatedValue as Int) }
                colorAnimationReveal.duration = 600L
                colorAnimationReveal.start()
            }
        })
    }
}

/**
 * This fades alpha from 0 to 1 at a linear rate. Because onAnimationStart sets VISIBLE, a view
 * that is GONE or INVISIBLE can be passed in and will appear when the fade begins.
 */
fun View.fadeIn(
    duration: Long = 300,
    startOffset: Long = 0,
    animationStart: ((Animation) -> Unit) = {},
    animationRepeat: ((Animation) -> Unit) = {},
    animationEnd: ((Animation) -> Unit) = {}) {
    val fadeIn = AlphaAnimation(0f, 1f)
    fadeIn.interpolator = LinearInterpolator()
    fadeIn.duration = duration
    fadeIn.startOffset = startOffset
    fadeIn.setAnimationListener(object : AnimationListener {
        override fun onAnimationStart(animation: Animation) { visibility = View.VISIBLE; animationStart.invoke(animation) }
        override fun onAnimationRepeat(animation: Animation) { animationRepeat.invoke(animation) }
        override fun onAnimationEnd(animation: Animation) { animationEnd.invoke(animation) }
    })

    startAnimation(fadeIn)
}

fun View.fadeOut(
    duration: Long = 300,
    startOffset: Long = 0,
    animationStart: ((Animation) -> Unit) = {},
    animationRepeat: ((Animation) -> Unit) = {},
    animationEnd: ((Animation) -> Unit) = {}) {
    // fillAfter is not set, so the view would snap back to full opacity after the fade. Setting
    // GONE at the end is what keeps it hidden and frees its layout space.
    val fadeOut = AlphaAnimation(1f, 0f)
    fadeOut.interpolator = LinearInterpolator()
    fadeOut.duration = duration
    fadeOut.startOffset = startOffset
    fadeOut.setAnimationListener(object : AnimationListener {
        override fun onAnimationStart(animation: Animation) { visibility = View.VISIBLE
            animationStart.invoke(animation) }
        override fun onAnimationRepeat(animation: Animation) { animationRepeat.invoke(animation) }
        override fun onAnimationEnd(animation: Animation) { visibility = View.GONE
            animationEnd.invoke(animation) }
    })

    startAnimation(fadeOut)
}

fun View.fadeOutWGone(
    duration: Long = 300,
    startOffset: Long = 0,
    animationStart: ((Animation) -> Unit) = {},
    animationRepeat: ((Animation) -> Unit) = {},
    animationEnd: ((Animation) -> Unit) = {}
) {
    // This is the same fade as fadeOut, but it ends in INVISIBLE, so the view keeps its place in
    // the layout.
    val fadeOut = AlphaAnimation(1f, 0f)
    fadeOut.interpolator = LinearInterpolator()
    fadeOut.duration = duration
    fadeOut.startOffset = startOffset
    fadeOut.setAnimationListener(object : AnimationListener {
        override fun onAnimationStart(animation: Animation) { visibility = View.VISIBLE
            animationStart.invoke(animation)
        }
        override fun onAnimationRepeat(animation: Animation) { animationRepeat.invoke(animation) }
        override fun onAnimationEnd(animation: Animation) { visibility = View.INVISIBLE
            animationEnd.invoke(animation) }
    })

    startAnimation(fadeOut)
}

fun View.getBitmapFromView(): Bitmap {
    // Bitmap.createBitmap throws when width or height is 0. Call this only after layout, for
    // example from waitForLayout.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * This returns the top-left corner in window coordinates, not the centre that centerPoint gives.
 */
fun View.getLocationInWindow(): Point {
    val intArray = intArrayOf(0,0)
    this.getLocationInWindow(intArray)
    return Point(intArray[0], intArray[1])
}

/**
 * getLocalVisibleRect fills the rect in the view's own coordinates. The result is true only when
 * neither the top nor the bottom is clipped. Horizontal clipping is not checked.
 */
fun View.isVisibleOnScreen(): Boolean {
    val rect = Rect()
    this.getLocalVisibleRect(rect)
    return rect.top == 0 && rect.bottom == height
}

fun View.pulseAnimation(
    repeatCount: Int = ValueAnimator.INFINITE,
    startDelay: Long = 0,
    animationEnd: ((Animator) -> Unit) = {}
): ObjectAnimator {
    // With one value per property, the animator takes its start value from the view's current
    // scale and pulses toward 1.15.
    val pulseAnimation = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(
            "scaleX", 1.15f),
        PropertyValuesHolder.ofFloat("scaleY", 1.15f))
    pulseAnimation.interpolator = OvershootInterpolator()
    pulseAnimation.duration = 600
    pulseAnimation.startDelay = startDelay
    // REVERSE with INFINITE repeats swings back and forth without stopping. In that case
    // animationEnd fires only when the animator is ended or cancelled.
    pulseAnimation.repeatMode = ObjectAnimator.REVERSE
    pulseAnimation.repeatCount = repeatCount
    pulseAnimation.addListener(object : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) { animationEnd.invoke(animation) }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    })
    // The animator is returned without being started, so the caller must call start().
    return pulseAnimation
}

/**
 * No interpolator is set here, so the animator's default is used.
 */
fun View.pulseBonAnimation(
    animationEnd: ((Animator) -> Unit) = {}): ObjectAnimator {
    val pulseAnimation = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1.125f),
        PropertyValuesHolder.ofFloat("scaleY", 1.125f))
    pulseAnimation.duration = 600
    pulseAnimation.startDelay = 0
    pulseAnimation.repeatMode = ObjectAnimator.REVERSE
    // Four repeats give five 600 ms passes (up, down, up, down, up), about 3 seconds in all. An
    // odd number of passes leaves the view at 1.125 scale when it ends.
    pulseAnimation.repeatCount = 4
    pulseAnimation.addListener(object : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) { animationEnd.invoke(animation) }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    })
    return pulseAnimation
}

/**
 * Zeroing the repeat count and duration before cancel() lets end() jump straight to the final
 * value instead of running more cycles. Listeners are removed last, so end callbacks registered
 * earlier still run during cancel() and end(). Pass false to skip end().
 */
fun ObjectAnimator.removeAnimation(end: Boolean = true) {
    currentPlayTime = 0L
    repeatCount = 0
    duration = 0L
    cancel()
    if (end) end()
    removeAllUpdateListeners()
    removeAllListeners()
}

fun View.scaleIn(duration: Long = 300,
                 startOffset: Long = 0,
                 pivotX: Float = 0.5f,
                 pivotY: Float = 0.5f,
                 animationStart: ((Animation) -> Unit) = {},
                 animationRepeat: ((Animation) -> Unit) = {},
                 animationEnd: ((Animation) -> Unit) = {}
) {
    // This scales both axes from 0 to 1. The pivot is a fraction of the view's own size: 0.5 and
    // 0.5 grow from the centre, 0 and 0 from the top-left corner.
    val scaleIn = ScaleAnimation(
        0.0f,
        1.0f,
        0.0f,
        1.0f,
        Animation.RELATIVE_TO_SELF,
        pivotX,
        Animation.RELATIVE_TO_SELF,
        pivotY)
    scaleIn.apply {
        interpolator = LinearInterpolator()
        this.duration = duration
        this.startOffset = startOffset
        setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) { visibility = View.VISIBLE
                animationStart.invoke(animation)
            }
            override fun onAnimationRepeat(animation: Animation) { animationRepeat.invoke(animation) }
            override fun onAnimationEnd(animation: Animation) { animationEnd.invoke(animation) }
        })
    }
    startAnimation(scaleIn)
}

fun View.waitForLayout(f: () -> Unit) {
    this.viewTreeObserver.apply {
        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The observer is fetched again from the view because the one that was captured
                // may no longer be alive. A dead observer's methods throw.
                val observer = this@waitForLayout.viewTreeObserver
                if (observer.isAlive) {
                    // The listener removes itself before calling f, so each call to waitForLayout
                    // runs f once. Calling waitForLayout twice registers two separate listeners.
                    observer.removeOnGlobalLayoutListener(this)
                    f.invoke()
                }
            }
        })
    }
}

/**
 * The screen point at the centre of the view, as centerPoint gives it.
 */
fun View.getLocationOnScreen(): Point = centerPoint()
