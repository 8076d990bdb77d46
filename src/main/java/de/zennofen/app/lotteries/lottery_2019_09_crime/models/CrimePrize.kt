/*
 * Holds one prize as nullable fields with null defaults, so it can be built partly filled, used
 * with data binding and serialized.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.models

import androidx.databinding.BaseObservable

import java.io.Serializable

class CrimePrize(
        val prizeId: Int? = null,
        val type: String? = null,
        val name: String? = null,
        val description: String? = null,
        val couponId: String? = null,
        val imageUrl: String? = null
) : BaseObservable(), Serializable
