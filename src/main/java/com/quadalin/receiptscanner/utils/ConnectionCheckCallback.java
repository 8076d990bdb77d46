/*
 * Handles the result of a model update check. It records in ImageValidator.isUpdating whether an
 * update exists. If there is no update, it reports false to onResult. If there is one, it can
 * first require an active Wi-Fi connection, then runs ModelDownloader on a new thread and passes
 * onResult, wrapped in ValidationResultCallback, on to that downloader. Errors from the check are
 * forwarded unchanged to onError.
 */
package com.quadalin.receiptscanner.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.imaging.ConnectionCheckListener;
import app.imaging.ModelDownloader;
import app.imaging.ValidationResultCallback;

import java.util.function.Consumer;

public final class ConnectionCheckCallback implements ConnectionCheckListener {

    public final boolean requireWifi;

    public final Context context;

    public final Consumer onResult;

    public final Consumer onError;

    public ConnectionCheckCallback(boolean requireWifi, Context context, Consumer onResult, Consumer onError) {
        this.requireWifi = requireWifi;
        this.context = context;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public void onCheckResult(boolean isModelUpdateAvailable, String modelUrl, String modelVersion, String version) {
        // This flag is set before the Wi-Fi check and the download, so
        // ImageValidator.getPreValidationStatus can report AVAILABLE_UPDATING while a download is
        // pending.
        ImageValidator.isUpdating.set(isModelUpdateAvailable);
        if (isModelUpdateAvailable) {
            if (this.requireWifi) {
                boolean isWifi;
                // Wi-Fi is read from the capabilities of the active network; a missing service, no
                // active network or no capabilities all count as not Wi-Fi.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    isWifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                } else {
                    isWifi = false;
                }
                if(!isWifi){
                    // This is an unchecked exception thrown out of the listener, so no download
                    // thread is started.
                    throw new ImageValidator.WifiDisabledException("WIFI disabled");
                }
            }
            Runnable modelDownloader = new ModelDownloader(
                    modelVersion,
                    version,
                    this.context,
                    new ValidationResultCallback(
                            onResult
                    ),
                    modelUrl
            );
            // The download runs on its own thread, so this callback returns without waiting for it
            // to finish.
            Thread thread = new Thread(modelDownloader);
            thread.start();
        } else {
            // When there is no update, false is reported right away and nothing is downloaded.
            onResult.accept(false);
        }
    }

    @Override
    public void onError(Exception error) {
        onError.accept(error);
    }

}
