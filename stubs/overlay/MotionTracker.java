// Stand-in for the receipt scanner SDK's steadiness tracker (maker's code, not in the checkout; its type name is
// not known, only the field ScanOverlayView.motionTracker and its reset()).
package overlay;

import android.graphics.Point;

public final class MotionTracker {

    /** The outline last seen, to compare the next one with; null after reset. */
    public Point[] lastPoints;

    public void reset() {
        lastPoints = null;
    }
}
