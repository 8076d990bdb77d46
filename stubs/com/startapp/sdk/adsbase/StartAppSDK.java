// Stand-in for the not-served Start.io ad SDK (com.startapp.sdk): initialisation keeps the app id and
// test-ads switch and runs the init callback at once.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private static boolean testAdsEnabled;
    private static String appId;

    private StartAppSDK() {
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }

    public static InitParams initParams(Context context, String appId) {
        return new InitParams(appId);
    }

    public static class InitParams {
        private final String appId;
        private Runnable callback;

        InitParams(String appId) {
            this.appId = appId;
        }

        public InitParams setCallback(Runnable callback) {
            this.callback = callback;
            return this;
        }

        public void init() {
            StartAppSDK.appId = appId;
            if (callback != null) callback.run();
        }
    }
}
