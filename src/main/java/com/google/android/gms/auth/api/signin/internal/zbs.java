/*
 * Wraps a binder under the sign-in service name passed to the superclass and offers three calls.
 * Each call takes the Parcel from b, writes the zbr callback and then the GoogleSignInOptions into
 * it, and hands the Parcel to c with a fixed code. The methods differ only in that code: zbe uses
 * 101, zbd 102 and zbc 103. Each one declares RemoteException, so callers must handle or rethrow
 * it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbs extends com.google.android.gms.internal.auth_api.zba implements IInterface {

    zbs(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void zbc(zbr callback, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = this.b();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        // Callback first, then options: all three methods write the arguments in this same order.
        this.c(103, parcel);
    }

    public final void zbd(zbr callback, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = this.b();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        this.c(102, parcel);
    }

    public final void zbe(zbr callback, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = this.b();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        this.c(101, parcel);
    }
}
