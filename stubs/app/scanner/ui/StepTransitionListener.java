// Stand-in for the receipt scanner SDK's tutorial step transition listener (maker's code, not in the checkout):
// once the step that was left has slid out, it goes back to its place (a swipe may have moved it).
package app.scanner.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

public final class StepTransitionListener implements Transition.TransitionListener {

    public final View previousStep;

    public StepTransitionListener(View previousStep) {
        this.previousStep = previousStep;
    }

    @Override public void onTransitionStart(@NonNull Transition transition) {}

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        previousStep.setX(0);
    }

    @Override public void onTransitionCancel(@NonNull Transition transition) {}

    @Override public void onTransitionPause(@NonNull Transition transition) {}

    @Override public void onTransitionResume(@NonNull Transition transition) {}
}
