/*
 * Collects activation events whenever the owner's lifecycle is at least CREATED, restarting
 * collection on each return to that state.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope

internal suspend fun LifecycleOwner.subscribeEventsLifecycle(fragment: CouponsBaseFragment) {
    this@subscribeEventsLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.collectActivationEvents()
    }
    // Reached only after repeatOnLifecycle returns, which happens once the lifecycle is destroyed.
    coroutineScope {
        cancelActivationJob()
    }
}
