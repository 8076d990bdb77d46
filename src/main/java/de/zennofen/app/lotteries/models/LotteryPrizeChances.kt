/*
 * Holds the number of prize chances as a non-null Int.
 */
package de.zennofen.app.lotteries.models

class LotteryPrizeChances (
    val numberOfChances: Int
)
