/*
 * Holds one partner's filter entry: its name, logo URL, selection flag and the coupons grouped
 * under it.
 */
package de.zennofen.app.ui.filter.couponfilter

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class CouponFilterItem(val partnerName: String, val imageUrl: String, var isFilterSelected:Boolean=false) {
    var couponList: MutableList<Coupon> = mutableListOf()
    var unfilteredCouponList: MutableList<Coupon> = mutableListOf()
}
