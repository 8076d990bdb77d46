/*
 * Narrows a flow of arbitrary values to coupon activation events by routing every collection
 * through CouponActivationCollector.
 */
package de.zennofen.app.ui.coupons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CouponActivationFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect(CouponActivationCollector(collector))
}
