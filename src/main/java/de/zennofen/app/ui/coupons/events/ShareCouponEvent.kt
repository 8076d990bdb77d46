/*
 * Wraps a single Coupon, so the event type alone names the action.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class ShareCouponEvent(val coupon: Coupon)
