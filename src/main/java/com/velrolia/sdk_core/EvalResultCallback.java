/*
 * Resumes a suspended coroutine with Unit when a WebView value callback fires.
 */
package com.velrolia.sdk_core;

import android.webkit.ValueCallback;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class EvalResultCallback implements ValueCallback<String> {
    public final CancellableContinuation continuation;

    public EvalResultCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onReceiveValue(String value) {
        // The received string is ignored, so the waiting coroutine learns only that evaluation
        // finished.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
