// Stand-in for the receipt scanner SDK's error card of the crop screen (maker's code, not in the checkout): an
// ErrorCard for one capture guidance of a crop.
package overlay;

import android.content.Context;

import com.quadalin.receiptscanner.activities.CropActivity;

import app.scan.CaptureGuidance;

public final class CropErrorCard extends ErrorCard {

    public final CropActivity activity;
    public final CaptureGuidance guidance;

    public CropErrorCard(Context context, CropActivity activity, String message, CaptureGuidance guidance) {
        super(context, message);
        this.activity = activity;
        this.guidance = guidance;
    }
}
