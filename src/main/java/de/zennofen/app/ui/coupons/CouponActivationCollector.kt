/*
 * Wraps a downstream collector and forwards only CouponActivationEvent values to it;
 * CouponActivationFlow puts this wrapper between its source flow and each collector.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import kotlinx.coroutines.flow.FlowCollector

class CouponActivationCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and any other values are dropped.
        if (value is CouponActivationEvent)
            collector.emit(value)
    }
}
