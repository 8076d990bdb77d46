/*
 * Pager that measures every attached page at its natural height and, unless its own height is
 * fixed by an exact spec, makes itself exactly as tall as the tallest page plus its vertical
 * padding. Without attached pages, or with an exact spec, the parent's spec is used as it is.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Coupon slider pager that takes the height of its tallest page, so it can wrap its content
 * inside a list.
 */
class CouponSliderViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each page report the full height of its content rather than a
            // height cut to fit the parent.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            if (child.measuredHeight > height) height = child.measuredHeight
        }
        // Example: pages of 280 and 310 px with 8 px padding at top and bottom under a
        // wrap_content spec give an exact height of 326 px.
        val newHeightSpec = if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
