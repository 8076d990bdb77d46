/*
 * Rotates a wheel image by touch and can spin it to a result. Move events turn the view by the
 * change in finger angle around the center that onDraw measures. On release, a fast and long
 * enough drag starts a decelerating ValueAnimator; otherwise the listener hears of the failure.
 * When the spin ends, the listener receives the color sampled from the rotated bitmap. Sector
 * crossings during a drag or spin trigger a short vibration.
 */
package de.zennofen.app.lotteries.modules

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import de.zennofen.app.R
import de.zennofen.app.extensions.random
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.utils.safeLet

import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.atan2

class FortuneWheelView : AppCompatImageView {

	private var centerX: Float = 0f
	private var centerY: Float = 0f
	private var radius: Float = 0f
	private var circumference: Float = 0f
	private var mCurrentAngle: Float = 0f
	private var mStartAngle: Float = 0f
	/**
	 * Rotation at ACTION_DOWN; mDragRotation collects the signed degrees dragged since then.
	 */
	private var mStartRotation: Float = 0f
	private var mEndRotation: Float = 0f
	private var mDragRotation: Float = 0f
	private var rotationValueAnimator: ValueAnimator? = null
	private var mVelocityTracker: VelocityTracker? = null
	private var newX: Float? = null
	private var newY: Float? = null
	/**
	 * Sector index (0 to 5) last seen by updateRotation, used to vibrate only on a change.
	 */
	private var previousSector: Int = 0

	var isRotating: Boolean = false
	var isRotationEnabled = false

	companion object {
		val TAG = FortuneWheelView::class.java.name
	}

	var listener: FortuneWheelListener? = null
		set(value) {
			field = value
			// Clearing the listener cancels a running spin. ValueAnimator.cancel also calls
			// onAnimationEnd, so isRotating goes back to false.
			if (value == null) rotationValueAnimator?.cancel()
		}

	constructor(context: Context) : super(context) {
		init(null)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		init(attrs)
	}

	fun init(attrs: AttributeSet?) {
		setImageResource(R.drawable.clear)
		setImageResource(R.drawable.dc_2023_gluecksdreh_rad)
		scaleX = 1.5f
		scaleY = 1.5f
		// Built from code without attributes, isRotationEnabled stays false. The XML attribute
		// defaults to true.
		attrs?.let {
			val typedArray = context.obtainStyledAttributes(
				attrs,
				R.styleable.FortuneWheelView
			)
			isRotationEnabled =
				typedArray.getBoolean(R.styleable.FortuneWheelView_isRotationEnabled, true)
			typedArray.recycle()
		}
	}

	/**
	 * Computes radius, circumference and center of the wheel before drawing
	 */
	override fun onDraw(canvas: Canvas) {
		radius = width / 2f
		circumference = (2 * Math.PI * radius).toFloat()
		centerX = width / 2f
		centerY = height / 2f
		super.onDraw(canvas)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Called for every event, even while spinning or disabled.
		listener?.touchedFortuneWheel()
		if (isRotating || !isRotationEnabled)
			return true
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				newX = centerX - event.x
				newY = centerY - event.y
				mStartAngle = calculateAngle().toFloat()
				mStartRotation = rotation
				mDragRotation = 0f
				mVelocityTracker?.recycle()
				mVelocityTracker = VelocityTracker.obtain().also {
					it?.addMovement(event)
				}
			}

			MotionEvent.ACTION_UP -> {
				// rotationDifference therefore equals mDragRotation; a zero drag gets sign -1.
				mEndRotation = mStartRotation + mDragRotation
				val rotationDifference = mEndRotation - mStartRotation
				val sign = if (rotationDifference > 0) 1 else -1
				mVelocityTracker?.computeCurrentVelocity(1000)
				mVelocityTracker?.let {
					// computeCurrentVelocity(1000) gives pixels per second, so a spin needs at
					// least 250 px/s horizontally and a drag of at least 20 degrees. An UP without
					// a preceding DOWN has no tracker and does nothing.
					if (abs(it.xVelocity) >= 250f && abs(rotationDifference) >= 20f) animateRotation(sign)
					else animateFailureRotation()
				}
				mVelocityTracker?.recycle()
				mVelocityTracker = null
			}

