/*
 * Holds one prize returned by the spring prize-selection call. Every field is nullable and
 * defaults to null, and the class is both observable and serializable.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.models

import androidx.databinding.BaseObservable

import java.io.Serializable

class SpringPrize(
        val prizeId: Int? = null,
        val type: String? = null,
        val name: String? = null,
        val description: String? = null,
        val couponId: String? = null,
        val imageUrl: String? = null
) : BaseObservable(), Serializable
