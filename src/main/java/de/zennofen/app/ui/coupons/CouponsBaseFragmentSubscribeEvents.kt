/*
 * Ties the fragment's created-state event subscriptions to a coroutine block that follows the
 * given owner's lifecycle.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectCouponsEvents(owner: LifecycleOwner, fragment: CouponsBaseFragment) {
    // The block starts once the owner reaches CREATED and is cancelled on destruction; this call
    // suspends until then.
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.subscribeCreatedEvents(this)
    }

    // This block does not use the fragment.
    owner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
    }
}
