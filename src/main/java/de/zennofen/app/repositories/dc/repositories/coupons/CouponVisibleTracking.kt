package de.zennofen.app.repositories.dc.repositories.coupons

import de.zennofen.app.tracking.TrackingManager

/**
 * Records that this coupon was shown on [view] at list [position].
 */
fun Coupon.trackVisible(view: String, position: Int) = TrackingManager.trackActionVisible(
    view, publicPromotionId, mapOf(
        TrackingManager.PARAM_PROMOTION_ID to publicPromotionId,
        TrackingManager.PARAM_PARTNER_NAME to partnerName,
        TrackingManager.PARAM_POSITION to position.toString()
    )
)
