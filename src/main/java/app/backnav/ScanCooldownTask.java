package app.backnav;

import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;

import java.util.TimerTask;

/**
 * Timer task that ends the message cooldown so the next guidance message can be shown.
 */
public final class ScanCooldownTask extends TimerTask {

    public final BaseReceiptScannerActivity activity;

    public ScanCooldownTask(BaseReceiptScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Written from the timer thread, not the UI thread.
        activity.isMessageShown = false;
    }
}
