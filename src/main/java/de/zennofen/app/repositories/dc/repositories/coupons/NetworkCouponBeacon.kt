/*
 * Holds one beacon entry of a coupon; every field defaults to null.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

class NetworkCouponBeacon(

    val message: String? = null,

    val uuid: String? = null,

    val major: Int? = null,

    val minor: Int? = null,

    val proximity: String? = null
)
