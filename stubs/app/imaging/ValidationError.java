// Stand-in for the receipt scanner SDK's flaw names (maker's code, not in the checkout): the keys of the status
// response's "flaws" object; StatusPollTask maps unknown keys to UNKNOWN.
package app.imaging;

public enum ValidationError {
    UNKNOWN,
    DUPLICATE,
    MISSING_ITEMS,
    MISSING_IOI_ITEMS,
    NO_DATA,
    MISSING_DATE,
    MISSING_TIME,
    MISSING_TOTAL,
    MISSING_STORE
}
