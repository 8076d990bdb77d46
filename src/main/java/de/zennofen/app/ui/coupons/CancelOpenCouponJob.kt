package de.zennofen.app.ui.coupons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Cancels the job of this scope's own context.
internal suspend fun CoroutineScope.cancelOpenCouponJob() {
    // The caller belongs to this job and stops at its next suspension point.
    this.coroutineContext.job.cancel()
}
