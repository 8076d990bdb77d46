// Stand-in for the receipt scanner SDK's guidance texts (maker's code, not in the checkout): the QUADALIN_* string
// for a capture guidance, or null for guidance that has no text.
package app.imaging;

import android.content.Context;

import com.quadalin.receiptscanner.R;

import app.scan.CaptureGuidance;

public abstract class StatusMessages {

    public static CharSequence getStatusMessage(CaptureGuidance guidance, Context context) {
        int id;
        switch (guidance) {
            case AUTO_MANUAL_ON: id = R.string.QUADALIN_AUTO_MANUAL_ON; break;
            case HOLD_STEADY: id = R.string.QUADALIN_HOLD_STEADY; break;
            case AUTO_CAPTURE_ON: id = R.string.QUADALIN_AUTO_CAPTURE_ON; break;
            case AUTO_CAPTURE_OFF: id = R.string.QUADALIN_AUTO_CAPTURE_OFF; break;
            case REGULAR_RECEIPT_MODE: id = R.string.QUADALIN_REGULAR_RECEIPT_MODE; break;
            case LONG_RECEIPT_MODE: id = R.string.QUADALIN_LONG_RECEIPT_MODE; break;
            case RATIO_ERROR: id = R.string.QUADALIN_DIMENSION_RATIO_ERROR; break;
            case SHAKE_DETECTED:
            case IMAGE_BLURY: id = R.string.QUADALIN_shake_detected; break;
            case LONG_RECEIPT_DETECTED: id = R.string.QUADALIN_long_receipt_detected; break;
            case NO_TEXT: id = R.string.QUADALIN_FLAW_GENERIC; break;
            case BAD_LIGHTING: id = R.string.QUADALIN_bad_lighting; break;
            case MOVE_CLOSER: id = R.string.QUADALIN_move_closer; break;
            case FIND_RECT:
            case FIND_RECT_IN_BOUNDS: id = R.string.QUADALIN_finding_rect; break;
            case ADJUST_ANGLE: id = R.string.QUADALIN_adjust_angle; break;
            default: return null;
        }
        // a String, as the callers cast it
        return context.getString(id);
    }
}
