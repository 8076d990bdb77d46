// Stand-in for the not-served Start.io ad SDK (com.startapp.sdk): a medium-rectangle banner view. There is
// no ad server, so loadAd reports to the listener that no ad was received.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Mrec extends View {
    private BannerListener listener;
    private String errorMessage;

    public Mrec(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        errorMessage = "no ad available";
        if (listener != null) post(() -> listener.onFailedToReceiveAd(this));
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
