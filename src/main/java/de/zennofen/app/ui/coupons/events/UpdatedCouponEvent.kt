/*
 * Wraps one Coupon value for receivers to read.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class UpdatedCouponEvent(val coupon: Coupon)
