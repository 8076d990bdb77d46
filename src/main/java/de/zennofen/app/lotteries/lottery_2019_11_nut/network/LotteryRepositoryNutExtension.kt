/*
 * Each extension function builds a RemoteResourceMediator whose makeApiCall queries lotteryService
 * with the session card number and the NutLottery campaign name. Its handleApiCallResult copies
 * the response into shared fields on the NutLottery object before returning the value that the
 * LiveData carries. Parameter calls fill redeemedCodeSet, chance calls fill the status counts, and
 * win calls fill lotteryWinList. Because these functions write the same NutLottery fields, the
 * most recently handled response decides what is stored there.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.lottery_2019_11_nut.models.NetworkNutPrizeChances
import de.zennofen.app.lotteries.lottery_2019_11_nut.models.getNutWinType
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Loads all codes for card id and redeemed codes
 *
 * @return LiveData
 */
fun LotteryRepository.getNutParameters(): LiveData<DataResource<List<LotteryData.Parameter>?>> =
    object : RemoteResourceMediator<List<LotteryData.Parameter>?, List<LotteryData.Parameter>>() {

        // The keys are joined with commas, so ["A", "B"] becomes "A,B"; the lambda returns each
        // code unchanged.
        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> =
            lotteryService
                .getParameters(
                    cardNumber = SessionManager.getCardNumber(),
                    campaignName = NutLottery.lotteryCampaignName,
                    keys = NutLottery.validCodeList.joinToString(separator = ",") { it }
                )
                .await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            // A missing body returns null and leaves redeemedCodeSet as it was.
            val parameters = apiResponse.body ?: return null
            // The set is replaced rather than merged, so it holds exactly the keys the server
            // returned, with duplicates collapsed. A key that is not a String throws
            // ClassCastException at the cast.
            NutLottery.redeemedCodeSet = parameters
                .map { it.key as String }
                .toMutableSet()
            return parameters
        }
    }

/**
 * Loads information about the remaining number of codes the user can use.
 *
 * @return LiveData with result value
 */
fun LotteryRepository.getNutPrizeChances(updateDisplayedCount: Boolean = false): LiveData<DataResource<Int>> =
    object : RemoteResourceMediator<Int, NetworkNutPrizeChances>() {

        override suspend fun makeApiCall(): ApiResponse<NetworkNutPrizeChances> =
            lotteryService.getNutPrizeChances(
                cardNumber = SessionManager.getCardNumber(),
                lotteryName = NutLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<NetworkNutPrizeChances>): Int? {
            // A missing body yields 0 rather than null and skips both count updates and the
            // refresh event.
            val nutPrizeChances = apiResponse.body ?: return 0
            // currentStatusCount is updated on every response. displayedStatusCount changes only
            // when the caller passes true, so with the default of false the displayed value can
            // lag behind: the server reports 3 while 5 is still displayed.
            NutLottery.currentStatusCount = nutPrizeChances.numberOfChances
            if (updateDisplayedCount) {
                NutLottery.displayedStatusCount = nutPrizeChances.numberOfChances
            }

            // notify listeners that the lottery data changed
            Utils.postEventOnMainThread(LotteryRefreshedDataEvent(lottery = NutLottery))

            return nutPrizeChances.numberOfChances
        }
    }


/**
 * Requests a win for the current lottery campaign and adds it to the win list.
 *
 * @return LiveData
 */
fun LotteryRepository.getNutWin(): LiveData<DataResource<LotteryWin?>> =
    object : RemoteResourceMediator<LotteryWin?, LotteryWin?>() {

        override suspend fun makeApiCall(): ApiResponse<LotteryWin?> =
            lotteryService.getNutWin(
                cardNumber = SessionManager.getCardNumber(),
                lotteryName = NutLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin?>): LotteryWin? {

            // A missing body returns null and leaves the win list untouched.
            val lotteryWin = apiResponse.body ?: return null

            // A new list is built from the old entries plus the win, so the field gets a fresh
            // reference instead of having the existing list mutated.
            NutLottery.lotteryWinList = NutLottery.lotteryWinList.toMutableList().apply { add(lotteryWin) }

            // Only COUPON triggers a coupon list refresh. getNutWinType maps a null or
            // unrecognised type to CHANCE, so such wins cause no refresh.
            when (lotteryWin.getNutWinType()) {
                WinType.COUPON ->
                    AppRepositories.getCouponRepository().refreshCouponList(
                        cardNumber = SessionManager.getCardNumber()
                    )
                else -> { }
            }
            return lotteryWin
        }
    }

/**
 * Loads all Wins of the current lottery campaign
 *
 * @return LiveData with result of Wins
 */
fun LotteryRepository.getNutWinList(): LiveData<DataResource<List<LotteryWin>?>> =
    object : RemoteResourceMediator<List<LotteryWin>?, List<LotteryWin>?>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>?> =
            lotteryService.getNutWinList(
                cardNumber = SessionManager.getCardNumber(),
                lotteryName = NutLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>?>): List<LotteryWin>? {
            val lotteryWins = apiResponse.body ?: return null
            // The whole list is replaced with the server's list, which discards any wins that
            // getNutWin appended locally before this call.
            NutLottery.lotteryWinList = lotteryWins.toMutableList()
            return lotteryWins
        }
    }

/**
 * Sets a single user code with boolean true value
 *
 * @return LiveData with result of code
 */
fun LotteryRepository.updateNutParameter(code: String): LiveData<DataResource<String?>> =
    object : RemoteResourceMediator<String?, LotteryData>() {

        // The card number and campaign name are sent both as call arguments and inside the
        // LotteryData body. The single parameter carries the string "true".
        override suspend fun makeApiCall(): ApiResponse<LotteryData> =
            lotteryService
                .postParameters(
                    cardNumber = SessionManager.getCardNumber(),
                    campaignName = NutLottery.lotteryCampaignName,
                    lotteryData = LotteryData(
                        cardNumber = SessionManager.getCardNumber(),
                        campaignName = NutLottery.lotteryCampaignName,
                        parameterList = listOf(
                            LotteryData.Parameter(
                            key = code,
                            value = true.toString()
                        ))
                    )
                ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): String? {
            val lotteryData = apiResponse.body ?: return null
            // The keys are taken from the response, not from the requested code, and each
            // iteration copies the set before adding. An empty parameterList leaves the set
            // unchanged.
            for (parameter in lotteryData.parameterList) {
                NutLottery.redeemedCodeSet = NutLottery.redeemedCodeSet.toMutableSet().apply { add(parameter.key as String) }
            }
            // The requested code is returned whenever a body is present, even if the response did
            // not include it.
            return code
        }
    }
