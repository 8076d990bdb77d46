/*
 * Builds a paged tutorial dialog with one TutorialStepView and one round dot per label, stacked in
 * a container, where only the current step is visible and only its dot is coloured. Images and
 * labels come straight from AppState when flashEnabled is set; otherwise seven bundled resources
 * are used, each replaced by a non-null AppState entry at the same index. currentStep is the
 * shared cursor that goToNextStep, goToPreviousStep and moveStep all read and change. Each step
 * view is given this dialog, and the next button advances until the last step, then dismisses.
 */
package app.scanner.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.quadalin.receiptscanner.R;

import app.imaging.AppState;

import overlay.TutorialStepView;

import java.util.ArrayList;

public class TutorialDialog extends DialogFragment {
    public AlertDialog.Builder dialogBuilder;
    public FrameLayout stepsContainer;
    /**
     * Raw lists whose elements are cast back to TutorialStepView or CardView on use; index i of
     * each list belongs to the same step.
     */
    public final ArrayList stepViews = new ArrayList<TutorialStepView>();
    public final ArrayList dotViews = new ArrayList<CardView>();
    /**
     * Index into stepViews and dotViews, kept by moveStep between 0 and size − 1.
     */
    public int currentStep = 0;

    public Button nextButton;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogBuilder = new AlertDialog.Builder(getActivity());

        Drawable[] overlayDrawables;
        // With flashEnabled the AppState arrays are used as they stand, so their lengths alone set
        // the number of steps.
        if (AppState.flashEnabled) {
            overlayDrawables = AppState.overlayDrawables;
        } else {
            Resources res = getContext().getResources();
            Drawable[] defaultDrawables = new Drawable[]{
                    res.getDrawable(R.drawable.tutorial_1),
                    res.getDrawable(R.drawable.tutorial_2),
                    res.getDrawable(R.drawable.tutorial_3),
                    res.getDrawable(R.drawable.tutorial_4),
                    res.getDrawable(R.drawable.tutorial_5),
                    res.getDrawable(R.drawable.tutorial_6),
                    res.getDrawable(R.drawable.tutorial_7),
            };

            // Only the first seven slots can be overridden, and a shorter AppState array leaves
            // the rest at their defaults; for example, a length-3 array whose slot 1 is null
            // replaces slots 0 and 2 only.
            for (int i = 0; i < 7; i++) {
                if (AppState.overlayDrawables.length > i) {
                    if (AppState.overlayDrawables[i] != null) {
                        defaultDrawables[i] = AppState.overlayDrawables[i];
                    }
                }
            }

            overlayDrawables = defaultDrawables;
        }


        CharSequence[] labels;
        if (AppState.flashEnabled) {
            labels = AppState.labels;
        } else {
            Resources res = getContext().getResources();
            CharSequence[] defaultLabels = new CharSequence[]{
                    res.getText(R.string.QUADALIN_tutorial_1),
                    res.getText(R.string.QUADALIN_tutorial_2),
                    res.getText(R.string.QUADALIN_tutorial_3),
                    res.getText(R.string.QUADALIN_tutorial_4),
                    res.getText(R.string.QUADALIN_tutorial_5),
                    res.getText(R.string.QUADALIN_tutorial_6),
                    res.getText(R.string.QUADALIN_tutorial_7)
            };
            for (int i = 0; i < 7; i++) {
                if (AppState.labels.length > i) {
                    if (AppState.labels[i] != null) {
                        defaultLabels[i] = AppState.labels[i];
                    }
                }
            }
            labels = defaultLabels;
        }


