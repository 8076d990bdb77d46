package com.quadalin.receiptscanner;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.quadalin.receiptscanner.interfaces.CloseRunnable;
import com.quadalin.receiptscanner.interfaces.EventRunnable;

import app.imaging.AppState;
import app.scan.ScreenHeading;

import java.util.Locale;

/**
 * Receipt Scanner Flow
 */
public class ReceiptScannerFlow {

    /**
     * This is assigned only by start, and reset reuses it. Calling reset before start means
     * calling startActivity on a null context.
     */
    public Context context;

    /**
     * The constructor writes shared static AppState, so every instance and every later setter call
     * overwrites the same values. A null clientCode throws on the bucket line after the other
     * fields are set.
     */
    public ReceiptScannerFlow(boolean prod, String apiKey, String country, String clientCode, String clientUserId) {

        /*APP STATE*/
        AppState.isProduction.set(prod);
        setApiKey(apiKey);
        setClientCountry(country);
        setClientCode(clientCode);
        setClientUserId(clientUserId);
        // The bucket uses the same naming rule as ReceiptScanner.applyConfig. It is computed only
        // here, so a later setClientCode does not change it.
        AppState.bucket.set(AppState.isProduction.get() ? "quadalin." + clientCode.toLowerCase(Locale.ROOT) + ".receipt" : "quadalin." + clientCode.toLowerCase(Locale.ROOT) + ".receipt-staging");
    }

    /**
     * The listener setters below write static AppState fields, so the last call from any instance
     * wins.
     */
    public ReceiptScannerFlow setUserInteractionListener(EventRunnable eventListener) {

        AppState.eventListener = eventListener;
        return this;
    }

    public ReceiptScannerFlow setCloseListener(CloseRunnable closeListener) {

        AppState.closeListener = closeListener;
        return this;
    }

    public ReceiptScannerFlow setDoneListener(Runnable doneListener) {

        // The done listener is stored as AppState.pendingAction.
        AppState.pendingAction = doneListener;
        return this;
    }

    public ReceiptScannerFlow setTutorialStrings(String[] labels) {

        AppState.labels = labels;
        return this;
    }

    public ReceiptScannerFlow setTutorialDrawables(Drawable[] overlayDrawables) {

        AppState.overlayDrawables = overlayDrawables;
        return this;
    }

    public ReceiptScannerFlow setTutorialConfigOverride(boolean flashEnabled) {

        AppState.flashEnabled = flashEnabled;
        return this;
    }

    /**
     * Sets the heading of the initial screen.
     *
     * @param heading The text to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setInitialScreenHeading(String heading) {

        // The screen texts share one eventProperties map, keyed by the ScreenHeading constants.
        // Setting the same key again replaces the earlier text.
        AppState.eventProperties.put(ScreenHeading.initialScreenHeading, heading);
        return this;
    }

    /**
     * Sets the paragraph of the initial screen.
     *
     * @param subHeading The text to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setInitialScreenSubHeading(String subHeading) {

        AppState.eventProperties.put(ScreenHeading.initialScreenSubHeading, subHeading);
        return this;
    }

    /**
     * Sets the heading of the final screen on automatic review
     *
     * @param heading The text to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setFinalScreenHeading(String heading) {

        AppState.eventProperties.put(ScreenHeading.finalScreenHeading, heading);
        return this;
    }

    /**
     * Sets the paragraph of the final screen on automatic review
     *
     * @param subHeading The text to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setFinalScreenSubHeading(String subHeading) {

        AppState.eventProperties.put(ScreenHeading.finalScreenSubHeading, subHeading);
        return this;
    }

    /**
     * Sets the heading of the final screen on manual review
     *
     * @param heading The text to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setFinalScreenManualReviewHeading(String heading) {

        AppState.eventProperties.put(ScreenHeading.finalScreenManualReviewHeading, heading);
        return this;
    }

    /**
     * Sets the paragraph of the final screen on manual review
     *
     * @param subHeading The text to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setFinalScreenManualReviewSubHeading(String subHeading) {

        AppState.eventProperties.put(ScreenHeading.finalScreenManualReviewSubHeading, subHeading);
        return this;
    }

    /**
     * Sets preValidation mode.
     *
     * @param preValidation The boolean to set.
     * @return The flow reference.
     */
    public ReceiptScannerFlow setPreValidation(boolean preValidation) {

        // The pre-validation switch is stored as AppState.autoCaptureEnabled.
        AppState.autoCaptureEnabled.set(preValidation);
        return this;
    }

    /**
     * Unlike the constructor, this does not recompute AppState.bucket.
     */
    public ReceiptScannerFlow setClientCode(String clientCode) {

        AppState.clientCode.set(clientCode);
        return this;
    }

    public ReceiptScannerFlow setTranscriptionCallback(String callBackUrl, String callBackAuth) {

        // The URL and auth value are stored as given, without any check, and both are replaced
        // together.
        AppState.callbackUrl = callBackUrl;
        AppState.callbackAuth = callBackAuth;
        return this;
    }

    /*****SCREEN START******/

    /**
     * Starts the flow by launching the base activity.
     *
     * @param context Device Context
     * @return The flow reference.
     */
    public ReceiptScannerFlow start(Context context) {

        // The context is kept so that reset can relaunch the base activity later.
        this.context = context;

        Intent intent = new Intent(context, BaseActivity.class);
        context.startActivity(intent);

        return this;
    }

    /**
     * Resets the flow by cleaning resources and relaunches the base activity.
     *
     * @return The flow reference.
     */
    public ReceiptScannerFlow reset() {

        // Image state is cleared and the bitmaps are recycled before relaunching. Recycled bitmaps
        // cannot be drawn again, so references held elsewhere become unusable.
        AppState.clearImage();
        AppState.recycleBitmaps();
        AppState.recycleReceiptBitmaps();
        AppState.scanMode = 0;
        AppState.debugMode = false;
        AppState.scanActive = false;

        Intent intent = new Intent(context, BaseActivity.class);
        context.startActivity(intent);

        return this;
    }

    /*****SETTER START******/

    public ReceiptScannerFlow setClientCountry(String clientCountry) {

        AppState.country.set(clientCountry);
        return this;
    }

    public ReceiptScannerFlow setApiKey(String key) {

        AppState.spareReference.set(key);
        return this;
    }

    public ReceiptScannerFlow setClientUserId(String clientUserId) {

        AppState.clientUserId.set(clientUserId);
        return this;
    }
}
