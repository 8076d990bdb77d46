/*
 * Hands one collected bus value to the fragment's activatedCouponEvent.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive

@OptIn(DelicateCoroutinesApi::class)
internal fun CouponsDialogFragment.activateCoupon(value: Any?) {
    GlobalScope.coroutineContext.ensureActive()
    // Callers must pass a CouponActivationEvent, since null or any other type makes this cast
    // throw.
    activatedCouponEvent(value as CouponActivationEvent)
}
