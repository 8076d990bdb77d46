package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Base class for a drawable sprite drawn within pixel bounds in a view of viewWidth by viewHeight.
 */
abstract class Actor(
    context: Context,
    @DrawableRes resId: Int,
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    val viewWidth: Int,
    val viewHeight: Int,
){

    // region fields

    private var fadeOut: Boolean = false
    private var fadeIn: Boolean = false
    private var onFadeComplete: (() -> Unit)? = null
    private var targetAlpha = 0.0
    open var active: Boolean = true
    /**
     * The drawable is resolved on first access. If it is null, drawing and sizing do nothing.
     */
    val drawable: Drawable? by lazy { AppCompatResources.getDrawable(context, resId) }
    val transform = TransformProps(x, y, w, h)
    var alpha = 1.0
    var fadeTime = 1.0

    // endregion

    // region methods

    /**
     * Draws the actor onto the canvas
     * @param canvas application canvas
     * @param dt difference time since last update
     */
    fun draw(canvas: Canvas?, dt: Double) {
        // Fade progress advances only here, so a fade pauses while draw is not called or the actor
        // is inactive.
        canvas ?: return

        if (active) {
            val left = transform.x
            val top = transform.y
            val right = transform.x + transform.w
            val bottom = transform.y + transform.h

            drawable?.setBounds(left, top, right, bottom)

            if (fadeIn) {
                fadeIn(dt)
            }

            if (fadeOut) {
                fadeOut(dt)
            }

            // Full opacity draws directly. Otherwise an offscreen layer applies alpha scaled to
            // 0..255, so alpha 0.5 gives 127.
            if (!fadeIn && !fadeOut && (alpha * 255f).toInt() >= 255) {
                drawable?.draw(canvas) ?: return
            } else {
                canvas.saveLayerAlpha(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), (alpha * 255f).toInt())
                drawable?.draw(canvas)
                canvas.restore()
            }

        } // end if()

    }

    /**
     * Makes the actor visible over time
     * @param time the duration of the fade
     * @param onComplete callback when done fading
     */
    fun fadeIn(time: Double = 1.0, onComplete: (() -> Unit)? = null) {
        fadeTime = time
        onFadeComplete = onComplete
        // The fade restarts from fully transparent even if a previous fade was only partly done.
        alpha = 0.0
        targetAlpha = 1.0
        fadeIn = true
        fadeOut = false
    }

    /**
     * Makes the actor invisible over time
     * @param time the duration of the fade
     * @param onComplete callback when done fading
     */
    fun fadeOut(time: Double = 1.0, onComplete: (() -> Unit)? = null) {
        fadeTime = time
        onFadeComplete = onComplete
        alpha = 1.0
        targetAlpha = 0.0
        fadeOut = true
        fadeIn = false
    }

    /**
     * Resizes the actor to match the size of the drawable represented by the actor
     * @return whether the aspect ratio of the drawable is horizontal
     */
    fun setAspectRatio(): Boolean {
        drawable?.let { transform.w = it.intrinsicWidth }
        drawable?.let { transform.h = it.intrinsicHeight }
        // A square drawable counts as not horizontal.
        return transform.w > transform.h
    }

    /**
     * Scales the actor to its size relative to the view
     * @param viewWidthMultiplier the percentage the view width is multiplied to
     * @param autoOffsetX whether to change the x offset to keep the actor centered
     * @param autoOffsetY whether to change the y offset to keep the actor centered
     * @param sizeVertically whether the view proportion is taken from width or height
     * @param overrideX x position around which the actor is centered
     * @param overrideY y position around which the actor is centered
     */
    fun setAutoSize(viewWidthMultiplier: Double, autoOffsetX: Boolean = true, autoOffsetY: Boolean = true, sizeVertically: Boolean = false, overrideX: Int = transform.x, overrideY: Int = transform.y) {
        val width = drawable?.intrinsicWidth ?: return
        val height = drawable?.intrinsicHeight ?: return
        // With sizeVertically, height is view width times the multiplier and width follows the
        // aspect ratio. A 100x200 drawable, viewWidth 1000 and multiplier 0.1 give 50x100.
        val aspectRatio = width.toDouble().div(height)
        val scaledViewWidth = viewWidth.times(viewWidthMultiplier)
        val newWidth = if (sizeVertically) scaledViewWidth.times(aspectRatio) else scaledViewWidth
        val newHeight = if (sizeVertically) scaledViewWidth else scaledViewWidth.div(aspectRatio)
        transform.w = newWidth.toInt()
        transform.h = newHeight.toInt()
        // Centres on the override point, so x becomes overrideX minus half the new width.
        if(autoOffsetX) transform.x = (overrideX-newWidth.div(2)).toInt()
        if(autoOffsetY) transform.y = (overrideY-newHeight.div(2)).toInt()
    }

    /**
     * On every update, whether the actor is visible and its state changes
     * @param dt difference time since last update
     */
    open fun update(dt: Double) {
        // The base class only checks active; subclasses call super and add their own behaviour.
        if (!active) return
    }

    private fun fadeIn(dt: Double) {
        if (alpha< targetAlpha) {
            // Alpha rises by dt/fadeTime per draw. With fadeTime 2.0 and dt 0.5 it gains 0.25 per
            // draw and reaches 1.0 after four draws, then clamps.
            alpha += dt.div(fadeTime)
            if (alpha>= targetAlpha) {
                alpha = targetAlpha
                fadeIn = false
                // The callback is cleared before running so it fires only once per fade.
                val callback = onFadeComplete
                onFadeComplete = null
                callback?.invoke()
            }
        }
    }

    private fun fadeOut(dt: Double) {
        if (alpha> targetAlpha) {
            alpha -= dt.div(fadeTime)
            if (alpha<= targetAlpha) {
                alpha = targetAlpha
                fadeOut = false
                val callback = onFadeComplete
                onFadeComplete = null
                callback?.invoke()
            }
        }
    }

    // endregion

}