			MotionEvent.ACTION_MOVE -> {
				newX = centerX - event.x
				newY = centerY - event.y
				mCurrentAngle = calculateAngle().toFloat()
				// Only the turn since the last move is applied, taken the short way round.
				var angleDiff = mCurrentAngle - mStartAngle
				// For example, going from 170 to -175 gives -345, which is corrected to 15.
				if (angleDiff > 180) angleDiff -= 360 else if (angleDiff < -180) angleDiff += 360
				updateRotation(angleDiff)
				mDragRotation += angleDiff
				mStartAngle = mCurrentAngle
				mVelocityTracker?.addMovement(event)
			}
		}
		return true
	}

	private fun animateFailureRotation() {
		listener?.failedRotation()
	}

	private fun animateRotation(rotationDirection: Int, velocity: Float = 2000f) {
		// Map the velocity to the number of full turns (between 1 and 5)
		val velocityFactor = (velocity / circumference) * 4.0
		val decelerationFactor = when {
			velocityFactor < 1.0 -> 1.0
			velocityFactor > 5.0 -> 5.0
			else -> velocityFactor
		}
		val fullRotation = 360
		// Adds a random 0 to 360 degree offset from the extension so the landing angle varies. The
		// direction sign picks clockwise or counterclockwise.
		val animateFrom = (rotationDirection * decelerationFactor * fullRotation + (0..360).random()).toFloat()
		var previous = animateFrom
		rotationValueAnimator = ValueAnimator.ofFloat(animateFrom, 0f).apply {
			duration = 6000
			interpolator = DecelerateInterpolator(2f)
			addUpdateListener { animation ->
				val value = animation.animatedValue as Float
				// The animator runs from animateFrom down to 0. Applying each step's difference
				// adds up to exactly animateFrom in total, and the decelerate interpolator slows
				// the wheel toward the end.
				updateRotation(previous.minus(value))
				previous = value
			}
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {
					// While true, onTouchEvent ignores input, so a drag cannot disturb the spin.
					isRotating = true
				}

				override fun onAnimationEnd(animation: Animator) {
					isRotating = false
					listener?.finishedRotation(getResultPixelColor(), rotationDirection)
				}

				override fun onAnimationCancel(animation: Animator) {}
				override fun onAnimationRepeat(animation: Animator) {}
			})
			start()
		}
	}

	private fun calculateAngle(): Int {
		return safeLet(newY, newX) { yValue, xValue ->
			(Math.toDegrees(atan2(yValue, xValue).toDouble()).toInt() - 90)
		}
			?: 0
	}

	/**
	 *  Returns the Pixel color of the rotated wheel at a point above the
	 *  middle of the circle (one third of its height)
	 */
	private fun getResultPixelColor(): Int {
		val drawable = drawable
		val bitmap = (drawable as BitmapDrawable).bitmap
		val matrix = Matrix()
		matrix.postRotate(rotation)
		// Rotating with a matrix makes the bitmap grow to its rotated bounding box, so the sample
		// point is taken from the new size.
		val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
		val pixel = rotated.getPixel(rotated.width / 2, rotated.height / 3)
		// Drops alpha so the listener gets an opaque color.
		return Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
	}

	private fun updateRotation(rotationDiff: Float) {
		// The remainder keeps rotation within -360 to 360. A rotation of -130 has an abs of 130,
		// which is sector 2.
		rotation = (rotation + rotationDiff) % 360

		val currentSector = getCurrentSector(abs(rotation))

		if (currentSector != previousSector) {
			context.vibrate(25)
			previousSector = currentSector
		}
	}

	private fun getCurrentSector(rotation: Float): Int {
		// Boundaries belong to the lower sector because the first matching range wins; 60 gives 0.
		return when (rotation) {
			in (0f..60f) -> 0
			in (60f..120f) -> 1
			in (120f..180f) -> 2
			in (180f..240f) -> 3
			in (240f..300f) -> 4
			in (300f..360f) -> 5
			else -> 0
		}
	}

	/**
	 * Lets data binding set isRotationEnabled from layout expressions.
	 */
	object FortuneWheelBindingAdapter {
		@JvmStatic
		@BindingAdapter(value = ["isRotationEnabled"])
		fun setIsRotationEnabled(view: FortuneWheelView, isRotationEnabled: Boolean) {
			view.isRotationEnabled = isRotationEnabled
		}
	}

	interface FortuneWheelListener {
		/**
		 * direction is the sign passed to animateRotation, 1 or -1.
		 */
		fun finishedRotation(resultColor: Int, direction: Int? = null)

		fun failedRotation()

		fun touchedFortuneWheel()
	}
}
