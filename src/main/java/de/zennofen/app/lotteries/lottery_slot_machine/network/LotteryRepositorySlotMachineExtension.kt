/*
 * Wraps each slot machine network call of LotteryRepository in a RemoteResourceMediator, which
 * runs makeApiCall and turns the response into the LiveData resource through handleApiCallResult.
 * Every request sends the session card number and the campaign name of the top-level lotteryBase.
 * getSlotWinList stores the fetched wins on lotteryBase. selectSlotPrize appends the chosen win to
 * whatever list is stored there at that moment, so loading the list first keeps the earlier wins.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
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

fun LotteryRepository.getPrizeItem(): LiveData<DataResource<LotteryWin>> {
    return object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryWin> =
            lotteryService.getPrizeItem(SessionManager.cardNumber, lotteryBase.lotteryCampaignName).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            return apiResponse.body
        }
    }
}

fun LotteryRepository.getSlotWin(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> =
            lotteryService.getPrizeList(SessionManager.cardNumber, lotteryBase.lotteryCampaignName).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? {
            // Keeps at most the first three prizes: a body of five gives three, a body of two
            // stays two, and a missing body yields null.
            return apiResponse.body?.take(3)
        }
    }
}

fun LotteryRepository.getSlotWinList(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> =
            lotteryService.getPrizeItemWin(SessionManager.cardNumber, lotteryBase.lotteryCampaignName).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
            // The stored list is replaced only when a body arrived, so a failed call leaves the
            // previous list in place while the caller still gets an empty list.
            apiResponse.body?.let {
                lotteryBase.lotteryWinList = it
            }
            return apiResponse.body ?: emptyList()
        }
    }
}

fun LotteryRepository.selectSlotPrize(prizeWin: LotteryWin, selectionIndex: Int): LiveData<DataResource<LotteryWin>> {
    return object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryWin> {

            return lotteryService.selectPrizeSelect(hashMapOf(
                "cardNumber" to SessionManager.cardNumber,
                "campaignName" to lotteryBase.lotteryCampaignName,
                "prizeId" to prizeWin.prizeId,
                "selectionIndex" to selectionIndex)).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            return apiResponse.body?.apply {
                // Stamps the win with the device's current time, overwriting any date the response
                // carried.
                winDate = Date()

                // append the new win to the lottery's win list
                val modifiedWinList = lotteryBase.lotteryWinList.toMutableList()
                modifiedWinList.add(this)

                lotteryBase.lotteryWinList = modifiedWinList.toList()

                // Only COUPON and COUPON_ESSO wins reload the card's coupon list; every other win
                // type leaves the coupons as they are.
                if (winType == WinType.COUPON || winType == WinType.COUPON_ESSO) {
                    AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
                }
            }
        }
    }
}

/**
 * Read anew on each call rather than captured, so every request and list update uses the value it
 * holds when the call runs.
 */
var lotteryBase: SlotMachineLottery = SlotMachineLottery
