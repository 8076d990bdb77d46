/*
 * Hands one value to openCouponEvent; the cast throws ClassCastException unless it is an
 * OpenCouponEvent.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.OpenCouponEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive

internal suspend fun CouponsBaseFragment.collectOpenCoupon(value: Any?) {
    GlobalScope.coroutineContext.ensureActive()
    openCouponEvent(value as OpenCouponEvent)
}
