/*
 * On disposal, marks the owner as disposing, writes the owner's current value, boxed as a UInt,
 * into the shared visible state, and then marks the owner as disposed.
 */
package com.velrolia.sdk_presentation_compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.UInt;

public final class ComposeDisposableEffect implements DisposableEffectResult {
    public final InterstitialCloseRenderer owner;
    public final MutableState visibleState;

    public ComposeDisposableEffect(InterstitialCloseRenderer owner, MutableState visibleState) {
        this.owner = owner;
        this.visibleState = visibleState;
    }

    @Override
    public final void dispose() {
        owner.disposing = true;
        // The write happens between the two flags, so while it runs the owner reads as disposing
        // but not yet disposed.
        this.visibleState.setValue(UInt.box_impl(this.owner.currentValue));
        this.owner.disposed = true;
    }
}
