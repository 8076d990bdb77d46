// Stand-in for the bottom navigation library built on the old support library (com.aurelhubert.ahbottomnavigation):
// one tab of the bar, a title and an icon (a drawable, or a drawable resource set later).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {
    private final String title;
    private Drawable drawable;
    private int drawableRes;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    /** Sets the icon from a drawable resource; the bar shows it on its next refresh. */
    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawable = null;
    }

    public Drawable getDrawable(Context context) {
        if (drawable == null && drawableRes != 0) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        return drawable;
    }
}
