package de.zennofen.app.lotteries.lottery_2019_11_nut.models

/**
 * Response model for code lottery
 *
 * @param numberOfChances
 */
class NetworkNutPrizeChances(val numberOfChances: Int)
