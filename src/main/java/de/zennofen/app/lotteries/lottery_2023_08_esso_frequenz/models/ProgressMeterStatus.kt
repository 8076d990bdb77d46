/*
 * Pairs a current progress count with the meter it is measured against.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import java.io.Serializable

data class ProgressMeterStatus(
    val progress: Int,
    val progressMeter: ProgressMeter
): Serializable {
    val reachedLimit: Boolean
        get() {
            // The limit counts as reached at or above maxValue, so 10 with maxValue 10 counts;
            // minValue plays no part.
            return progress >= progressMeter.maxValue
        }
}
