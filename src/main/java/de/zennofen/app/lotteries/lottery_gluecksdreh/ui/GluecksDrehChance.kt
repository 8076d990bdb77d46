/*
 * Pairs a prize with how many chances the user holds for it.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import de.zennofen.app.lotteries.models.LotteryWin

data class GluecksDrehChance(
    val item: LotteryWin,
    val chanceCount: Int)
