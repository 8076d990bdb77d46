/*
 * Describes one won lottery prize: only prizeId is required, and the other fields carry optional
 * display, coupon, link and trigger details.
 */
package de.zennofen.app.lotteries.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import java.util.Observable

/**
 * Because isActive is marked transient, Java serialization skips it, so a deserialized copy has it
 * null.
 */
@Keep
data class LotteryWin(
    var prizeId: String,
    var winDate: Date? = null,

    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val incentive: String? = null,
    val couponId: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val urlApp: String? = null,

    @Transient
    var isActive: Boolean? = null,

    val triggerName: String? = null,
    var triggerDate: Date? = null,
) : Observable(), Serializable
