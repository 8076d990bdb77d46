/*
 * Wraps a flow so a collector sees only its OpenCouponEvent values and no other value.
 */
package de.zennofen.app.ui.coupons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenCouponFlow(private val flow: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(OpenCouponFilter(collector))
    }
}
