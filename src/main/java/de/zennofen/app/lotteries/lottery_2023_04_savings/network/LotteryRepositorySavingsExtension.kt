/*
 * Builds LiveData-backed requests for the savings lottery by subclassing RemoteResourceMediator.
 * Each subclass supplies the remote call through lotteryService and turns the ApiResponse into the
 * exposed value. Every call identifies the user by SessionManager's card number and the campaign
 * by SavingsLottery.lotteryCampaignName. Two of the three requests also write shared state on
 * SavingsLottery: getSavingsWins replaces winList, and selectSavingsPrize appends to it. A later
 * getSavingsWins therefore overwrites any wins added locally by selections.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings.network

import androidx.lifecycle.LiveData
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_2023_04_savings.SavingsLottery
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance
import java.util.Date

/**
 * Fetches the prizes on offer; a response without a body becomes an empty list, and no
 * SavingsLottery state is touched.
 */
fun LotteryRepository.getSavingsPrizeList(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
    override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> =
        lotteryService.getPrizeList(SessionManager.getUserCardNumber(), SavingsLottery.lotteryCampaignName).await()

    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> =
        apiResponse.body ?: listOf()
}

fun LotteryRepository.getSavingsWins(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
    override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> =
        lotteryService.getPrizeWin(SessionManager.getUserCardNumber(), SavingsLottery.lotteryCampaignName).await()

    override fun onRequestFailed(apiResponse: ApiResponse<List<LotteryWin>>) {
        super.onRequestFailed(apiResponse)
        if (apiResponse != null) {
            // The code is empty when the error text cannot be parsed or has no code field, so such
            // failures leave campaignStarted unchanged.
            val errorCode = gsonInstance.safeFromJson(apiResponse.error, LotteryErrorResponse::class.java)?.code.orEmpty()
            val responseCode = apiResponse.code

            // Lottery doesn't exist anymore
            if (responseCode == 400 && errorCode == "CAMPAIGN_NOT_FOUND") {
                SavingsLottery.campaignStarted = false
            }
        }
    }

    // The cached winList is replaced only when a body is present. A null body yields an empty
    // result but keeps the previously cached wins.
    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
        val winsList = apiResponse.body
        if (winsList != null) {
            SavingsLottery.winList = winsList
            return winsList
        }
        return listOf()
    }
}

/**
 * Sends the chosen prize's prizeId and the caller's selectionIndex together with card number and
 * campaign name in a single map-based request body.
 */
fun LotteryRepository.selectSavingsPrize(savingsPrize: LotteryWin, selectionIndex: Int): LiveData<DataResource<LotteryWin>> =
    object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryWin> {
            val request = hashMapOf<String, Any>(
                "cardNumber" to SessionManager.getUserCardNumber(),
                "campaignName" to SavingsLottery.lotteryCampaignName,
                "prizeId" to savingsPrize.prizeId,
                "selectionIndex" to selectionIndex
            )

            return lotteryService.selectPrizeSelect(request).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            val selectedSavingsPrize = apiResponse.body

            if (selectedSavingsPrize != null) {
                // The win date is stamped with the device's current time, not taken from the
                // server.
                selectedSavingsPrize.winDate = Date()

                // Builds a new list with the prize appended instead of changing the shared list in
                // place; the same prize added twice appears twice.
                SavingsLottery.winList = SavingsLottery.winList.toMutableList().apply { add(selectedSavingsPrize) }.toList()

                // If coupon type, refresh coupons list
                if (selectedSavingsPrize.winType == WinType.COUPON) {
                    // A coupon win also triggers a coupon list refresh for the same card, so the
                    // new coupon can show up there.
                    AppRepositories.couponRepository.refreshCouponList(SessionManager.getUserCardNumber())
                }
                return selectedSavingsPrize
            }
            return null
        }
    }
