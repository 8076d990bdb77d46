// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator: the served 5.0 is compiled for Java 18,
// which the JDK 17 here cannot load, and 4.2 lacks attachTo. Draws one dot per page of the attached
// pager and highlights the current one; only what the app calls.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    var dotsColor: Int = Color.LTGRAY
    var selectedDotColor: Int = Color.DKGRAY
    private var count: () -> Int = { 0 }
    private var current: () -> Int = { 0 }

    init {
        setWillNotDraw(false)
    }

    fun attachTo(pager: ViewPager) {
        count = { pager.adapter?.count ?: 0 }
        current = { pager.currentItem }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    fun attachTo(pager: ViewPager2) {
        count = { pager.adapter?.itemCount ?: 0 }
        current = { pager.currentItem }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (16 * density).toInt()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // the dots are drawn, not children: a wrapping height is the dots' own
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) setMeasuredDimension(measuredWidth, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = count()
        if (n <= 0) return
        val radius = 4 * density
        val step = 4 * radius
        var x = (width - (n - 1) * step) / 2f
        for (i in 0 until n) {
            paint.color = if (i == current()) selectedDotColor else dotsColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
