/*
 * Prize record with id, type, name, description, coupon id and image URL, all nullable; it is
 * BaseObservable and Java-serializable.
 */
package de.zennofen.app.lotteries.models

import androidx.databinding.BaseObservable
import java.io.Serializable

class LotteryPrizeNew (
    val prizeId: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val couponId: String? = null,
    val imageUrl: String? = null
) : BaseObservable(), Serializable
