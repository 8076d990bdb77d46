/*
 * Shows a start.io medium-rectangle banner inside this RelativeLayout. A caller sets the tag with
 * setStartIOtag and then calls tryToLoadAd, which initialises StartAppSDK with that tag. The SDK's
 * init callback runs addBannerAndLoadAd, which on the main thread builds the Mrec, adds it as a
 * child, attaches the listener and starts loading, and onReceiveAd then makes this view visible.
 * The context is held weakly and checked at both stages, and failures in tryToLoadAd are logged
 * and sent to OBErrorReporting.
 */
package com.fentario.OBSDK.SFWebView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fentario.OBSDK.Errors.OBErrorReporting;
import com.fentario.OBSDK.OBUtils;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.lang.ref.WeakReference;
import java.util.Objects;

class OBStartIOView extends RelativeLayout {
    private static final String LOG_TAG = "OBSDK-startIO";
    /**
     * Held weakly so a pending init callback does not keep an Activity alive; both tryToLoadAd and
     * addBannerAndLoadAd stop when it has been cleared.
     */
    private final WeakReference<Context> ctxRef;
    /**
     * Set only inside addBannerAndLoadAd, so it is null until the SDK init callback has run.
     */
    private Mrec startAppBanner;

    /**
     * Bottom margin for the banner, passed through OBUtils.dpToPx before use.
     */
    private static final int BANNER_BOTTOM_MARGIN = 54;
    /**
     * Passed to StartAppSDK.initParams as it is, so it must be set before tryToLoadAd; until then
     * it is null.
     */
    private String startIOtag = null;

    public OBStartIOView(@NonNull Context context) {
        super(context);
        Log.i(LOG_TAG, "start.io init OBStartIOView");
        ctxRef = new WeakReference<>(context);
    }


    private void addBannerAndLoadAd() {
        // The thread of the init callback is not fixed here, and creating and adding views must
        // happen on the main thread, so the whole step is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            Context ctx = ctxRef.get();

            if (ctx == null) {
                Log.e(LOG_TAG, "start.io addBannerAndLoadAd ctx is null");
                return;
            }

            // An Activity context uses the Activity constructor of Mrec; any other context, such
            // as an application context, falls back to the plain Context one.
            if (ctx instanceof Activity) {
                Log.i(LOG_TAG, "start.io addBannerAndLoadAd option 1");
                startAppBanner = new Mrec((Activity) ctx);
            } else {
                Log.i(LOG_TAG, "start.io addBannerAndLoadAd option 2");
                startAppBanner = new Mrec(ctx);
            }

            // The banner box is full width and content height, centred both ways, and the bottom
            // margin lifts it away from the bottom edge.
            RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.CENTER_VERTICAL);
            bannerParameters.setMargins(0, 0, 0, OBUtils.dpToPx(getContext(), BANNER_BOTTOM_MARGIN));

            addView(startAppBanner, bannerParameters);
            // The listener is attached before loadAd, so it is in place for the result of that
            // load.
            setBannerListener(startAppBanner);
            Log.i(LOG_TAG, "start.io - startAppBanner.loadAd()");
            startAppBanner.loadAd();
        });
    }

    private void setBannerListener(Mrec mrec) {
        // Set Listener to the Banner
        mrec.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // Mrec is successfully loaded and ready to be displayed
                Log.i(LOG_TAG, "start.io onReceiveAd");
                // Posted to this view's queue, because the listener is not guaranteed to be called
                // on the main thread.
                post(() -> setVisibility(View.VISIBLE));
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Mrec has failed to receive an Ad
                Log.i(LOG_TAG, "start.io onFailedToReceiveAd: " + mrec.getErrorMessage());
            }

            @Override
            public void onImpression(View view) {
                Log.i(LOG_TAG, "start.io onImpression");
            }

            @Override
            public void onClick(View view) {
                Log.i(LOG_TAG, "start.io onClick");
            }
        });
    }


    protected void tryToLoadAd() {
        try {
            Context context = ctxRef.get();

            if (context == null) {
                Log.e(LOG_TAG, "start.io - tryToLoadAd() - context is null.");
                OBErrorReporting.getInstance().reportErrorToServer("start.io - tryToLoadAd() - context is null.");
                return;

            }

            Log.i(LOG_TAG, "start.io StartAppSDK.tryToLoadAd(): startIOtag: " + startIOtag);

            // One specific tag value switches the SDK to test ads before init; every other tag,
            // including null, leaves that setting unchanged.
            if (Objects.equals(startIOtag, "204545248")) {
                Log.i(LOG_TAG, "start.io StartAppSDK.tryToLoadAd(): Outbrain's test tag - enable testMode");
                StartAppSDK.setTestAdsEnabled(true);
            }


            // Returns at once, and addBannerAndLoadAd runs later from the SDK callback; each
            // successful call adds another Mrec child.
            StartAppSDK.initParams(context, startIOtag)
                    .setCallback(new Runnable() {
                        @Override
                        public void run() {
                            addBannerAndLoadAd();
                        }
                    })
                    .init();

        } catch (Exception ex) {
            // Any exception raised while starting init is caught here, logged and reported, and no
            // banner is added.
            String message = "OBStartIOView - tryToLoadAd() - " + ex.getLocalizedMessage();
            Log.e(LOG_TAG, message);
            OBErrorReporting.getInstance().reportErrorToServer(message);
        }
    }


    //region setters
    public void setStartIOtag(String startIOtag) {
        this.startIOtag = startIOtag;
    }
    //endregion
}
