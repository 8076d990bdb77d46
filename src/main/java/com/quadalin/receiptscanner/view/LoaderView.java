/*
 * Inflates the loader layout into itself, sets the rotation animation on its spinner, and consumes
 * every touch it receives, so the views beneath cannot be used while it is shown.
 */
package com.quadalin.receiptscanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadalin.receiptscanner.R;

public class LoaderView extends ConstraintLayout {

    public LoaderView(Context context) {
        super(context);
        init(context);
    }

    public LoaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public final void init(Context context) {
        inflate(context, R.layout.loader, this);
        // The animation loaded from resources starts on the spinner's first drawn frame after
        // setAnimation, not at this call.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotation);
        View spinner = findViewById(R.id.loader_spinner);
        spinner.setAnimation(animation);

        this.setEnabled(false);
        // Swallow all touches so the views underneath the loader stay blocked
        this.setOnTouchListener((view, motionEvent) -> true);
    }
}
