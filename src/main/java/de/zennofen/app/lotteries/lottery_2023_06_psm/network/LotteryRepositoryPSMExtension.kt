/*
 * Builds three LotteryRepository extensions, each returning LiveData backed by an anonymous
 * RemoteResourceMediator. In each, makeApiCall calls lotteryService with the user's card number
 * and PSMLottery's campaign name, and handleApiCallResult turns the response into the value that
 * is delivered. PSMLottery holds the state they share: getPSMWins replaces winList, selectPSMPrize
 * appends to it, and a failed win request can set campaignStarted to false.
 */
package de.zennofen.app.lotteries.lottery_2023_06_psm.network

import androidx.lifecycle.LiveData
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_2023_06_psm.PSMLottery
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

internal fun LotteryRepository.getPSMPrizeList(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

    override suspend fun makeApiCall() =
        lotteryService
            .getPrizeList(SessionManager.getUserCardNumber(), PSMLottery.lotteryCampaignName)
            .await()

    // A missing body gives an empty list rather than null.
    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
        return apiResponse.body ?: emptyList()
    }
}

internal fun LotteryRepository.getPSMWins(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

    override suspend fun makeApiCall() =
        lotteryService
            .getPrizeWin(SessionManager.getUserCardNumber(), PSMLottery.lotteryCampaignName)
            .await()

    // The base failure handling runs first, and only then is the campaign flag checked.
    override fun onRequestFailed(apiResponse: ApiResponse<List<LotteryWin>>) {
        super.onRequestFailed(apiResponse)

        // A missing campaign means the lottery has not started (yet)
        apiResponse?.let {
            // If the error body cannot be parsed or has no code, errCode is "", which matches no
            // branch, so the flag is left unchanged.
            val errCode = gsonInstance.safeFromJson(apiResponse.error, LotteryErrorResponse::class.java)?.code ?: ""
            // Only the pair 400 and CAMPAIGN_NOT_FOUND changes state. For example, 400 with
            // another code, or 404 with this code, leaves campaignStarted as it was.
            when (apiResponse.code) {
                400 -> when (errCode) {
                    "CAMPAIGN_NOT_FOUND" -> PSMLottery.campaignStarted = false
                }
            }
        }
    }


    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
        return apiResponse.body?.let {
            // The body is stored as the shared win list before it is returned. A null body returns
            // an empty list and leaves winList untouched.
            PSMLottery.winList = it
            it
        } ?: emptyList()
    }
}

internal fun LotteryRepository.selectPSMPrize(
    psmPrize: LotteryWin
): LiveData<DataResource<LotteryWin>> = object : RemoteResourceMediator<LotteryWin, LotteryWin>() {

    // selectionIndex is always sent as 1.
    override suspend fun makeApiCall() =
        lotteryService
            .selectPrizeSelect(
                hashMapOf(
                    "cardNumber" to SessionManager.getUserCardNumber(),
                    "campaignName" to PSMLottery.lotteryCampaignName,
                    "prizeId" to psmPrize.prizeId,
                    "selectionIndex" to 1
                )
            )
            .await()

    // A missing body returns null, and then neither the win list nor coupons are touched.
    override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
        return apiResponse.body?.let {

            // The win is stamped with the device's current time.
            it.winDate = Date()
            // The list is copied, extended and stored as a new read-only list. For example, two
            // stored wins become three.
            PSMLottery.winList = PSMLottery.winList.toMutableList().also { list ->
                list.add(it)
            }.toList()
            // Only WinType.COUPON triggers a refresh of the coupon list; every other type falls
            // through to no action.
            when (it.winType) {
                WinType.COUPON -> AppRepositories.couponRepository.refreshCouponList(SessionManager.getUserCardNumber())
                else -> {}
            }
            it
        }
    }
}
