/*
 * Routes each ActivateCouponEvent from the shared KotlinBus stream to the given fragment while the
 * owner is at least CREATED, restarting the collection whenever the lifecycle comes back up to
 * that state.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Suspends the caller until the owner's lifecycle is destroyed, because repeatOnLifecycle only
 * returns then.
 */
internal suspend fun LifecycleOwner.subscribeCouponEvents(
    fragment: CouponsDialogFragment
) {
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // collectLatest cancels a still-running handler when a newer event arrives, so during
        // bursts only the latest activation finishes.
        KotlinBus.events
            .filterIsInstance<ActivateCouponEvent>()
            .collectLatest {
                GlobalScope.coroutineContext.ensureActive()
                fragment.activateCouponEvent(it)
            }
    }
    // Cancels the job of the scope once the owner is destroyed
    currentCoroutineContext().job.cancel()
}
