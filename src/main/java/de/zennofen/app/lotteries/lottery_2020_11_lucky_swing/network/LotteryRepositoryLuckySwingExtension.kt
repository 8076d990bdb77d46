/*
 * Extension functions on LotteryRepository that load Lucky Swing parameters, load the user's win
 * codes and redeem a win code. Each returns LiveData from an anonymous RemoteResourceMediator. Its
 * makeApiCall sends the session card number and the Lucky Swing campaign name, and its
 * handleApiCallResult turns the response into the value that is published. The parameter and
 * win-list loaders also overwrite shared lists on LuckySwingLottery, so code reading those lists
 * sees new data only after a non-empty response has been handled.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.LuckySwingCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.getLuckySwingWinType
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.NetworkLuckySwingCouponWinCode
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.LotteryWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Top-level mutable reference, initialised to the LuckySwingLottery object; the annotation
 * suppresses the warning about a singleton-held variable that is not thread-local.
 */
@Suppress("VARIABLE_IN_SINGLETON_WITHOUT_THREAD_LOCAL")
var lotteryBase: LuckySwingLottery = LuckySwingLottery

// ------------------------------------
// Start: Repository Functions
// ------------------------------------

fun LotteryRepository.getLuckySwingParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> = object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>(
) {
    // Passes an empty string as the third argument; await suspends until the call finishes.
    override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
        return lotteryService.getParameters(SessionManager.getCardNumber(),
                LuckySwingLottery.lotteryCampaignName, "").await()
    }

    // A null body or an empty list leaves lotteryWinGameList holding its previous contents; the
    // body is returned unchanged either way.
    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
        val lotteryParameter = apiResponse.body

        lotteryParameter?.let {
            if (it.isNotEmpty()) {
                val singleParameter = mutableListOf<LotterySingleWinCodes>()
                // Each parameter's key and value are stringified, so three parameters become three
                // LotterySingleWinCodes in the same order.
                it.forEach { parameter ->
                    singleParameter.add(LotterySingleWinCodes(
                        parameter.key.toString(),
                        parameter.value.toString()
                    ))
                }
                // Replaces the whole shared list rather than merging into it.
                LuckySwingLottery.lotteryWinGameList = singleParameter.toMutableList()
            }
        }
        return lotteryParameter
    }
}

/**
 * Source and result types match, so the parsed win codes are published as they arrive.
 */
fun LotteryRepository.getLuckySwingWinList(): LiveData<DataResource<LotteryWinCodes>> = object : RemoteResourceMediator<LotteryWinCodes, LotteryWinCodes>() {
    override suspend fun makeApiCall(): ApiResponse<LotteryWinCodes> {
        return lotteryService.getWinCodes(SessionManager.getCardNumber(),
                LuckySwingLottery.lotteryCampaignName).await()
    }

    override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWinCodes>): LotteryWinCodes? {
        val lotteryWinCodes = apiResponse.body

        lotteryWinCodes?.let {
            // An empty wincodes list keeps the earlier lotteryWinList instead of clearing it.
            if (it.wincodes.isNotEmpty()) {
                // Store user wincodes
                LuckySwingLottery.lotteryWinList = it.wincodes.toMutableList()

                // Collect the user's point wins
                val pointWinCodes = mutableListOf<LotterySingleWinCodes>()
                it.wincodes.forEach {code ->
                    if (code.getLuckySwingWinType() == WinType.POINTS) {
                        pointWinCodes.add(code)
                    }
                }
            }
        }
        return lotteryWinCodes
    }
}

/**
 * The network model is converted to LuckySwingCouponWinCode before publishing, which is why the
 * two type arguments differ.
 */
fun LotteryRepository.redeemLuckySwingCode(code: String): LiveData<DataResource<LuckySwingCouponWinCode>> = object : RemoteResourceMediator<LuckySwingCouponWinCode, NetworkLuckySwingCouponWinCode>() {
    override suspend fun makeApiCall(): ApiResponse<NetworkLuckySwingCouponWinCode> {
        // The code is sent as a JSON-style map body together with card number and campaign name.
        val body: Map<String, Any?> = hashMapOf(
            "cardNumber" to SessionManager.getCardNumber(),
            "campaignName" to LuckySwingLottery.lotteryCampaignName,
            "wincode" to code
        )
        return lotteryService.redeemLuckyCode(body).await()
    }

    override fun handleApiCallResult(apiResponse: ApiResponse<NetworkLuckySwingCouponWinCode>): LuckySwingCouponWinCode? {
        val luckySwingCodeResponse = apiResponse.body

        var lotteryWinCode: LuckySwingCouponWinCode? = null

        // Only a successful response with a non-null body yields a value; an error status returns
        // null even if a body was parsed.
        if (apiResponse.isSuccessful) {
            luckySwingCodeResponse?.let {
                // The redeemed code is passed into the conversion along with the response.
                lotteryWinCode = it.toLuckySwingCouponWinCode(code)
            }
        }
        return lotteryWinCode
    }
}
