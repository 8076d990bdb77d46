/*
 * Turns an image view into a wheel that the user can drag and fling, reporting the colour under a
 * fixed point once a spin ends. onDraw caches the centre and circumference, and onTouchEvent then
 * uses them to turn touch positions into angles. Drags rotate the view directly. On release, a
 * fast enough and far enough drag starts a decelerating ValueAnimator; otherwise the listener gets
 * failedRotation. Both paths go through updateRotation, which wraps the angle and vibrates on each
 * sector change. isRotating blocks touches while an animation runs.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import de.zennofen.app.R
import de.zennofen.app.extensions.randomInRange
import de.zennofen.app.utils.safeLet

import kotlin.math.abs
import kotlin.math.atan2

class FortuneWheelView : AppCompatImageView {

    /**
     * Data binding adapter, so layouts can switch dragging on or off through the isRotationEnabled
     * attribute.
     */
    object FortuneWheelBindingAdapter {
        @JvmStatic
        @BindingAdapter("isRotationEnabled")
        fun setIsRotationEnabled(view: FortuneWheelView, isRotationEnabled: Boolean) {
            view.isRotationEnabled = isRotationEnabled
        }
    }

    companion object {
        val TAG: String = FortuneWheelView::class.java.name
    }

    /**
     * Setting null cancels any running spin, so no result is delivered to a listener that is gone.
     */
    var listener: FortuneWheelListener? = null
        set(value) {
            field = value
            if (field == null) {
                rotationValueAnimator?.cancel()
            }
        }

    private var rotationValueAnimator: ValueAnimator? = null
    private var mVelocityTracker: VelocityTracker? = null
    private var radius: Float = 0.toFloat()
    private var circumference: Float = 0.toFloat()
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    private var mStartAngle: Float = 0.toFloat()
    private var mCurrentAngle: Float = 0.toFloat()
    var isRotating = false
    private var newY: Float? = null
    private var newX: Float? = null

    private var mStartRotation: Float = 0.toFloat()
    private var mEndRotation: Float = 0.toFloat()

    /**
     * Stays false when the view is built in code; the XML path defaults it to true.
     */
    var isRotationEnabled = false
        set(rotationEnabled) {
            field = rotationEnabled
        }
    /**
     * Last sector index reported by getCurrentSector; a change from it triggers a vibration.
     */
    private var previousSector = 0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * The view is shown 1.5 times larger than its laid-out size.
     */
    fun init(attrs: AttributeSet?) {
        setImageResource(R.drawable.clear)
        scaleX = 1.5f
        scaleY = 1.5f

        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.FortuneWheelView)
            isRotationEnabled = ta.getBoolean(R.styleable.FortuneWheelView_isRotationEnabled, true)
            ta.recycle()
        }
    }

    /**
     * Geometry is refreshed on every draw, so touches before the first draw see a zero centre and
     * circumference.
     */
    override fun onDraw(canvas: Canvas) {
        radius = width / 2.toFloat()
        circumference = (2.0 * Math.PI * radius).toFloat()
        centerX = width / 2.toFloat()
        centerY = height / 2.toFloat()

        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The listener is told about every touch, even when the touch is then ignored.
        listener?.touchedFortuneWheel()

        if (isRotating || !isRotationEnabled) {
            return true
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                newX = centerX - event.x
                newY = centerY - event.y
                // Snapshots of the finger angle and of the view rotation at touch-down are the
                // baselines for MOVE and UP.
                mStartAngle = calculateAngle().toFloat()
                mStartRotation = rotation

                mVelocityTracker?.recycle()
                mVelocityTracker = VelocityTracker.obtain()
                mVelocityTracker?.addMovement(event) ?: return true
            }

            MotionEvent.ACTION_MOVE -> {
                newX = centerX - event.x
                newY = centerY - event.y
                mCurrentAngle = calculateAngle().toFloat()

                // This is the angle swept since touch-down, not since the previous MOVE event.
                val degree = mCurrentAngle - mStartAngle

                updateRotation(degree)

                mVelocityTracker?.addMovement(event) ?: return true
            }

            MotionEvent.ACTION_UP -> {
                mEndRotation = rotation

                val degreeDiff = mEndRotation - mStartRotation
                val direction = if (degreeDiff > 0) 1 else -1

                // Units of 1000 give velocities in pixels per second.
                mVelocityTracker?.computeCurrentVelocity(1000)

                mVelocityTracker?.also {
                    // A spin needs a horizontal speed of at least 250 px/s and at least 20 degrees
                    // of drag; the sign of the drag picks the direction.
                    if (abs(it.xVelocity) >= 250f && abs(degreeDiff) >= 20f) {
                        animateRotation(direction, 2000f)
                    } else {
                        animateFailureRotation()
                    }
                }

                mVelocityTracker?.clear() ?: return true

            }
        }

        return true
    }

    private fun animateFailureRotation() {
        listener?.failedRotation()
    }

    /**
     * For example, a 600 px wide view has a circumference of about 1885, so 2000 / 1885 * 4 gives
     * about 4.24 turns, or about 1527 degrees plus the random offset. A zero circumference gives
     * infinity, which is clamped to 5.
     */
    private fun animateRotation(direction: Int, initialVelocity: Float) {
        // number of full turns, limited to 1..5
        var speedFactor = initialVelocity / circumference * 4.0
        if (speedFactor < 1.0) {
            speedFactor = 1.0
        } else if (speedFactor > 5.0) {
            speedFactor = 5.0
        }

        // The randomInRange offset keeps the landing angle from being the same on every spin.
        val startValue = (direction * speedFactor * 360 + randomInRange(0..360)).toFloat()
        var lastAnimatedValue: Float = startValue

        rotationValueAnimator = ValueAnimator.ofFloat(startValue, 0.0f)
        rotationValueAnimator?.duration = 6000
        rotationValueAnimator?.interpolator = DecelerateInterpolator(2.0f)
        // The value falls toward 0, and each frame adds the drop since the last frame, so the
        // frames together rotate by startValue. A negative startValue rises toward 0 and turns the
        // wheel backwards.
        rotationValueAnimator?.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            updateRotation(lastAnimatedValue - animatedValue)
            lastAnimatedValue = animatedValue
        }

        rotationValueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Android also calls this after a cancel, so isRotating is reset either way. The
            // result is read only through whatever listener is still set.
            override fun onAnimationEnd(animation: Animator) {
                isRotating = false
                listener?.finishedRotation(resultPixelColor)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                isRotating = true
            }
        })
        rotationValueAnimator?.start()
    }


    /**
     * Calculate the angle of the touch position relative to the center
     * @return angle in degrees, 0 if no touch position is known
     */
    private fun calculateAngle(): Int {
        // atan2 is measured from the positive x axis of the centre-minus-touch vector, so
        // subtracting 90 makes a touch straight above the centre 0 and one to the right 90. A
        // touch below gives -180. The result is truncated to whole degrees.
        return safeLet(newY, newX) { y, x ->
            val radian = atan2(y.toDouble(), x.toDouble())
            Math.toDegrees(radian).toInt() - 90
        } ?: 0
    }

    /**
     * @param pDegree 0.0 to 360.0
     * @return index of the sector, 0 to 7
     */
    private fun getCurrentSector(pDegree: Float): Int {
        // Sectors are 45 degrees wide and centred on multiples of 45. Shared boundaries go to the
        // lower sector, and values above 337.5 wrap to sector 0. For example, 100 falls in sector
        // 2.
        if (pDegree in 0f..22.5f) return 0
        if (pDegree in 22.5f..(67.5f)) return 1
        if (pDegree in 67.5f..(112.5f)) return 2
        if (pDegree in 112.5f..(157.5f)) return 3
        if (pDegree in 157.5f..(202.5f)) return 4
        if (pDegree in 202.5f..(247.5f)) return 5
        if (pDegree in 247.5f..(292.5f)) return 6
        return if (pDegree in 292.5f..(337.5f)) 7 else 0
    }

    private val resultPixelColor: Int
        get() {
            // This requires the drawable to be a BitmapDrawable, or the cast throws.
            val bd = drawable as BitmapDrawable

            val origBitmap = bd.bitmap

            val matrix = Matrix()
            matrix.postRotate(rotation)

            // The bitmap is rotated by the view's current angle, so the sampled point, half the
            // width across and a third of the height down, reads whatever part of the wheel now
            // sits there.
            val scaledBitmap = Bitmap.createBitmap(origBitmap, 0, 0, origBitmap.width, origBitmap.height, matrix, true)

            val pixel = scaledBitmap.getPixel(scaledBitmap.width / 2, scaledBitmap.height / 3)

            // Alpha is dropped, so the reported colour is always opaque.
            return Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
        }

    private fun vibrate() {
        try {
            // API 26 and later need a VibrationEffect. Both branches give a 25 ms pulse, and any
            // exception is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createOneShot(
                        25,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(25)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
        }
    }

    /**
     * The remainder keeps the rotation within -360 to 360 with its sign kept, and abs maps it into
     * the 0 to 360 range that getCurrentSector expects.
     */
    private fun updateRotation(degree: Float) {
        // Update the rotation of the fortune wheel
        rotation = (rotation + degree) % 360

        // Calculate sector and vibrate on sector transition
        val currentSector = getCurrentSector(abs(rotation))

        if (currentSector != previousSector) {
            vibrate()
            previousSector = currentSector
        }
    }

    /**
     * Callbacks: the result colour after a spin, every touch, and a release too weak to start a
     * spin.
     */
    interface FortuneWheelListener {
        fun finishedRotation(resultColor: Int)

        fun touchedFortuneWheel()

        fun failedRotation()
    }

}
