/*
 * Builds remote-only data resources for the GluecksDreh lottery as extension functions on
 * LotteryRepository. Each function returns an anonymous RemoteResourceMediator that makes one
 * suspend service call with the session card number and the campaign name from GluecksDrehLottery,
 * then maps the ApiResponse into the value published through LiveData. The results also update
 * shared state on the GluecksDrehLottery object: the win list is replaced when fetched and
 * appended to when a prize is selected. A campaign-not-found failure clears campaignStarted.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.network

import androidx.lifecycle.LiveData

import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance

import java.util.Date

fun LotteryRepository.getGluecksDrehWin() : LiveData<DataResource<List<LotteryWin>>> = object :
    RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
    override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> = lotteryService.getGluecksDrehWin(SessionManager.getCardNumber(), GluecksDrehLottery.lotteryCampaignName).await()
    // Keeps at most the first three wins in server order, so a body of five yields three. A null
    // body yields a null result.
    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? = apiResponse.body?.take(3)
}

fun LotteryRepository.getGluecksDrehWinList(): LiveData<DataResource<List<LotteryWin>>> = object :
    RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
    override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
        return lotteryService.getGluecksDrehWinList(
            cardNumber = SessionManager.getCardNumber(),
            lotteryCampaignName = GluecksDrehLottery.lotteryCampaignName
        ).await()
    }

    override fun onRequestFailed(apiResponse: ApiResponse<List<LotteryWin>>) {
        super.onRequestFailed(apiResponse)

        if (apiResponse != null) {
            // The error body is parsed as LotteryErrorResponse. If parsing fails or there is no
            // code, the value becomes an empty string, which never matches below.
            val errorMessage =
                gsonInstance.safeFromJson(apiResponse.error, LotteryErrorResponse::class.java)?.code
                    ?: ""
            // Both conditions must hold. A 400 with any other code, or CAMPAIGN_NOT_FOUND with
            // another status, leaves campaignStarted unchanged.
            if (apiResponse.code == 400 && errorMessage == "CAMPAIGN_NOT_FOUND") {
                GluecksDrehLottery.campaignStarted = false
            }
        }
    }

    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
        val newWinList = apiResponse.body
        // A null body keeps the previously cached winList but still returns an empty list, so
        // observers see no wins while the cache keeps the old ones.
        if (newWinList != null) {
            GluecksDrehLottery.winList = newWinList
        }

        return newWinList ?: emptyList()
    }
}

/**
 * selectionIndex is sent to the server unchanged, next to the prize id of the chosen win.
 */
fun LotteryRepository.selectGluecksDrehPrize(gluecksDrehPrize: LotteryWin, selectionIndex: Int): LiveData<DataResource<LotteryWin>> =
    object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryWin> {
            return lotteryService.selectPrizeSelect(
                hashMapOf(
                    "cardNumber" to SessionManager.getCardNumber(),
                    "campaignName" to GluecksDrehLottery.lotteryCampaignName,
                    "prizeId" to gluecksDrehPrize.prizeId,
                    "selectionIndex" to selectionIndex
                )
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            return apiResponse.body?.let { prize ->
                prize.winDate = Date()
                // Builds a new list with the prize appended rather than mutating the old one, so
                // earlier references to winList keep their previous contents.
                GluecksDrehLottery.winList = GluecksDrehLottery.winList.toMutableList().apply { add(prize) }.toList()

                // Only coupon wins need follow-up work: the user's coupon list is reloaded so the
                // new coupon appears. Other win types end here.
                when(prize.winType) {
                    WinType.COUPON -> {
                        AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber())
                    }
                    else -> {
                        // do nothing
                    }
                }

                prize
            }
        }
    }
