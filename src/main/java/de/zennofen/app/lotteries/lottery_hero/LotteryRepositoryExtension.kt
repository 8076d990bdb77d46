/*
 * Builds one-shot remote fetches of a lottery campaign's data for the current user card. Each
 * function wraps an anonymous RemoteResourceMediator. Its makeApiCall awaits a lotteryService call
 * keyed by SessionManager's card number and the lottery's campaign name. Its handleApiCallResult
 * turns the response body into the value the resource carries. Three functions expose the mediator
 * as a Flow through LiveData.asFlow, while the claimed-prize list returns the LiveData itself and
 * also writes the body into the lottery's winList.
 */
package de.zennofen.app.lotteries.lottery_hero

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.models.LotteryPrizeChances
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.Flow

/**
 * handleApiCallResult maps a missing body to 0 instead of null, so the resource carries a count
 * even when the server sends nothing.
 */
fun LotteryRepository.getChancesAmount(lottery: Lottery): Flow<DataResource<Int>> {
    return object :
        RemoteResourceMediator<Int, LotteryPrizeChances>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryPrizeChances> {
            // The card number is read each time makeApiCall runs, not when the mediator is built.
            return lotteryService.getPrizeChances(
                SessionManager.getUserCardNumber(),
                lottery.lotteryCampaignName
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryPrizeChances>): Int {
            return apiResponse.body?.numberOfChances ?: 0
        }
    }.asFlow()
}

/**
 * Returned as LiveData without asFlow. The parameter has to be a BaseGluecksDrehLottery because
 * its winList is updated as a side effect of handling the result.
 */
fun LotteryRepository.getClaimedPrizeList(
    lottery: BaseGluecksDrehLottery
): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
            return lotteryService.getPrizeItemWin(
                SessionManager.getUserCardNumber(),
                lottery.lotteryCampaignName
            ).await()
        }

        override fun handleApiCallResult(
            apiResponse: ApiResponse<List<LotteryWin>>
        ): List<LotteryWin> {
            val result = apiResponse.body
            if (result != null) {
                // winList is set only for a non-null body. A missing body returns an empty
                // list and leaves whatever list the lottery already held.
                lottery.winList = result
                return result
            }

            return emptyList()
        }
    }
}

fun LotteryRepository.getPrizeItem(lottery: Lottery): Flow<DataResource<LotteryWin>> {
    return object :
        RemoteResourceMediator<LotteryWin,LotteryWin>() {

        override suspend fun makeApiCall(): ApiResponse<LotteryWin> {
            return lotteryService.getPrizeItem(
                SessionManager.getUserCardNumber(),
                lottery.lotteryCampaignName
            ).await()
        }

        /**
         * Unlike getChancesAmount, a missing body passes through as null with no default.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            return apiResponse.body
        }

    }.asFlow()
}

fun LotteryRepository.getWinList(lottery: Lottery): Flow<DataResource<List<LotteryWin>>> {
    return object :
        RemoteResourceMediator<List<LotteryWin>,List<LotteryWin>>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
            return lotteryService.getGluecksDrehWin(
                SessionManager.getUserCardNumber(),
                lottery.lotteryCampaignName
            ).await()
        }

        /**
         * A null body stays null here, whereas getClaimedPrizeList substitutes an empty list.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? {
            return apiResponse.body
        }

    }.asFlow()
}
