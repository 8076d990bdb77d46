package app.backnav;

import android.view.View;

import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;

import java.util.TimerTask;

/**
 * Hides the feedback card and clears the flag that holds back new messages.
 */
public final class ClearHintTask extends TimerTask {

    public final BaseReceiptScannerActivity activity;

    public ClearHintTask(BaseReceiptScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // View updates are posted to the UI thread, while the flag below is cleared at once and
        // may change before the views do.
        activity.runOnUiThread(() -> {
            activity.feedbackTextView.setText("");
            activity.feedbackCard.setVisibility(View.GONE);
        });
        activity.isMessageShown = false;
    }
}
