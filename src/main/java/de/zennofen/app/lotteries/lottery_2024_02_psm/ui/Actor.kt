/*
 * A base class for sprites drawn on a Canvas, combining a lazily loaded drawable, a TransformProps
 * box and a timed alpha fade. Each frame, draw(canvas, dt) sets the drawable's bounds from
 * transform, advances any running fade by dt, and then draws either directly or through an alpha
 * layer. fadeIn and fadeOut only arm a fade, so alpha changes only while draw keeps being called
 * with frame times. setAspectRatio and setAutoSize size the box from the drawable's intrinsic
 * dimensions and viewWidth, and update is the per-frame hook that subclasses override.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import de.zennofen.app.utils.safeLet

abstract class Actor(
	context: Context,
	@DrawableRes resId: Int,
	x: Int = 0,
	y: Int = 0,
	w: Int = 0,
	val h: Int = 0,
	val viewWidth: Int,
	val viewHeight: Int) {

	/**
	 * An inactive actor is skipped by draw entirely, so it neither renders nor advances its fade.
	 */
	open var active = true

	/**
	 * The resource is loaded on first access; if it comes back null, every drawable call below is
	 * skipped and transform is left as it is.
	 */
	val drawable: Drawable? by lazy {
		AppCompatResources.getDrawable(context, resId)
	}

	val transform = TransformProps(x, y, w, h)
	var alpha: Double = 1.0
	/**
	 * alpha moves by dt/fadeTime per drawn frame. For example, with fadeTime 2.0 and dt 0.5 it
	 * moves 0.25 per frame, so a full fade takes four frames.
	 */
	var fadeTime: Double = 1.0

	private var targetAlpha: Double = 0.0
	private var onFadeComplete: (() -> Unit)? = null
	private var fadeIn: Boolean = false
	private var fadeOut: Boolean = false

	fun draw(canvas: Canvas?, dt: Double) {
		if (canvas == null || !active) {
			return
		}

		val x = transform.x
		val y = transform.y
		// Right and bottom edges come from width and height, so a zero-sized transform gives empty
		// bounds.
		val r = transform.x + transform.w
		val b = transform.y + transform.h
		drawable?.setBounds(x, y, r, b)

		if (fadeIn) {
			fadeIn(dt)
		}
		if (fadeOut) {
			fadeOut(dt)
		}

		// Fully opaque drawables skip the alpha layer
		if (!fadeIn && !fadeOut && !(alpha * 255).toInt().let { it < 255 }) {
			drawable?.draw(canvas)
		} else {
			// Layer alpha is on a 0–255 scale and truncated. For example, alpha 0.5 gives 127.
			canvas.saveLayerAlpha(x.toFloat(), y.toFloat(), r.toFloat(), b.toFloat(), (alpha * 255).toInt())
			drawable?.draw(canvas)
			canvas.restore()
		}
	}

	private fun fadeIn(dt: Double) {
		if (alpha < targetAlpha) {
			alpha += (dt / fadeTime)

			// An overshoot is clamped to the target, and the callback is cleared after it runs, so
			// it fires once per fade.
			if (alpha >= targetAlpha) {
				alpha = targetAlpha
				fadeIn = false

				onFadeComplete?.invoke()
				onFadeComplete = null
			}
		}
	}

	private fun fadeOut(dt: Double) {
		if (alpha > targetAlpha) {
			alpha -= (dt / fadeTime)

			if (alpha <= targetAlpha) {
				alpha = targetAlpha
				fadeOut = false

				onFadeComplete?.invoke()
				onFadeComplete = null
			}
		}
	}

	/**
	 * The fade restarts from fully transparent whatever the current alpha, and any pending
	 * callback is replaced without being called.
	 */
	fun fadeIn(time: Double = 1.0, onComplete: (() -> Unit)? = null) {
		fadeTime = time
		onFadeComplete = onComplete

		alpha = 0.0
		targetAlpha = 1.0

		fadeIn = true
		fadeOut = false
	}

	fun fadeOut(time: Double = 1.0, onComplete: (() -> Unit)? = null) {
		fadeTime = time
		onFadeComplete = onComplete

		alpha = 1.0
		targetAlpha = 0.0

		fadeOut = true
		fadeIn = false
	}

	/**
	 * Returns true for a landscape drawable; with no drawable, it compares the existing width and
	 * height.
	 */
	fun setAspectRatio(): Boolean {
		drawable?.also { d -> transform.w = d.intrinsicWidth }
		drawable?.also { d -> transform.h = d.intrinsicHeight }

		return transform.w > transform.h
	}

	fun setAutoSize(
		viewWidthMultiplier: Double,
		autoOffsetX: Boolean = true,
		autoOffsetY: Boolean = true,
		sizeVertically: Boolean = false,
		overrideX: Int = transform.x,
		overrideY: Int = transform.y
	) {
		val intrinsicWidth = drawable?.intrinsicWidth
		val intrinsicHeight = drawable?.intrinsicHeight

		safeLet(intrinsicWidth, intrinsicHeight) { w, h ->
			val aspectRatio = w.toDouble() / h.toDouble()
			val viewMaxSide = viewWidth
			// Example with sizeVertically true, viewWidth 1000, multiplier 0.1 and a 200x100
			// drawable: the aspect ratio is 2, so aH is 100 and aW is 200.
			val aW = (if (sizeVertically) (viewMaxSide * viewWidthMultiplier * aspectRatio) else viewMaxSide * viewWidthMultiplier)
			val aH = (if (sizeVertically) viewMaxSide * viewWidthMultiplier else (viewMaxSide * viewWidthMultiplier * aspectRatio))

			transform.w = aW.toInt()
			transform.h = aH.toInt()

			// The override point is treated as the centre. For example, overrideX 500 with aW 200
			// gives x 400.
			if (autoOffsetX) {
				transform.x = (overrideX - (aW / 2)).toInt()
			}

			if (autoOffsetY) {
				transform.y = (overrideY - (aH / 2)).toInt()
			}
		}
	}

	/**
	 * The base implementation does nothing beyond the active check; subclasses call it through
	 * super.
	 */
	open fun update(@Suppress("UNUSED_PARAMETER") dt: Double) {
		if (!active) return
	}
}
