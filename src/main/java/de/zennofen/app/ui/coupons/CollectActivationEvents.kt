/*
 * Feeds bus events through CouponActivationFlow to collectActivatedCoupon; collectLatest cancels
 * an unfinished handler when a newer value arrives.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.baseadapter.KotlinBus
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CouponsBaseFragment.collectActivationEvents() {
    CouponActivationFlow(KotlinBus.events)
        .collectLatest { value: Any? ->
            collectActivatedCoupon(value)
        }
}
