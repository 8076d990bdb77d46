/*
 * Extends the shared lottery overview view model with a single field, today's prize list of wins,
 * which stays null until assigned.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.overview

import android.content.Context

import de.zennofen.app.lotteries.LotteryBaseOverviewFragmentViewModel
import de.zennofen.app.lotteries.models.LotteryWin

class DigitalLotteryTicketOverviewViewModel(context: Context): LotteryBaseOverviewFragmentViewModel(context) {

    // region model members

    var prizeListToday: List<LotteryWin>? = null

    // endregion
}
