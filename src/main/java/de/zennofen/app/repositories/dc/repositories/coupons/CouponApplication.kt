/*
 * The kinds of coupon stored in Coupon.couponApplication. STANDARDCOUPON is the default.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

enum class CouponApplication {
    STANDARDCOUPON,
    BONSCANCOUPON
}
