/*
 * Only OpenCouponEvent values pass OpenCouponFlow, so collectOpenCoupon's cast holds;
 * collectLatest cancels an unfinished handler on newer events.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.baseadapter.KotlinBus
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CouponsBaseFragment.collectOpenCouponEvents() {
    OpenCouponFlow(KotlinBus.events)
        .collectLatest { value: Any? ->
            collectOpenCoupon(value)
        }
}
