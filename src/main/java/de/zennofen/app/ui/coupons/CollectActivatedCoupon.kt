/*
 * Hands one value to the fragment's activation handler; the cast throws ClassCastException unless
 * the value is a CouponActivationEvent.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive

internal suspend fun CouponsBaseFragment.collectActivatedCoupon(value: Any?) {
    GlobalScope.coroutineContext.ensureActive()
    activatedCouponEvent(value as CouponActivationEvent)
}
