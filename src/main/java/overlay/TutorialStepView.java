/*
 * Shows one tutorial step, an image above its description, which the user drags sideways to move
 * between the steps of a TutorialDialog. While the finger moves, the view follows it. On release,
 * a drag past 180 px moves to the next step (leftward) or the previous one (rightward), and a
 * shorter drag slides the view back. Dragging beyond either side of the dialog's step container
 * changes the step at once.
 */
package overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.scanner.ui.TutorialDialog;
import com.quadalin.receiptscanner.R;

public final class TutorialStepView extends LinearLayout {
    /**
     * Raw screen x where the current touch went down; every drag offset is measured from it.
     */
    public int touchStartX = 0;
    public final int swipeThreshold = 180;

    /**
     * Set once a gesture has changed the step or been released; later move events then leave the
     * view where it is.
     */
    public boolean swiping = false;
    /**
     * When set, the next pass through the UP branch only clears it and returns, so a step change
     * is not repeated on release.
     */
    public boolean pendingTouch = false;

    public ImageView image;
    public TextView text;

    public TutorialStepView(Context context,
                            Drawable imageDrawable,
                            CharSequence descriptionText,
                            TutorialDialog dialog) {
        super(context);

        setup(context, dialog);
        image.setImageDrawable(imageDrawable);
        text.setText(descriptionText);
    }

    public final void setup(Context context, TutorialDialog dialog) {
        inflate(context, R.layout.view_tutorial_step, this);
        setGravity(Gravity.CENTER);
        setVisibility(View.INVISIBLE);

        image = findViewById(R.id.tutorial_image);
        text = findViewById(R.id.tutorial_text);

        setOnTouchListener((v, event) -> {
            // On DOWN this offset is computed against the previous touch and left unused.
            int currentX = (int) event.getRawX() - touchStartX;

            switch (event.getAction()) {
                // DOWN records the start and falls into the UP branch, where pendingTouch makes it
                // return straight away.
                case MotionEvent.ACTION_DOWN:
                    touchStartX = (int) event.getRawX();
                    pendingTouch = true;
                    swiping = false;
                    // falls through
                case MotionEvent.ACTION_UP:
                    if (pendingTouch) {
                        pendingTouch = false;
                        return true;
                    }

                    swiping = true;

                    // An offset of -200, for example, moves to the next step.
                    if (-swipeThreshold > currentX) {
                        dialog.goToNextStep();
                        return false;
                    } else if (swipeThreshold < currentX) {
                        dialog.goToPreviousStep();
                        return false;
                    } else {
                        // A shorter drag slides back to x 0 over 100 ms, then falls through to
                        // MOVE, where swiping makes it return true.
                        v.animate().x(0).setDuration(100).start();
                    }
                    // falls through
                case MotionEvent.ACTION_MOVE:
                    if (swiping) {
                        return true;
                    }

                    // Leaving past the container's left edge moves forward at once, and passing
                    // its left edge plus this view's width moves back.
                    int[] coordinates = {0, 0};
                    dialog.stepsContainer.getLocationOnScreen(coordinates);

                    if ((int) event.getRawX() < coordinates[0]) {
                        swiping = true;
                        pendingTouch = true;
                        dialog.goToNextStep();
                        return false;
                    } else if ((int) event.getRawX() > coordinates[0] + v.getWidth()) {
                        swiping = true;
                        pendingTouch = true;
                        dialog.goToPreviousStep();
                        return false;
                    }

                    // The view's x is set to the finger's offset from the down position.
                    v.setX(currentX);

                    return true;
                default:
                    return true;
            }
        });
    }
}
