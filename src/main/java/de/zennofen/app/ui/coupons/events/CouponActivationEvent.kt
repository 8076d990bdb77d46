/*
 * Pairs a coupon with whether its activation succeeded.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class CouponActivationEvent (
    val coupon: Coupon,
    val isSuccessful: Boolean
)
