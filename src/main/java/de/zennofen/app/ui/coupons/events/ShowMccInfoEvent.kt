/*
 * Wraps a single Coupon, the same shape as ShareCouponEvent.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class ShowMccInfoEvent(val coupon: Coupon)
