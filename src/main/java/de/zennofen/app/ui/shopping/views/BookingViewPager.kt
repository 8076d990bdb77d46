package de.zennofen.app.ui.shopping.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.views.viewpager.customduration.ScrollerCustomDuration

/**
 * A custom [ViewPager] that can be wrapped in a layout with layout_height="wrap_content".
 */
class BookingViewPager : ViewPager {

    private var mScroller: ScrollerCustomDuration? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Runs after the super constructor, so the ViewPager's fields already exist.
        postInitViewPager()
    }

    /**
     * Replaces the private scroller of [ViewPager] with one whose scroll duration can be scaled.
     */
    private fun postInitViewPager() {
        // Reflection on private fields can fail; the exception is ignored, mScroller stays null
        // and setScrollDurationFactor does nothing.
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val interpolator = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolator.isAccessible = true

            mScroller = ScrollerCustomDuration(context, interpolator.get(null) as Interpolator)
            scroller.set(this, mScroller)
        } catch (e: Exception) {

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
        // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
        var heightMeasureSpecVal = heightMeasureSpec
        // An EXACTLY parent keeps its own height spec.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpecVal)
            var height = 0

            for (i in 0 until this.childCount) {
                val child = getChildAt(i)
                // Each child is measured with unbounded height to get its natural height; the
                // tallest one sets the pager height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > height)
                    height = h
            }

            heightMeasureSpecVal = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        }

        // 32 lands in the size bits of the spec: a measured height of 400 becomes 432. An EXACTLY
        // parent spec is passed on unchanged.
        if (mode != MeasureSpec.EXACTLY) heightMeasureSpecVal += 32

        super.onMeasure(widthMeasureSpec, heightMeasureSpecVal)
    }

    /**
     * Scales the duration of page scroll animations.
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        mScroller?.setScrollDurationFactor(scrollFactor)
    }
}
