package com.fentario.OBSDK.SFWebView;

/**
 * Maps a string code from "0" to "3" onto swipe-control override modes; fromValue turns any
 * unknown code, and also null, into NONE.
 */
enum SDKHorizontalSwipeControlOverride {
    NONE("0"),
    ALL("1"),
    ANDROID("2"),
    IOS("3");

    private final String value;

    SDKHorizontalSwipeControlOverride(String value) {
        this.value = value;
    }

    static SDKHorizontalSwipeControlOverride fromValue(String v) {
        for (SDKHorizontalSwipeControlOverride c: values()) {
            if (c.getValue().equals(v)) {
                return c;
            }
        }
        return NONE;
    }

    String getValue() {
        return value;
    }

}
