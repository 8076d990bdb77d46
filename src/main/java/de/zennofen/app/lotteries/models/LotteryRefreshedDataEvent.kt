/*
 * Carries the Lottery whose data was refreshed, as a plain event object.
 */
package de.zennofen.app.lotteries.models

import de.zennofen.app.lotteries.Lottery

class LotteryRefreshedDataEvent(
        val lottery: Lottery
)
