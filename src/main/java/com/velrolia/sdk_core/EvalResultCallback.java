package com.velrolia.sdk_core;

import android.webkit.ValueCallback;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class EvalResultCallback implements ValueCallback {
    public final CancellableContinuationImpl continuation;

    public EvalResultCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onReceiveValue(Object value) {
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }
}
