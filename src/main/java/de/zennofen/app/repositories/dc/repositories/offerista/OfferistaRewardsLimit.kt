/*
 * Holds the monthly and daily reward limits: each has a maximum, a current value and a reached
 * flag. Every field defaults to zero or false.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable

import java.io.Serializable

class OfferistaRewardsLimit (
    val monthlyLimitMax: Int = 0,
    val monthlyLimitActual: Int = 0,
    val monthlyLimitReached: Boolean = false,
    val dailyLimitMax: Int = 0,
    val dailyLimitActual: Int = 0,
    val dailyLimitReached: Boolean = false
) : BaseObservable(), Serializable {
}
