package de.zennofen.app.ui.digitalcard

import androidx.compose.runtime.internal.StabilityInferred

/**
 * All fields are mutable; the coupon adapter reads couponActivatedSize again on each click.
 */
@StabilityInferred(parameters = 0)
class DigitalCardCouponList(
    var partnerName: String = "",
    var actionImageUrl: String = "",
    var couponActivatedSize: Int = 0,
    var couponSize: Int = 0,
    var hasStores: Boolean = false
)
