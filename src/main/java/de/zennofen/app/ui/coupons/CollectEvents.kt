/*
 * Collects activate-coupon events from the shared bus and passes each one to the fragment's
 * activateCouponEvent handler, but only while the given lifecycle is at least created.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.job

suspend fun CouponsBaseFragment.collectEvents(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Because of collectLatest, a newer event cancels a handler still running for the previous
        // one, and ensureActive skips an event whose collector was already cancelled.
        KotlinBus.events.filterIsInstance<ActivateCouponEvent>()
            .collectLatest { event ->
                currentCoroutineContext().ensureActive()
                activateCouponEvent(event)
            }
    }
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
        coroutineContext.job.cancel()
    }
}
