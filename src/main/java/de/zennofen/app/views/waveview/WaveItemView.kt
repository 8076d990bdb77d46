/*
 * Draws one bitmap at a time sliding horizontally across the view. startItemAnimation picks an
 * item from itemList and sets its vertical position and direction. It then drives xPos through an
 * ObjectAnimator whose setter invalidates the view, so onDraw repaints the bitmap at each new
 * offset. The caller's listener is told when the slide ends, or at once if no item is available.
 */
package de.zennofen.app.views.waveview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import de.zennofen.app.extensions.random
import de.zennofen.app.extensions.randomFloat
import de.zennofen.app.utils.Random

class WaveItemView : View {

    interface ItemAnimationFinishedListener {
        fun onItemAnimationFinished()
    }

    val TAG = javaClass.name
    private var currentItem: Bitmap? = null
    private var itemList: MutableList<Bitmap> = arrayListOf()
    private val paint = Paint()
    private var xPos = 0f
    private var yPos = 0f
    private val LEFT_TO_RIGHT = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        paint.apply {
            isAntiAlias = true
        }

        itemList.addAll(
            listOf(
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        currentItem?.let {
            canvas.drawBitmap(it, xPos, yPos, paint)
        }
    }

    @Keep
    fun setXPos(xPos: Float) {
        if (this.xPos != xPos) {
            this.xPos = xPos
            invalidate()
        }
    }

    fun startItemAnimation(listener: ItemAnimationFinishedListener) {
        // Picks a random index; an empty list leaves currentItem null, which falls through to the
        // elvis branch at the end and reports completion immediately.
        currentItem = if (itemList.isEmpty()) null else itemList[(0 until itemList.size).random()]
        currentItem?.let { item ->

            yPos = if (itemList.indexOf(item) == 0) {
                // the first item stays at the bottom
                height.toFloat() - item.height
            } else {
                // other items get a random height
                val minNum = item.height.toFloat() / height
                val maxNum = 0.8f

                // Counts up from the bottom: with height 1000 and a draw of 0.5, yPos = 1000 - 500
                // = 500. A draw equal to minNum puts the bitmap's bottom exactly on the view's
                // bottom edge.
                height.minus((minNum..maxNum).randomFloat() * height)
            }

            val startPosition: Float
            val endPosition: Float
            val leftToRight = Random().nextBoolean()
            if (leftToRight == LEFT_TO_RIGHT) {
                // Starts fully off the left edge and ends just past the right edge; for this
                // direction the bitmap is mirrored horizontally into a new copy, while itemList
                // keeps the unmirrored original.
                startPosition = -item.width.toFloat()
                endPosition = width.toFloat()
                val matrix = Matrix().apply {
                    preScale(-1f, 1f)
                }
                currentItem =
                    Bitmap.createBitmap(item, 0, 0, item.width, item.height, matrix, true)
            } else {
                startPosition = width.toFloat()
                endPosition = -item.width.toFloat()
            }

            ObjectAnimator.ofFloat(
                this,
                "xPos",
                startPosition,
                endPosition
            ).apply {
                // Each slide takes 1500 ms at constant speed; only onAnimationEnd notifies the
                // listener, and Android's Animator also calls it after a cancel.
                duration = 1500
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        listener.onItemAnimationFinished()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        } ?: listener.onItemAnimationFinished()
    }
}
