/*
 * Turns raw touch events on a View into four directional swipe callbacks by passing every event to
 * a GestureDetector whose inner listener judges each fling. The axis with the larger movement
 * picks the direction, and a fling counts only when both its distance and its velocity on that
 * axis exceed 100. Callbacks are optional, and a missing one just means that swipe does nothing.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class OnSwipeTouchListener(
    private var onSwipeRight: (() -> Unit)? = null,
    private var onSwipeLeft: (() -> Unit)? = null,
    private var onSwipeUp: (() -> Unit)? = null,
    private var onSwipeDown: (() -> Unit)? = null,
    context: Context?
) : View.OnTouchListener {

    /**
     * The distance is in pixels between the start and end events; the velocity is as
     * GestureDetector reports it, in pixels per second.
     */
    private val SWIPE_THRESHOLD = 100
    private val SWIPE_VELOCITY_THRESHOLD = 100

    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The detector's result is returned as the listener's result, which decides whether the
        // view keeps receiving the rest of the gesture.
        return gestureDetector.onTouchEvent(motionEvent)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event is needed, because a View.OnTouchListener that returns false for
         * ACTION_DOWN gets no further events of that gesture and no fling would ever be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
        ): Boolean {
            var result = false
            try {
                // A null start event throws here and is caught below, so that fling is reported as
                // unhandled.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // Ties go to the vertical branch. Example: diffX -150, diffY 40 and velocityX -800
                // result in a left swipe.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight?.invoke()
                        } else {
                            onSwipeLeft?.invoke()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Screen y grows downward, so a positive diffY is a downward swipe.
                    if (diffY > 0) {
                        onSwipeDown?.invoke()
                    } else {
                        onSwipeUp?.invoke()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }
}
