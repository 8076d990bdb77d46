/*
 * Carries one prize record, as returned by selectPunkteFestPrize; each field is nullable and
 * defaults to null, and the class is Serializable and a data-binding observable.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.models

import androidx.databinding.BaseObservable

import java.io.Serializable

class PunkteFestPrize(
        val prizeId: Int? = null,
        val type: String? = null,
        val name: String? = null,
        val description: String? = null,
        val couponId: String? = null,
        val imageUrl: String? = null
) : BaseObservable(), Serializable {
}
