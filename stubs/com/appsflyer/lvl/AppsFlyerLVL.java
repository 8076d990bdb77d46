/*
 * Stand-in for AppsFlyer's optional licence-verification add-on (com.appsflyer.lvl, not served). The app
 * does not ship the add-on; the served AppsFlyer SDK names its listener type in a class it loads at init,
 * which the JVM's verifier (unlike ART's) must resolve. Only that type stands here: the SDK's licence
 * call then fails as on a device without the add-on, and the SDK catches that itself.
 */
package com.appsflyer.lvl;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }
}
