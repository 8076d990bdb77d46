/*
 * Pairs an optional sort order with an optional list of coupons.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

class NetworkCouponsGroup(

    val sortOrder: Int? = null,

    val coupons: List<NetworkCoupon>? = null

)
