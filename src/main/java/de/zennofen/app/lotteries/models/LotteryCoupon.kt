/*
 * One lottery coupon with a counter, an id and a win code, all optional; it is Observable and
 * Serializable.
 */
package de.zennofen.app.lotteries.models

import java.io.Serializable
import java.util.Observable

class LotteryCoupon (
    val couponCounter: Int? = null,
    val couponId: String? = null,
    val winCode: String? = null
) : Observable(), Serializable
