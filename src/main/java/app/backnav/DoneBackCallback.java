/*
 * Handles back on the done screen: it records a completion event whose name depends on
 * AppState.hasImage, then opens the base screen and finishes this activity.
 */
package app.backnav;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.imaging.AppState;

import com.quadalin.receiptscanner.BaseActivity;
import com.quadalin.receiptscanner.activities.DoneActivity;

public final class DoneBackCallback extends OnBackPressedCallback {

    public final DoneActivity activity;

    public DoneBackCallback(DoneActivity activity) {
        super(true); // always enabled for DoneActivity back action
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // With an image the event is "Snap a Receipt Complete"; without one it is "Upload File
        // Complete".
        AppState.track(AppState.hasImage ? "Snap a Receipt Complete" : "Upload File Complete");
        Intent intent = new Intent(activity, BaseActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
