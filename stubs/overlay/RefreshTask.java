// Stand-in for the receipt scanner SDK's outline animation tick (maker's code, not in the checkout).
package overlay;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {

    public final ScanOverlayView overlay;

    public RefreshTask(ScanOverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.animatePoints();
        // while an auto-capture runs, the progress trace grows with each tick
        if (overlay.progressStartTime.get() != 0)
            for (int i = 0; i < overlay.getChildCount(); i++)
                if (overlay.getChildAt(i) instanceof CapturingProgressView) overlay.getChildAt(i).postInvalidate();
    }
}
