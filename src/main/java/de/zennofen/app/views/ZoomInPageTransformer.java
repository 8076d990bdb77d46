/*
 * Makes ViewPager pages grow around their centre as they near the middle position. After a
 * page-margin correction, a page at offset 0 is drawn at 1 + scale, and pages at offset ±1 or
 * beyond are drawn at 1.
 */
package de.zennofen.app.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomInPageTransformer implements ViewPager.PageTransformer {

    /**
     * Extra scale added at the centre; for example, 0.2 draws the centred page at 1.2.
     */
    private float scale;

    public ZoomInPageTransformer(float scale) {
        super();
        this.scale = scale;
    }
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        ViewPager parent = (ViewPager) view.getParent();

        float positionOffset;
        if (position < 0) {
            // The margin is expressed as a fraction of page width and moves the position toward
            // zero. For example, a margin of 40 and a width of 400 give 0.1, so -0.5 becomes -0.4.
            float pageeWidthTimesPageMargin = parent.getPageMargin() / (float)pageWidth;
            positionOffset = position + pageeWidthTimesPageMargin;
        } else {
            float pageeWidthTimesPageMargin = parent.getPageMargin() / (float)pageWidth;
            positionOffset = position - pageeWidthTimesPageMargin;
        }

        if (positionOffset >= -1 && positionOffset <= 1) {
            // Zoom falls off linearly. With scale 0.2 and an offset of 0.5, zoom is 0.1 and the
            // page is scaled to 1.1.
            float zoom = scale * (1 - Math.abs(positionOffset));
            float scaleFactor = zoom + 1;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }

        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);

        parent.invalidate();
    }
}
