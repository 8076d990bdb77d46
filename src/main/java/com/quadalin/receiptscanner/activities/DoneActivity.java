/*
 * Shows the final screen after a scan or upload. Its heading and subtitle come from
 * AppState.eventProperties, with the keys chosen by debugMode, and it records a display event. The
 * done and close buttons each defer to a host-supplied hook in AppState when one is set. Without a
 * hook, they record a completion event, return to BaseActivity and finish. Back presses go to
 * DoneBackCallback.
 */
package com.quadalin.receiptscanner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.backnav.DoneBackCallback;

import com.quadalin.receiptscanner.BaseActivity;
import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.interfaces.CloseRunnable;

import app.imaging.AppState;
import app.scan.ScreenHeading;

public class DoneActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int initialState = 0;

    public final void onDoneClicked(View doneButton) {
        // A pending action registered in AppState replaces the default handling entirely. In that
        // case no completion event is tracked and the activity is not finished here.
        Runnable action = AppState.pendingAction;
        if (action != null) {
            action.run();
        } else {
            // The event name depends on AppState.hasImage: true records the snap completion and
            // false records the upload completion.
            AppState.track(AppState.hasImage ? "Snap a Receipt Complete" : "Upload File Complete");
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // When a close listener is set, it takes over and receives this activity.
        CloseRunnable callback = AppState.closeListener;
        if (callback != null) {
            callback.onClose(this);
        } else {
            AppState.track(AppState.hasImage ? "Snap a Receipt Complete" : "Upload File Complete");
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the shared scan mode to 0 each time this screen is created.
        AppState.scanMode = initialState;
        setContentView(R.layout.activity_done);
        findViewById(R.id.done_btn).setOnClickListener(this::onDoneClicked);
        findViewById(R.id.close).setOnClickListener(this);
        String heading;
        if (AppState.debugMode) {
            heading = AppState.eventProperties.get(ScreenHeading.finalScreenManualReviewHeading);
        } else {
            heading = AppState.eventProperties.get(ScreenHeading.finalScreenHeading);
        }
        // A stored heading wins. Without one, the manual-review string is used only in debugMode.
        // Otherwise the layout's own title text stays.
        if (heading != null)
            ((TextView) findViewById(R.id.title)).setText(heading);
        else if (AppState.debugMode)
            ((TextView) findViewById(R.id.title)).setText(getText(R.string.QUADALIN_final_screen_manual_review_heading));
        String subheading;
        if (AppState.debugMode) {
            subheading = AppState.eventProperties.get(ScreenHeading.finalScreenManualReviewSubHeading);
        } else {
            subheading = AppState.eventProperties.get(ScreenHeading.finalScreenSubHeading);
        }
        if (subheading != null)
            ((TextView) findViewById(R.id.subtitle)).setText(subheading);
        else if (AppState.debugMode)
            ((TextView) findViewById(R.id.subtitle)).setText(getText(R.string.QUADALIN_final_screen_manual_review_sub_heading));
        AppState.track(AppState.debugMode ? "Send to manual displayed" : "Success displayed");
        DoneBackCallback callback = new DoneBackCallback(this);
        // Registering with this activity as lifecycle owner ties the callback's lifetime to the
        // activity.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
