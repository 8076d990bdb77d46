// Stand-in for the receipt scanner SDK's edge detection callback interface (maker's code, not in the checkout;
// imported as detection.ScanCallback and app.scanner.callbacks.ScanCallback, one interface here).
package app.scanner.callbacks;

import android.graphics.Point;

public interface ScanCallback {

    /** Nothing was found: the whole image counts. */
    void onComplete();

    /** The four corners found, top-left, top-right, bottom-right, bottom-left. */
    void onResult(Point[] rect);
}
