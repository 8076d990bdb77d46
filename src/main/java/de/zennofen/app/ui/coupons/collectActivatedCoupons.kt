/*
 * Listens to KotlinBus and passes each CouponActivationEvent to activateCoupon, suspending until
 * the flow ends or the coroutine is cancelled.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal suspend fun CouponsDialogFragment.collectActivatedCoupons() {
    // Filtering here is what lets the cast inside activateCoupon succeed.
    KotlinBus.events
        .filter { it is CouponActivationEvent }
        .collectLatest {
            activateCoupon(it)
        }
}
