/*
 * Passes one collected value to the fragment's openCouponEvent, the open-coupon counterpart of
 * activateCoupon.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.OpenCouponEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive

@OptIn(DelicateCoroutinesApi::class)
internal fun CouponsDialogFragment.handleOpenCoupon(value: Any?) {
    GlobalScope.coroutineContext.ensureActive()
    // Anything other than a non-null OpenCouponEvent fails this cast with an exception.
    openCouponEvent(value as OpenCouponEvent)
}
