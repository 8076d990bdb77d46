/*
 * Declares eighteen guidance constants with no fields or methods, so each constant's identity and
 * ordinal are its only data.
 */
package app.scan;

public enum CaptureGuidance {
    AUTO_MANUAL_ON,
    HOLD_STEADY,
    AUTO_CAPTURE_ON,
    AUTO_CAPTURE_OFF,
    REGULAR_RECEIPT_MODE,
    LONG_RECEIPT_MODE,
    RATIO_ERROR,
    SHAKE_DETECTED,
    LONG_RECEIPT_DETECTED,
    GLARE_DETECTED,
    IMAGE_BLURY,
    NO_TEXT,
    BAD_LIGHTING,
    MOVE_AWAY,
    MOVE_CLOSER,
    FIND_RECT,
    FIND_RECT_IN_BOUNDS,
    ADJUST_ANGLE
}
