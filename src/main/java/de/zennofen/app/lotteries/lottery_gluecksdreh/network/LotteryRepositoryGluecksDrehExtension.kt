/*
 * Builds the remote requests for a Glücksdreh lottery: its prize list, the wins already drawn, and
 * the choice of one prize. Each function returns an anonymous RemoteResourceMediator whose
 * makeApiCall sends the request and whose handleApiCallResult turns the response body into the
 * value it exposes. The lottery object is shared state: the win list and the selection write its
 * winList, and a failed win-list call can clear its campaignStarted flag.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.network

import androidx.lifecycle.LiveData
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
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

fun LotteryRepository.getGluecksDrehPrizeList(lottery: BaseGluecksDrehLottery): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall()
                : ApiResponse<List<LotteryWin>> {
            return lotteryService.getGluecksDrehWin(SessionManager.userCardNumber, lottery.lotteryCampaignName).await()
        }

        /**
         * Keeps at most maxRotations entries, in server order; for example 10 prizes with
         * maxRotations 6 give the first 6, and 4 prizes stay 4. A null body yields null, and a
         * negative maxRotations makes take throw IllegalArgumentException.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? {
            return apiResponse.body?.take(lottery.maxRotations)
        }
    }
}

fun LotteryRepository.getGluecksDrehWinList(lottery: BaseGluecksDrehLottery): LiveData<DataResource<List<LotteryWin>>> {

    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

        override suspend fun makeApiCall()
                : ApiResponse<List<LotteryWin>> {

            return lotteryService.getGluecksDrehWinList(
                        cardNumber = SessionManager.userCardNumber,
                        lotteryCampaignName = lottery.lotteryCampaignName
                ).await()
        }

        /**
         * A missing or unparsable error body gives an empty code, which never matches; only status
         * 400 together with CAMPAIGN_NOT_FOUND marks the campaign as not started.
         */
        override fun onRequestFailed(apiResponse: ApiResponse<List<LotteryWin>>) {
            super.onRequestFailed(apiResponse)

            apiResponse?.let {
                val response = gsonInstance.safeFromJson(it.error, LotteryErrorResponse::class.java)
                val code = response?.code ?: ""

                if (it.code == 400 && code == "CAMPAIGN_NOT_FOUND") {
                    lottery.campaignStarted = false
                }
            }
        }

        /**
         * A body is cached on the lottery before it is returned; a null body returns an empty list
         * and leaves winList as it was.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? {
            return apiResponse.body?.also {
                lottery.winList = it
            } ?: listOf()
        }
    }
}

fun LotteryRepository.selectGluecksDrehPrize(lottery: BaseGluecksDrehLottery, gluecksDrehPrize: LotteryWin, selectionIndex: Int): LiveData<DataResource<LotteryWin>> {
    return object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
        override suspend fun makeApiCall()
                : ApiResponse<LotteryWin> {
            // Sends the card number, campaign, chosen prize and its selectionIndex as one map in a
            // single request.
            return lotteryService.selectPrizeSelect(
                    hashMapOf (
                            "cardNumber" to SessionManager.userCardNumber,
                            "campaignName" to lottery.lotteryCampaignName,
                            "prizeId" to gluecksDrehPrize.prizeId,
                            "selectionIndex" to selectionIndex
                    )
            ).await()

        }
        /**
         * Only a non-null body changes state: it gets the current time as winDate and is added to
         * the lottery's wins.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            return apiResponse.body?.also { result ->
                lottery.also { win ->  result.winDate = Date()
                    // Builds a new list rather than changing the old one; for example 2 earlier
                    // wins become a fresh list of 3 with this result last.
                    win.winList = win.winList.toMutableList().also { it.add(result) }.toList()
                // Coupon wins also reload the user's coupon list so it includes the new coupon.
                if (result.winType == WinType.COUPON) AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber)
                }
            }
        }
    }
}
