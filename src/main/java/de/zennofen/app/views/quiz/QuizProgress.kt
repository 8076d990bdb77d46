/*
 * Draws a row of equal-width rounded bars, one per quiz question: gray when the question is
 * unanswered, green when the answer value is positive, and red otherwise. update builds the
 * per-question state list from the answers, swaps it in as a whole, and posts a redraw. onDraw
 * reads the list once into a local and lays the bars out from left to right. onMeasure takes the
 * full offered width and a height of 8dp, unless the parent fixes or caps the height.
 */
package de.zennofen.app.views.quiz

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import de.zennofen.app.R

import kotlin.math.min

class QuizProgress : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private val margin = resources.getDimension(R.dimen.margin)
    private val cornerRadius = resources.getDimension(R.dimen.default_corner_radius)
    private var grayPaint = Paint()
    private var greenPaint = Paint()
    private var redPaint = Paint()

    @Volatile
    private var progressList: ArrayList<Boolean?> = ArrayList()

    private fun init() {
        grayPaint.isAntiAlias = true
        grayPaint.color = ContextCompat.getColor(context, R.color.gray_border)
        grayPaint.style = Paint.Style.FILL

        greenPaint.isAntiAlias = true
        greenPaint.color = ContextCompat.getColor(context, R.color.quiz_green)
        greenPaint.style = Paint.Style.FILL

        redPaint.isAntiAlias = true
        redPaint.color = ContextCompat.getColor(context, R.color.quiz_red)
        redPaint.style = Paint.Style.FILL
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The reference is read once so the whole frame uses one consistent list even if update
        // swaps it mid-draw.
        val bars = progressList
        val marginCount = bars.size - 1
        // The bar width is the view width, minus one margin between each pair of bars, divided
        // evenly. For example, width 320, margin 8 and 5 bars gives (320 - 32) / 5 = 57.6.
        val barWidth = ((width - (marginCount.toFloat() * margin)) / bars.size.toFloat())

        var nextBarLeft = 0f
        for (state in bars) {
            // A null state means the question has no answer yet.
            val barPaint = if (state == null) {
                grayPaint
            } else if (state) {
                greenPaint
            } else {
                redPaint
            }

            canvas.drawRoundRect(nextBarLeft, 0f, nextBarLeft + barWidth, height.toFloat(), cornerRadius, cornerRadius, barPaint)
            nextBarLeft += (margin + barWidth)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 8dp converted to pixels; this is the height used unless the parent forces an exact
        // height or a smaller cap.
        val desiredHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics).toInt()

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var height: Int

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
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    fun update(questionCount: Int, answers: List<Double>) {
        val newList = ArrayList<Boolean?>()
        for(index in 0 until questionCount) {
            // Answers beyond questionCount are ignored, and questions without an answer become
            // null.
            if(answers.size > index) {
                // An answer counts as green only when its value is strictly above zero; zero or a
                // negative value becomes red.
                newList.add(answers[index] > 0)
            } else {
                newList.add(null)
            }
        }
        progressList = newList
        // postInvalidate is used so update may be called from a thread other than the UI thread.
        postInvalidate()
    }
}
