/*
 * Loader callbacks for SignInHubActivity. The loader they create is a zbc given the activity and
 * every client from GoogleApiClient.getAllClients. When that loader finishes, the activity's
 * result is set from q and r and the activity is finished.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

final class zbv implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity a;

    zbv(SignInHubActivity activity, zbw accessMarker) {
        this.a = activity;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return (Loader) (new zbc(this.a, GoogleApiClient.getAllClients()));
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        SignInHubActivity activity = this.a;
        activity.setResult(SignInHubActivity.q(activity), SignInHubActivity.r(activity));
        // setResult runs before finish, so the result is in place when the activity closes.
        this.a.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
