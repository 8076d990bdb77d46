/*
 * Handles back on the crop screen: it opens the scan screen when AppState reports an image and the
 * base screen otherwise, then finishes the crop activity.
 */
package app.backnav;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.imaging.AppState;

import com.quadalin.receiptscanner.BaseActivity;
import com.quadalin.receiptscanner.activities.CropActivity;
import com.quadalin.receiptscanner.activities.ScanActivity;

public final class CropBackCallback extends OnBackPressedCallback {

    public final CropActivity activity;

    public CropBackCallback(CropActivity activity) {
        super(true); // always enabled for CropActivity back action
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Intent intent;
        if (AppState.hasImage == true) {
            intent = new Intent(activity, ScanActivity.class);
        } else {
            intent = new Intent(activity, BaseActivity.class);
        }
        activity.startActivity(intent);
        // Finishing after the start removes the crop screen, so pressing back again does not
        // return to it.
        activity.finish();
    }
}
