/*
 * Makes back on the preview screen do the same as moving forward, by calling the activity's
 * goToNextScreen instead of closing the screen.
 */
package app.backnav;

import androidx.activity.OnBackPressedCallback;

import com.quadalin.receiptscanner.activities.PreviewActivity;

public final class PreviewBackCallback extends OnBackPressedCallback {

    public final PreviewActivity activity;

    public PreviewBackCallback(PreviewActivity activity) {
        super(true); // always enabled for PreviewActivity back action
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.goToNextScreen();
    }
}
