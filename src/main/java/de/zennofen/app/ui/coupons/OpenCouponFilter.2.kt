package de.zennofen.app.ui.coupons

import de.zennofen.app.ui.coupons.events.OpenCouponEvent
import kotlinx.coroutines.flow.FlowCollector

class OpenCouponFilter(private val collector: FlowCollector<Any?>): FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Other values, including null, are dropped without notice.
		if (value is OpenCouponEvent) collector.emit(value)
	}
}
