/*
 * Holds one coupon row's data for DigitalCardCouponAdapter; the defaults give an empty,
 * unactivated entry.
 */
package de.zennofen.app.ui.digitalcard


class DigitalCardCouponList(
    var partnerName: String = "",
    var actionImageUrl: String = "",
    var couponActivatedSize: Int = 0,
    var couponSize: Int = 0,
    var hasStores: Boolean = false
)
