/*
 * Cancels the receiving scope's Job, and with it every child coroutine.
 */
package de.zennofen.app.ui.coupons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal fun CoroutineScope.cancelActivatedCoupons() {
	coroutineContext.job.cancel()
}
