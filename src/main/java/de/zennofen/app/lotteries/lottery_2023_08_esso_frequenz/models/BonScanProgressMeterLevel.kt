/*
 * Serializable progress meter step pairing a level value and texts with its prize.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import java.io.Serializable

data class BonScanProgressMeterLevel(
    val description: String,
    val label: String,
    val levelValue: Int,
    val prize: BonScanFrequencyPrize,
) : Serializable
