/*
 * A Scroller that scales each duration passed to startScroll by a settable factor, which starts at
 * 1, and leaves the rest of the scrolling behaviour as it is.
 */
package de.zennofen.app.views.viewpager.customduration;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scroll durations are multiplied by a factor (2.0 = half the speed).
 */
public class ScrollerCustomDuration extends Scroller {

    private double scrollFactor = 1;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to int: a 250 ms scroll takes 500 ms with factor 2.0 and 125 ms
        // with 0.5.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
