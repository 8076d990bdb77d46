/*
 * Serializable prize record with four optional text fields, each defaulting to null.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import java.io.Serializable

data class BonScanFrequencyPrize(
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val incentive: String? = null,
) : Serializable
