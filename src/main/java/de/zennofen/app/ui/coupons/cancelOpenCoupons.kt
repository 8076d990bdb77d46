/*
 * Cancels the receiving scope's Job and its children; a context without a Job makes the job lookup
 * throw.
 */
package de.zennofen.app.ui.coupons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal fun CoroutineScope.cancelOpenCoupons() {
	coroutineContext.job.cancel()
}
