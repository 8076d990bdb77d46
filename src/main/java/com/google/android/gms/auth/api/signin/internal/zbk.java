/*
 * Issues one service request by calling zbc on the client's zbs service with a zbj callback that
 * wraps this call and the options from the client's zba. On failure the Status itself is returned
 * as the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbk extends zbl {

    zbk(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void a(Api.AnyClient client) {
        try {
            zbe signInClient = (zbe) client;
            ((zbs) signInClient.getService()).zbc((zbr) (new zbj(this)), signInClient.zba());
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method exactly as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return (Result) status;
    }

    // Rethrows checked exceptions such as RemoteException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
