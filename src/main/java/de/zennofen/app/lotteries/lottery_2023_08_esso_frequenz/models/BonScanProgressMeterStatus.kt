/*
 * Serializable pairing of current progress with the meter it is measured against.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import java.io.Serializable

data class BonScanProgressMeterStatus(
    val progress: Int,
    val progressMeter: BonScanProgressMeter,
) : Serializable {
    fun getReachedLimit(): Boolean {
        // Reached at or above maxValue, e.g. progress 5 with maxValue 5.
        return progress >= progressMeter.maxValue
    }
}
