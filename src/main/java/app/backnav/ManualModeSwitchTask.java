package app.backnav;

import app.scan.CaptureGuidance;

import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;
import com.quadalin.receiptscanner.enums.ScannerEvent;

import java.util.TimerTask;

/**
 * Timer task that switches the scanner into manual capture mode when it fires.
 */
public final class ManualModeSwitchTask extends TimerTask {

    public final BaseReceiptScannerActivity activity;

    public ManualModeSwitchTask(BaseReceiptScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs on the timer thread, so a destroyed activity is skipped before any UI work.
        if (activity.isDestroyed.get()) return;
        activity.runOnUiThread(this::runManualModeSwitch);
    }

    /**
     * Clears scan state, shows the manual-mode hint for 3000 ms, then reports the mode change.
     */
    public final void runManualModeSwitch() {
        activity.resetScanning();
        activity.showMessage(CaptureGuidance.AUTO_MANUAL_ON, 3000);
        activity.onScannerEvent(ScannerEvent.MANUAL_MODE);
    }
}
