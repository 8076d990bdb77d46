/*
 * Serializable meter threshold, levelValue, paired with its labels and prize.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import java.io.Serializable

data class ProgressMeterLevel(
    val description: String,
    val label: String,
    val levelValue: Int,
    val prize: EssoFrequenzPrize
): Serializable
