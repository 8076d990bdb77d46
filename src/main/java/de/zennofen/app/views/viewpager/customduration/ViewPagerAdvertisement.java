/*
 * Measures once to learn its width, measures every attached page at that width with unlimited
 * height, then measures itself exactly at the tallest page's height plus its vertical padding.
 * With an exact height from the parent it measures like its superclass.
 */
package de.zennofen.app.views.viewpager.customduration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pager of banner and teaser carousels: a {@link ViewPagerCustomDuration} that, when its height
 * is not fixed by the parent (wrap_content), is as high as its highest page.
 */
public class ViewPagerAdvertisement extends ViewPagerCustomDuration {

    public ViewPagerAdvertisement(Context context) {
        super(context);
    }

    public ViewPagerAdvertisement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // This first pass fixes the width that the pages are measured against.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only pages currently attached count; an UNSPECIFIED height lets each page report
                // its natural height.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the result is capped: pages 300 px tall in a 250 px limit give
                // 250.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
