/*
 * Sends one request to the sign-in service with the stored context and options. When a is given
 * the client, it casts it to zbe, takes its service as zbs and calls zbe with the options and a
 * new zbf built from this call, the context and the options. A failure yields a GoogleSignInResult
 * that carries only the Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbg extends zbl {

    final Context a;

    final GoogleSignInOptions b;

    zbg(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions options) {
        super(googleApiClient);
        this.a = context;
        this.b = options;
    }

    @Override
    protected final void a(Api.AnyClient client) {
        try {
            zbe signInClient = (zbe) client;
            ((zbs) signInClient.getService()).zbe((zbr) (new zbf(this, this.a, this.b)), this.b);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // The account is null, so callers see only the failure status.
        return (Result) (new GoogleSignInResult(null, status));
    }

    // Rethrows checked exceptions such as RemoteException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast does nothing and the original Throwable is thrown
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
