package de.zennofen.app.views.viewpager.dynamicheight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height follows its first child instead of the parent's spec.
 */
public class DynamicHeightViewPager extends ViewPager {

    public DynamicHeightViewPager(Context context) {
        super(context);
    }

    public DynamicHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calculate the equivalent of a spec we get from onMeasure for the pager view, but for the size of the current page
     *
     * @param measureSpec The measureSpec we get from onMeasure for the body pager view
     * @param currentView The currently displayed page, for which we want to calculate the dimen
     * @return The height size pixels for the current page. This size is compatible with the measure spec for the body pager.
     */
    private int measureHeight(int measureSpec, View currentView) {


        // A null view gives 0 for AT_MOST and UNSPECIFIED. EXACTLY returns specSize regardless of
        // the page.
        int result = 0;

        int specSize = MeasureSpec.getSize(measureSpec);

        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.AT_MOST: {
                if (currentView != null) {
                    result = Math.min(currentView.getMeasuredHeight(), specSize);
                } else {
                    result = Math.min(0, specSize);
                }
                break;
            }
            case MeasureSpec.UNSPECIFIED: {

                if (currentView != null) {
                    result = currentView.getMeasuredHeight();
                }
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the width and lays out the pages. Only the height is replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first child is the page whose height is used
        View currentView = getChildAt(0);

        if (currentView != null) {
            // The child gets the pager's own specs, so an AT_MOST limit already caps its height
            // before measureHeight caps it again.
            currentView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Now we know the size of the current view and the original measure spec for the ViewPager,
        // calculate a correct measure spec for the ViewPager and set dimensions
        int heightSpec = measureHeight(heightMeasureSpec, currentView);
        // Replaces the height super measured while keeping its width.
        setMeasuredDimension(getMeasuredWidth(), heightSpec);
    }
}
