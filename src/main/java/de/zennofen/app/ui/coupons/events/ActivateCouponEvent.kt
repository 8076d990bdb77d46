/*
 * Carries a coupon to activate, with its optional triggering button and tracking data;
 * trackingParams defaults to an empty map.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.views.couponbutton.CouponButton

class ActivateCouponEvent (
    val coupon: Coupon,
    val couponButtonView: CouponButton?,
    val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    val trackingParams: HashMap<String, String>? = HashMap()
)
