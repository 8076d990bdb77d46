/*
 * Adds LotteryRepository extension functions for the piggy bank lottery. Each one returns LiveData
 * from an anonymous RemoteResourceMediator that makes one lotteryService call with the session
 * card number and PiggyBankLottery's campaign name, then maps the response body. Several handlers
 * also write into PiggyBankLottery's shared fields goldCount, winList and campaignStarted, so
 * other readers of that object see the latest server state. A coin prize selection appends to the
 * cached winList, and any later getPiggyBankSelectedWinList result replaces that list entirely.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.network

import androidx.lifecycle.LiveData
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_piggy_bank.PiggyBankLottery
import de.zennofen.app.lotteries.models.LotteryData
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

var lotteryBase: PiggyBankLottery = PiggyBankLottery

fun LotteryRepository.getPiggyBankGoldParametersCount(): LiveData<DataResource<Int>> = object : RemoteResourceMediator<Int, List<LotteryData.Parameter>>() {
    override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> = lotteryService.getParametersLottery(
        cardNumber = SessionManager.userCardNumber,
        campaignName = PiggyBankLottery.lotteryCampaignName,
    ).await()

    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): Int? {
        val list = apiResponse.body ?: return null
        // Only parameters whose value is the String "true" are counted, because a Boolean true or
        // any other type fails the safe cast. For example, values ["true", true, "false"] give 1.
        val value = list.count { it.value as? String == "true" }

        // The count is cached on PiggyBankLottery as well as returned. A null body returns earlier
        // and leaves the cached goldCount unchanged.
        PiggyBankLottery.goldCount = value

        return value
    }
}

fun LotteryRepository.getPiggyBankSelectedWinList(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

    override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> = lotteryService.getPrizeWin(
        cardNumber = SessionManager.userCardNumber,
        lotteryCampaignName = PiggyBankLottery.lotteryCampaignName,
    ).await()

    override fun onRequestFailed(apiResponse: ApiResponse<List<LotteryWin>>) {
        super.onRequestFailed(apiResponse)
        apiResponse?.let { response ->
            val errorObject = gsonInstance.safeFromJson(response.error, LotteryErrorResponse::class.java)
            // If the error text does not parse, the code falls back to empty, so the campaign flag
            // is left alone.
            val errorCode = errorObject?.code ?: ""
            // The campaign is marked as not started only for a 400 response whose error code is
            // CAMPAIGN_NOT_FOUND.
            if (response.code == 400 && errorCode == "CAMPAIGN_NOT_FOUND") {
                PiggyBankLottery.campaignStarted = false
            }
        }
    }

    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
        // A non-null body replaces the cached winList and is returned. A null body returns an
        // empty list and keeps the cache.
        return apiResponse.body?.let { PiggyBankLottery.winList = it; it } ?: emptyList()
    }
}

fun LotteryRepository.getPiggyDailyWin(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

    override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> = lotteryService.getPrizeList(
        cardNumber = SessionManager.userCardNumber,
        lotteryCampaignName = PiggyBankLottery.lotteryCampaignName,
    ).await()

    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? {
        // The body is passed through as-is without touching PiggyBankLottery's cache, so a null
        // body stays null.
        return apiResponse.body
    }
}

fun LotteryRepository.selectPiggyBankCoinPrize(prize: LotteryWin): LiveData<DataResource<LotteryWin>> = object : RemoteResourceMediator<LotteryWin, LotteryWin>() {

    // The prize is always sent with selectionIndex 1.
    override suspend fun makeApiCall(): ApiResponse<LotteryWin> = lotteryService.selectPrizeSelect(
        prizeHashMap = hashMapOf<String, Any>(
            "cardNumber" to SessionManager.userCardNumber,
            "campaignName" to PiggyBankLottery.lotteryCampaignName,
            "prizeId" to prize.prizeId,
            "selectionIndex" to 1)
    ).await()

    override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
        return apiResponse.body?.let {
            // The win date comes from the device clock when the response is handled, overwriting
            // any date the body carried.
            it.winDate = Date()
            // A new list with the win appended is assigned instead of mutating the existing one,
            // so holders of the earlier list keep it unchanged.
            PiggyBankLottery.winList = PiggyBankLottery.winList.toMutableList().apply {
                add(it)
            }.toList()

            // Coupon wins also refresh the account's coupon list for the same card number.
            if (it.winType == WinType.COUPON) {
                AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber) // refresh account coupon list
            }

            it
        }
    }
}

fun LotteryRepository.selectPiggyBankGoldParameter(): LiveData<DataResource<List<LotteryData.Parameter>>> = object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {

    override suspend fun makeApiCall(): ApiResponse<LotteryData> {

        // Sends exactly one checked parameter: today's date as yyyy-MM-dd in the US locale.
        val param = mutableListOf<LotteryData.Parameter>()
        param.add(LotteryData.Parameter(
            key = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()),
            value = true
        ))

        // The card number and campaign name travel both inside the body and as separate call
        // arguments.
        val body = LotteryData(
            cardNumber = SessionManager.userCardNumber,
            campaignName = PiggyBankLottery.lotteryCampaignName,
            parameterList = param
        )

        return lotteryService.postParameters(
            cardNumber = SessionManager.userCardNumber,
            campaignName = PiggyBankLottery.lotteryCampaignName,
            lotteryData = body,
        ).await()
    }

    override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
        // Only the returned parameter list is exposed. A null body or a null list yields null.
        return apiResponse.body?.parameterList
    }
}
