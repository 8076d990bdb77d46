/*
 * Holds only the coupon that the event refers to.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class OpenCouponEvent (
    val coupon: Coupon
)
