/*
 * Feeds each value that OpenCouponFlow emits from KotlinBus.events into handleOpenCoupon until the
 * collection ends or is cancelled.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.baseadapter.KotlinBus
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CouponsDialogFragment.collectOpenCoupons() {
	OpenCouponFlow(KotlinBus.events)
		.collectLatest {
			handleOpenCoupon(it)
		}
}
