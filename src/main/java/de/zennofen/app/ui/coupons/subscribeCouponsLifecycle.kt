/*
 * Runs collectActivatedCoupons while the owner is at least CREATED, then cancels a fresh child
 * scope.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope

internal suspend fun LifecycleOwner.subscribeCouponsLifecycle(fragment: CouponsDialogFragment) {
	repeatOnLifecycle(Lifecycle.State.CREATED) {
		fragment.collectActivatedCoupons()
	}
	// Reached only once repeatOnLifecycle returns, when the lifecycle is DESTROYED; cancelling
	// this scope's own Job ends coroutineScope with a CancellationException.
	coroutineScope {
		cancelActivatedCoupons()
	}
}
