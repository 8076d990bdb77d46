package app.backnav;

import androidx.activity.OnBackPressedCallback;

import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;

/**
 * Sends the system back press to the activity's own back handling.
 */
public final class BackPressHandler extends OnBackPressedCallback {

    public final BaseReceiptScannerActivity activity;

    public BackPressHandler(BaseReceiptScannerActivity activity) {
        // Enabled from the start, so it takes every back press while registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.onBackClicked();
    }
}
