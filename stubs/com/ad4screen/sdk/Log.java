// Stand-in for the not-served legacy push SDK's logger (com.ad4screen.sdk.Log): error lines go to android.util.Log.
package com.ad4screen.sdk;

public final class Log {
    private Log() {
    }

    public static void error(String message) {
        android.util.Log.e("A4S", message);
    }
}
