/*
 * An AppCompatTextView subclass that only passes its three constructors through to the superclass
 * and adds no behaviour of its own.
 */
package de.renrifen.tools.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HMTTextView extends AppCompatTextView {
    public HMTTextView(Context context) {
        super(context);
    }

    public HMTTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HMTTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
