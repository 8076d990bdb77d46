/*
 * Subclasses AppCompatButton without adding behavior; each constructor passes its context,
 * attributes and default style attribute unchanged to the superclass.
 */
package de.renrifen.tools.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class HMTButton extends AppCompatButton {

    public HMTButton(Context context) {
        super(context);
    }

    public HMTButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HMTButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
