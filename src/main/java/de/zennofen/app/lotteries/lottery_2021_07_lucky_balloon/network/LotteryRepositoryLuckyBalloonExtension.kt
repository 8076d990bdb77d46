package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.LuckyBalloonLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager

import java.util.Date

/**
 * This is a var, so each call below uses whatever lottery it holds at that moment for the campaign
 * name and for storing win lists.
 */
var lotteryBase = LuckyBalloonLottery

/**
 * LiveData result of the prize list of the lucky balloon lottery
 *
 * @return LiveData with at most the first three prizes of the prize list
 */
fun LotteryRepository.getBalloonWin(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

        override suspend fun makeApiCall() =
            lotteryService.getPrizeList(SessionManager.cardNumber, lotteryBase.lotteryCampaignName).await()

        /**
         * Only the first three prizes are kept. A missing body gives null here, while
         * getBalloonWinList gives an empty list instead.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>) = apiResponse.body?.take(3)
    }
}

/**
 * LiveData result of list of all won prizes of lucky balloon lottery.
 * Also stores the list to the current lottery object.
 *
 * @return LiveData with list of all won prizes of lucky balloon lottery
 */
fun LotteryRepository.getBalloonWinList(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

        override suspend fun makeApiCall() =
            lotteryService.getPrizeWin(SessionManager.cardNumber, lotteryBase.lotteryCampaignName).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
            // The stored list is replaced only when a body is present. Without one, the previous
            // list stays stored while callers get an empty list.
            apiResponse.body?.let { lotteryBase.lotteryWinList = it }
            return apiResponse.body ?: emptyList()
        }
    }
}

/**
 * LiveData of the result of balloon selection.
 * Also taking care of persisting the state to base lottery.
 *
 * @param prizeWin the prize to select
 * @param selectionIndex the index of the selected balloon
 *
 * @return LiveData with the actual won prize of lucky balloon lottery
 */
fun LotteryRepository.selectBalloonPrize(
    prizeWin: LotteryWin,
    selectionIndex: Int
): LiveData<DataResource<LotteryWin>> {
    return object : RemoteResourceMediator<LotteryWin, LotteryWin>() {

        override suspend fun makeApiCall() =
            lotteryService.selectPrizeSelect(
                hashMapOf(
                    "cardNumber" to SessionManager.cardNumber,
                    "campaignName" to lotteryBase.lotteryCampaignName,
                    "prizeId" to prizeWin.prizeId,
                    "selectionIndex" to selectionIndex
                )
            ).await()

        /**
         * A missing body returns null and leaves the win list untouched. Otherwise the win gets
         * the device's current time as winDate and is appended to a copy of the stored list, so
         * the previous list object is not modified.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            val win = apiResponse.body

            // also save to data model
            return win?.let {
                // persist win date
                it.winDate = Date()
                // update win list
                lotteryBase.lotteryWinList = (lotteryBase.lotteryWinList.toMutableList().apply { add(it) }).toList()

                // refresh coupons if coupon was won
                if (it.winType == WinType.COUPON) {
                    // Coupons are reloaded only for coupon wins; other win types leave the coupon
                    // list as it is.
                    AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
                }

                // return API result
                win
            }
        }
    }
}
