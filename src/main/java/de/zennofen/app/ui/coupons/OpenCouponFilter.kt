package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.OpenCouponEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only OpenCouponEvent values to the wrapped collector.
internal class OpenCouponFilter<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
    /**
     * Other values, including null, are dropped without being passed on.
     */
    override suspend fun emit(value: T) {
        if (value is OpenCouponEvent) {
            collector.emit(value)
        }
    }
}