        // One step and one dot are built per label, so overlayDrawables must have at least as
        // many entries as labels.
        for (int i = 0; i < labels.length; i++) {
            stepViews.add(new TutorialStepView(getContext(), overlayDrawables[i], labels[i], this));

            Resources r = getContext().getResources();

            // An 8dp dot with a 4dp margin on every side; at density 2.0 that is a 16 px square
            // with 8 px margins, and the cast truncates fractions.
            int size = (int) (r.getDisplayMetrics().density * 8);
            int margins = (int) (r.getDisplayMetrics().density * 4);

            FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(size, size);
            lparams.setMargins(margins, margins, margins, margins);

            CardView cardView = new CardView(getContext());
            cardView.setLayoutParams(lparams);
            cardView.setCardElevation(0f);
            cardView.setRadius(size);

            FrameLayout.LayoutParams innerLayout = new FrameLayout.LayoutParams(size, size);
            FrameLayout innerCircle = new FrameLayout(getContext());
            innerCircle.setLayoutParams(innerLayout);
            // The inner frame carries the dotColor id so that later code can find it on the card
            // with findViewById and recolour it.
            innerCircle.setId(R.id.dotColor);
            innerCircle.setBackgroundColor(r.getColor(R.color.grey));

            cardView.addView(innerCircle);

            dotViews.add(cardView);
        }

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.tutorial_view, null);
        dialogBuilder.setView(contentView);

        stepsContainer = contentView.findViewById(R.id.steps_container);

        stepViews.forEach((stepView) ->
                stepsContainer.addView((TutorialStepView) stepView)
        );

        Resources r = getContext().getResources();
        LinearLayout dotsContainer = contentView.findViewById(R.id.dotsContainer);
        // Cleared first so that the container holds only the generated dots, whatever the layout
        // placed there.
        dotsContainer.removeAllViews();
        dotViews.forEach((dotView) ->
                dotsContainer.addView((CardView) dotView)
        );

        contentView.findViewById(R.id.close_tutorial_modal).setOnClickListener(v -> {
            getDialog().dismiss();
        });

        ((TutorialStepView) stepViews.get(currentStep)).setVisibility(View.VISIBLE);
        ((CardView) dotViews.get(currentStep)).findViewById(R.id.dotColor)
                .setBackgroundColor(r.getColor(R.color.quadalinPrimaryColor));
        // Only the first page is tracked here; the step methods track every later page they show.
        AppState.track("Tutorial P1 Views");

        nextButton = contentView.findViewById(R.id.next_step_btn);
        nextButton.setOnClickListener(v -> {
            // On the last step the button closes the dialog instead of advancing.
            if (isLastStep()) {
                getDialog().dismiss();
            } else {
                goToNextStep();
            }
        });

        Dialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.ddd);
        return dialog;
    }

    /**
     * True when currentStep is the final index, so with a single step it is true from the start.
     */
    public boolean isLastStep() {
        return currentStep == stepViews.size() - 1;
    }

    /**
     * Slides the current step out toward the start edge, moves the cursor and dot forward through
     * moveStep, then slides the new step in from the end edge. On the last step it only animates
     * the view's x back to 0 over 100 ms.
     */
    public void goToNextStep() {
        if (isLastStep()) {
            ((TutorialStepView) stepViews.get(currentStep)).animate().x(0).setDuration(100).start();
            return;
        }

        TutorialStepView previousStep = ((TutorialStepView) stepViews.get(currentStep));
        Slide slide = new Slide();
        slide.setDuration(150L);
        // The listener gets the outgoing step, and the same Slide object is passed to both
        // transitions.
        slide.addListener(new StepTransitionListener(previousStep));
        slide.setSlideEdge(Gravity.START);
        TransitionManager.beginDelayedTransition((ViewGroup) stepViews.get(currentStep), slide);
        ((TutorialStepView) stepViews.get(currentStep)).setVisibility(View.INVISIBLE);

        // This must sit between the two transitions: the first one targets the view at the old
        // index, and the second reads currentStep again to reach the new one.
        moveStep(true);

        // Checked after advancing, so reaching the final step switches the button text to the done
        // label.
        if (isLastStep()) {
            nextButton.setText(getContext().getResources().getText(R.string.QUADALIN_done));
        }

        // A start delay equal to the 150 ms exit duration lets the new step enter once the old one
        // has left.
        slide.setStartDelay(150);
        slide.setSlideEdge(Gravity.END);
        TransitionManager.beginDelayedTransition((ViewGroup) stepViews.get(currentStep), slide);
        ((TutorialStepView) stepViews.get(currentStep)).setVisibility(View.VISIBLE);

        // Page numbers in the event are 1-based; moving from index 0 to 1 tracks "Tutorial P2
        // Views".
        AppState.track("Tutorial P" + (currentStep + 1) + " Views");
    }


    /**
     * Greys the old dot, shifts currentStep by one and colours the new dot. It returns without
     * change when asked to go past either end, which keeps the cursor in range.
     */
    public void moveStep(boolean forward) {
        if (forward && isLastStep() || !forward && currentStep == 0) {
            return;
        }

        Resources r = getContext().getResources();
        ((CardView) dotViews.get(currentStep)).findViewById(R.id.dotColor)
                .setBackgroundColor(r.getColor(R.color.grey));

        if (forward) {
            currentStep++;
        } else {
            currentStep--;
        }

        ((CardView) dotViews.get(currentStep)).findViewById(R.id.dotColor)
                .setBackgroundColor(r.getColor(R.color.quadalinPrimaryColor));
    }

    /**
     * Mirror of goToNextStep: the current step exits toward the end edge and the previous one
     * enters from the start edge; on step 0 it only animates x back to 0.
     */
    public void goToPreviousStep() {
        if (currentStep == 0) {
            ((TutorialStepView) stepViews.get(currentStep)).animate().x(0).setDuration(100).start();
            return;
        }

        TutorialStepView previousStep = ((TutorialStepView) stepViews.get(currentStep));
        Slide slide = new Slide();
        slide.setDuration(150L);
        slide.addListener(new StepTransitionListener(previousStep));
        slide.setSlideEdge(Gravity.END);
        TransitionManager.beginDelayedTransition((ViewGroup) stepViews.get(currentStep), slide);
        ((TutorialStepView) stepViews.get(currentStep)).setVisibility(View.INVISIBLE);


        // Checked before moveStep, so leaving the last step restores the next label.
        if (isLastStep()) {
            nextButton.setText(getContext().getResources().getText(R.string.QUADALIN_next));
        }

        moveStep(false);

        slide.setStartDelay(150);
        slide.setSlideEdge(Gravity.START);
        TransitionManager.beginDelayedTransition((ViewGroup) stepViews.get(currentStep), slide);
        ((TutorialStepView) stepViews.get(currentStep)).setVisibility(View.VISIBLE);
        AppState.track("Tutorial P" + (currentStep + 1) + " Views");
    }
}
