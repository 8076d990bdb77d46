/*
 * Pairs a Coupon with a trackingView string passed along with it.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class ShowCouponDetailsEvent(val coupon: Coupon, val trackingView: String)
