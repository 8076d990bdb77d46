/*
 * Stand-in for the Xiaomi GetApps install-referrer library (com.miui.referrer, not served). The app does
 * not ship it; the served AppsFlyer SDK names this listener type in a class it loads at init, which the
 * JVM's verifier (unlike ART's) must resolve. Only the type stands here: the SDK finds no referrer client
 * and skips that source, as on a device without the library.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
