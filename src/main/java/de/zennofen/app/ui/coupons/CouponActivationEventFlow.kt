package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the CouponActivationEvent items of the given flow
class CouponActivationEventFlow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect starts its own collection of the source; other items are dropped, order is
        // kept.
        flow.collect {
            if (it is CouponActivationEvent) {
                collector.emit(it)
            }
        }
    }
}
