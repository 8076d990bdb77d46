/*
 * A horizontal scroll view that ignores all touch input on itself, so it only moves when code
 * scrolls it, such as through scrollTo; returning false from both hooks leaves events to other
 * views.
 */
package de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class NonInteractiveScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Prevent intercepting touch events
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Prevent handling touch events
        return false
    }

}
