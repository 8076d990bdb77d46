/*
 * Holds one prize returned when a Lama prize is selected; every field is optional, and the class
 * is observable and serializable.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.models

import androidx.databinding.BaseObservable
import java.io.Serializable

class LamaPrize (
        val prizeId: Int? = null,
        val type: String? = null,
        val name: String? = null,
        val description: String? = null,
        val couponId: String? = null,
        val imageUrl: String? = null
) : BaseObservable(), Serializable{
}
