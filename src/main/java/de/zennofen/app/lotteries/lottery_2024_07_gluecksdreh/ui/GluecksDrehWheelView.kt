/*
 * A spinnable wheel image view. Dragging it turns it one way only, and a fast enough release
 * starts a decelerating spin. When the spin ends, the colour under a fixed sample point is
 * reported to the listener. onDraw caches the centre and circumference, which touch handling and
 * spin strength rely on. onTouchEvent follows ACTION_DOWN, MOVE and UP, feeding updateRotation,
 * which both dragging and the animator share and which vibrates on each sector change. isRotating
 * blocks touch input while a spin runs.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui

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

import kotlin.math.abs

class GluecksDrehWheelView : AppCompatImageView {

    private var mStartAngle = 0f
    private var mStartRotation = 0f
    private var mEndRotation = 0f
    private var mDragRotation = 0f

    private var mCurrentAngle = 0f
    private var mVelocityTracker: VelocityTracker? = null
    private var centerX = 0f
    private var centerY = 0f

    private var newX: Float? = null
    private var newY: Float? = null
    private var circumference = 0f
    private var radius = 0f

    var isRotating = false
    var isRotationEnabled = false

    /**
     * Setting null cancels any running spin. ValueAnimator.cancel still calls onAnimationEnd,
     * which resets isRotating, but with no listener no result is delivered.
     */
    var listener: FortuneWheelListener? = null
        set(value) {
            field = value
            value ?: run {
                rotationValueAnimator?.cancel()
            }
        }

    private var rotationValueAnimator: ValueAnimator? = null

    /**
     * touchedFortuneWheel fires on every touch event, even ones that are then ignored.
     */
    interface FortuneWheelListener {
        fun touchedFortuneWheel()
        fun finishedRotation(resultColor: Int, direction: Int? = null)
        fun failedRotation()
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

    /**
     * Example: a 300 px wide view has circumference ≈ 942.5, so 2000/942.5*4 ≈ 8.5, coerced to 5
     * turns, giving 1800° plus the random extra. A 2000 px view gives ≈ 1.27 turns. If onDraw has
     * not run yet, circumference is 0, the quotient is infinite and the result is 5 turns.
     */
    private fun animateRotation(direction: Int, velocity: Float = 2000f) {
        val coroutineDuration: Long = 6000
        // Number of full turns, derived from the swipe speed and limited to 1..5
        val angleMultiplier = (velocity / circumference) * 4.0
        val effectiveAngle = angleMultiplier.coerceIn(1.0..5.0)
        val randomAngle = (0..360).random()

        val degrees = ((direction * effectiveAngle) * 360 + randomAngle).toFloat()

        var previousValue = degrees
        // The animator counts down from degrees to 0. Each frame passes the positive drop since
        // the last frame, so the steps add up to exactly degrees. DecelerateInterpolator(2f) makes
        // the early steps large and the late ones small.
        rotationValueAnimator = ValueAnimator.ofFloat(degrees, 0f).apply {
            duration = coroutineDuration
            interpolator = DecelerateInterpolator(2f)
            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                updateRotation(previousValue - currentValue)
                previousValue = currentValue
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                        isRotating = true
                }

                // The result is sampled only here, after the final frame has set rotation.
                override fun onAnimationEnd(animation: Animator) {
                    isRotating = false
                    listener?.finishedRotation(getResultPixelColor(), direction)
                }
                override fun onAnimationCancel(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
            })
            start()
        }
    }

    /**
     * newX/newY point from the touch to the view centre. atan2 gives -180..180, truncated to Int
     * and shifted by -90, so the result lies in -270..90. Before any ACTION_DOWN the values are
     * null and 0 is returned.
     */
    private fun calculateAngle(): Int {
        val angle = safeLet(newY, newX) { safeY, safeX ->
            Math.toDegrees(Math.atan2(safeY.toDouble(), safeX.toDouble())).toInt() - 90
        }
        return angle ?: 0
    }

    private fun animateFailureRotation() {
        listener?.failedRotation()
    }

    private fun updateRotation(
        rotationDiff: Float
    ) {
        // Kotlin % keeps the sign, so rotation stays within (-360, 360). Example: 350 + 20 = 370
        // becomes 10, which is sector 0.
        rotation = (rotation + rotationDiff) % 360
        val currentSection = getCurrentSector(abs(rotation))
        if (currentSection != previousSector) {
            context.vibrate(25L)
            previousSector = currentSection
        }
    }

    private var previousSector = 0

    /**
     * Six 60° sectors. Because when tests in order, a shared edge such as exactly 60 falls into
     * the lower sector (0).
     */
    private fun getCurrentSector(rotation: Float): Int {
        return when {
            rotation in 0f..60f -> 0
            rotation in 60f..120f -> 1
            rotation in 120f..180f -> 2
            rotation in 180f..240f -> 3
            rotation in 240f..300f -> 4
            rotation in 300f..360f -> 5
            else -> 0
        }
    }

    /**
     * Without attrs (the one-argument constructor), isRotationEnabled stays false. With attrs it
     * defaults to true.
     */
    fun init(attrs: AttributeSet?) {
        setImageResource(R.drawable.clear)
        setImageResource(R.drawable.dc_2023_gluecksdreh_rad)
        scaleX = 1.5f
        scaleY = 1.5f

        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.FortuneWheelView
            )
            isRotationEnabled = typedArray.getBoolean(R.styleable.FortuneWheelView_isRotationEnabled, true)
            typedArray.recycle()
        }
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. Rotating enlarges the copied
     * bitmap's bounding box around the same centre, so (width/2, height/3) still lies above the
     * centre. Alpha is dropped and the colour is rebuilt as opaque RGB.
     */
    private fun getResultPixelColor(): Int {
        ((this@GluecksDrehWheelView.drawable) as BitmapDrawable).bitmap.run {
            val matrix = Matrix().apply {
                postRotate(this@GluecksDrehWheelView.rotation)
            }
            return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
                .run {
                    // Sample the pixel in the upper middle of the rotated wheel
                    val centerPixel = this.getPixel(this.width / 2, this.height / 3)
                    val sRed: Int = Color.red(centerPixel)
                    val sGreen: Int = Color.green(centerPixel)
                    val sBlue: Int = Color.blue(centerPixel)
                    Color.rgb(sRed, sGreen, sBlue)
                }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Size values are only refreshed when drawing. A touch before the first draw sees a centre
        // of (0, 0).
        radius = (this.width / 2f)
        circumference = (2 * Math.PI * radius).toFloat()

        centerX = this.width / 2f
        centerY = this.height / 2f

        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        listener?.touchedFortuneWheel()

        // The event is still consumed, so it does not pass to parents while blocked.
        if (isRotating || !isRotationEnabled) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                newX = centerX - event.x
                newY = centerY - event.y
                mStartAngle = calculateAngle().toFloat()
                mStartRotation = rotation
                mDragRotation = 0f

                mVelocityTracker?.recycle()
                mVelocityTracker = VelocityTracker.obtain()
                mVelocityTracker?.addMovement(event)
            }

            MotionEvent.ACTION_MOVE -> {
                newX = centerX - event.x
                newY = centerY - event.y
                mCurrentAngle = calculateAngle().toFloat()

                // Only increases in angle are applied. Backward drags are ignored, and since
                // mStartAngle is not updated then, the drag must come back past it before it
                // counts again.
                if (mCurrentAngle > mStartAngle) {
                    updateRotation(mCurrentAngle - mStartAngle)
                    mDragRotation += mCurrentAngle - mStartAngle
                    mStartAngle = mCurrentAngle
                }

                mVelocityTracker?.addMovement(event)
            }

            MotionEvent.ACTION_UP -> {

                // This makes rotationDiff equal to mDragRotation, the total forward drag of this
                // gesture.
                mEndRotation = mStartRotation + mDragRotation

                val rotationDiff = mEndRotation - mStartRotation

                if (rotationDiff > 0) {

                    // Units of 1000 give velocities in pixels per second.
                    mVelocityTracker?.computeCurrentVelocity(1000)

                        mVelocityTracker?.let {
                            val velocityY = it.xVelocity
                            // The horizontal release velocity must be at least 250 px/s and the
                            // drag at least 20°. Example: 30° at -400 px/s spins, while 10° at any
                            // speed fails. The measured speed is not passed on, so the default
                            // velocity sets the spin strength.
                            if (abs(velocityY) >= 250 && abs(rotationDiff) >= 20) {
                                animateRotation(direction = 1)
                            } else {
                                animateFailureRotation()
                            }
                        }

                }

                // The tracker is released on every ACTION_UP and recreated on the next
                // ACTION_DOWN.
                mVelocityTracker?.recycle()
                mVelocityTracker = null
            }
        }
        return true
    }

    object FortuneWheelBindingAdapter {
        /**
         * Lets data-binding layouts set isRotationEnabled through the attribute of the same name.
         */
        @BindingAdapter("isRotationEnabled")
        @JvmStatic
        fun setIsRotationEnabled(view: GluecksDrehWheelView, isRotationEnabled: Boolean) {
            view.isRotationEnabled = isRotationEnabled
        }
    }

    companion object {
        val TAG = GluecksDrehWheelView::class.java.name
    }

}
