/*
 * Fetches the prize wins for the session's card number in the EM 2021 campaign and exposes them as
 * LiveData through a remote resource mediator. The mediator runs makeApiCall and hands its
 * response to handleApiCallResult. When the body is present, the handler stores a copy on
 * EM2021Lottery with a synthetic "CHANCE" entry at the front. A null body produces an empty list
 * and leaves the stored list unchanged.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.EM2021Lottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

var lotteryBase: EM2021Lottery = EM2021Lottery

fun LotteryRepository.getEMWinList(): LiveData<DataResource<List<LotteryWin>>> {

    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

        /**
         * await suspends the mediator's coroutine until the service call completes, so the card
         * number and campaign name are read when the call starts.
         */
        override suspend fun makeApiCall() = lotteryService.getPrizeWin(
            SessionManager.cardNumber,
            EM2021Lottery.lotteryCampaignName
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
            return apiResponse.body?.apply {
                // The pattern expects year-month-day text. When no acceptance date is stored, the
                // label falls back to the current time.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var labelDate = Date()
                if (EM2021Lottery.userAcceptedLotteryConditionsDate.isNotEmpty()) {
                    // If the stored text cannot be parsed at its start, SimpleDateFormat.parse
                    // throws rather than returning null.
                    labelDate = sdf.parse(EM2021Lottery.userAcceptedLotteryConditionsDate) ?: Date()
                }
                // Prepend the participation chance to the list of wins
                val model = LotteryWin("400", labelDate, "CHANCE", "Gewinnchance", "", "", "", "")
                // toMutableList copies the response list, so inserting at index 0 leaves the body
                // unchanged. Only the copy, with the chance entry first, is stored.
                val newList = toMutableList().apply { add(0, model) }
                EM2021Lottery.lotteryWinList = newList
            } ?: emptyList()
        }
    }
}
