/*
 * Draws a circular countdown made of a filled background disc, a ring of short arc segments (one
 * per remaining second), and the remaining seconds as centered text. initTimer sets the total time
 * and must come before startTimer. startTimer creates a PreciseCountdown from that duration in
 * milliseconds. Its ticks update the remaining time and post redraws, and when it finishes the
 * listener's onTimeout is called. In the last five seconds the ring turns red and the text color
 * depends on the millisecond remainder. stop returns the result of the countdown's stop, or 1 if
 * no countdown was started.
 */
package de.zennofen.app.views.quiz

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import de.zennofen.app.R
import de.zennofen.app.utils.PreciseCountdown

import kotlin.math.min

class QuizTimer : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }


    val TAG = QuizTimer::class.java.name
    private val STROKE_WIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics)
    private val TEXT_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28F, resources.displayMetrics)

    private var timerBackgroundColor = R.color.gray_background
    private var textRect = Rect()

    private var backgroundPaint = Paint()
    private var foregroundPaint = Paint()
    private var textPaint = Paint()

    private var countDownTimer: PreciseCountdown? = null

    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f
    private var rectF: RectF? = null

    /**
     * Total seconds from initTimer; this value sets the size of each arc segment in onDraw.
     */
    private var seconds: Long = 0
    /**
     * Remaining time rounded to whole seconds; onDraw draws one arc segment per remaining second
     * and shows this number as the text.
     */
    private var remainingSeconds: Long = 0
    /**
     * Exact remaining milliseconds, used only to choose the text color in the last seconds.
     */
    private var remainingMilliseconds: Long = 0

    fun init() {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = ContextCompat.getColor(context, R.color.gray_background)
        backgroundPaint.style = Paint.Style.FILL

        foregroundPaint.isAntiAlias = true
        foregroundPaint.color = ContextCompat.getColor(context, R.color.dc_primary_yellow)
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = STROKE_WIDTH

        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color.dc_primary)
        textPaint.textSize = TEXT_SIZE
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.textAlign = Paint.Align.CENTER
    }


    fun initTimer(seconds: Long) {
        this.seconds = seconds
        this.remainingSeconds = seconds
        // This is a whole multiple of 1000, so before the first tick a timer of 5 seconds or less
        // draws its text in gray_background.
        this.remainingMilliseconds = seconds * 1000
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Geometry is taken from the measured size and cached until that size changes. The oval is
        // inset by half the stroke so the ring is not clipped at the edges.
        if (rectF == null || centerX != measuredWidth / 2F || centerY != measuredHeight / 2F) {
            centerX = measuredWidth / 2F
            centerY = measuredHeight / 2F
            radius = min (centerX, centerY)
            rectF = RectF(centerX - radius + STROKE_WIDTH / 2, centerY - radius + STROKE_WIDTH / 2, centerX + radius - STROKE_WIDTH / 2, centerY + radius - STROKE_WIDTH / 2)
        }

        if (remainingSeconds <= 5) {
            foregroundPaint.color = ContextCompat.getColor(context, R.color.quiz_red)
            // The text is gray_background only when the remaining milliseconds are an exact
            // multiple of 1000. For example, 3000 gives gray_background and 2500 gives dc_primary.
            textPaint.color = ContextCompat.getColor(context, if (remainingMilliseconds % 1000 == 0L) R.color.gray_background else R.color.dc_primary)
        } else {
            foregroundPaint.color = ContextCompat.getColor(context, R.color.dc_primary_yellow)
            textPaint.color = ContextCompat.getColor(context, R.color.dc_primary)
        }

        canvas.drawCircle(centerX, centerY, width.toFloat() / 2F, backgroundPaint)

        // draw the timer
        val delta = (360f / ((seconds.toInt() * 2).toFloat()))       // notice that we split the total seconds by two due to half circles
        // The first segment ends at 12 o'clock (-90 degrees), and each later one sits two deltas
        // further counter-clockwise. As remainingSeconds drops, segments vanish from the far end
        // of that sequence.
        var startAngle = -90f - delta
        for (offset in 0 until remainingSeconds) {
            canvas.drawArc(rectF!!, startAngle, delta, false, foregroundPaint)
            startAngle -= 2 * delta
        }

        // The measured text height centers the digits vertically around centerY, because drawText
        // positions text by its baseline.
        textPaint.getTextBounds(remainingSeconds.toString(), 0, remainingSeconds.toString().length, textRect);
        canvas.drawText(remainingSeconds.toString(), centerX, (centerY + textRect.height() / 2f), textPaint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 80dp converted to pixels in each direction is the size used when the parent does not fix
        // or cap it.
        var desiredWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, resources.displayMetrics).toInt()
        var desiredHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, resources.displayMetrics).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width: Int
        var height: Int

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = min(desiredWidth, widthSize)
        } else {
            //Be whatever you want
            width = desiredWidth
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = min(desiredHeight, heightSize)
        } else {
            //Be whatever you want
            height = desiredHeight
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height)
    }

    interface TimeoutListener {
        fun onTimeout()
    }

    fun startTimer(listener: TimeoutListener) {
        // The countdown runs from the seconds set by initTimer, and the reference is kept so stop
        // can reach it.
        countDownTimer = object: PreciseCountdown(seconds * 1000, 500) {

            override fun onFinished() {
                // Forcing zero clears every arc and shows 0 before the listener is told the time
                // ran out.
                remainingSeconds = 0
                postInvalidate()
                listener.onTimeout()
            }

            override fun onTick(timeLeft: Long) {
                // The value is rounded to the nearest second: 4499 ms shows 4 and 4500 shows 5. So
                // the red phase (5 or fewer) begins once timeLeft falls below 5500 ms.
                remainingSeconds = Math.round(timeLeft / 1000f).toLong()
                remainingMilliseconds = timeLeft
                // postInvalidate works from any thread, so the redraw does not depend on which
                // thread PreciseCountdown calls back on.
                postInvalidate()
            }
        }.also { it.start() }
    }

    fun stop(): Long {
        // The result is 1 when startTimer was never called.
        return countDownTimer?.stop() ?: 1
    }
}
