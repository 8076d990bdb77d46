// Stand-in for the not-served legacy push SDK core (com.ad4screen.sdk.A4S): one instance per
// application that keeps the device id (a random id made on first use and kept in the app's
// preferences), the push and in-app locks, the device info sent, the carts tracked and a local
// inbox. Callbacks are answered at once on the calling thread.
package com.ad4screen.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ad4screen.sdk.analytics.Cart;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class A4S {

    public interface Callback<T> {
        void onResult(T result);

        void onError(int code, String message);
    }

    public interface MessageCallback {
        void onResult(Message message, int index);

        void onError(int code, String message);
    }

    private static A4S instance;

    private final SharedPreferences prefs;
    private final Bundle deviceInfo = new Bundle();
    private final List<Cart> trackedCarts = new ArrayList<>();
    private final Inbox inbox = new Inbox();
    private Intent pushIntent;

    private A4S(Context context) {
        prefs = context.getSharedPreferences("a4s_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized A4S get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new A4S(app != null ? app : context);
        }
        return instance;
    }

    public void getIDFV(Callback<String> callback) {
        String id = prefs.getString("idfv", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("idfv", id).apply();
        }
        callback.onResult(id);
    }

    public boolean isPushNotificationLocked() {
        return prefs.getBoolean("pushLocked", false);
    }

    public void setPushNotificationLocked(boolean locked) {
        prefs.edit().putBoolean("pushLocked", locked).apply();
    }

    public boolean isInAppDisplayLocked() {
        return prefs.getBoolean("inAppLocked", false);
    }

    public void setInAppDisplayLocked(boolean locked) {
        prefs.edit().putBoolean("inAppLocked", locked).apply();
    }

    public boolean getPushEnabled() {
        return prefs.getBoolean("pushEnabled", true);
    }

    public void setPushEnabled(boolean enabled) {
        prefs.edit().putBoolean("pushEnabled", enabled).apply();
    }

    public Intent getPushIntent() {
        return pushIntent;
    }

    public void setPushIntent(Intent intent) {
        pushIntent = intent;
    }

    public Bundle getDeviceInfo() {
        return deviceInfo;
    }

    public void updateDeviceInfo(Bundle bundle) {
        deviceInfo.putAll(bundle);
    }

    public List<Cart> getTrackedCarts() {
        return trackedCarts;
    }

    public void trackAddToCart(Cart cart) {
        trackedCarts.add(cart);
    }

    public void getInbox(Callback<Inbox> callback) {
        callback.onResult(inbox);
    }

    public void updateMessages(Inbox inbox) {
        // the messages are kept in place, so their marks are already stored
    }
}
