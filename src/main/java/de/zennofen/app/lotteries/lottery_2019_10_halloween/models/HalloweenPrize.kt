/*
 * One prize record whose fields all default to null; it extends BaseObservable for data binding
 * and implements Serializable.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.models

import androidx.databinding.BaseObservable

import java.io.Serializable

class HalloweenPrize(
    val prizeId: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val couponId: String? = null,
    val imageUrl: String? = null
) : BaseObservable(), Serializable
