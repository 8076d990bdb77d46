/*
 * Extension functions on LotteryRepository each build a RemoteResourceMediator for one lottery
 * endpoint and hand it back as LiveData of a DataResource. In each one, makeApiCall sends
 * SessionManager.cardNumber and PuepLottery.lotteryCampaignName to lotteryService and waits for
 * the reply. handleApiCallResult then turns the ApiResponse into the value that is passed on. The
 * coupon, parameter and win-list paths also write into PuepLottery's shared fields, which other
 * code reads later. Redeeming a code only maps the reply and leaves shared state alone.
 */
package de.zennofen.app.lotteries.lottery_puep.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.lottery_puep.models.NetworkPuepWinCode
import de.zennofen.app.lotteries.lottery_puep.models.PuepWinCode
import de.zennofen.app.lotteries.models.LotteryCoupon
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

fun LotteryRepository.getCouponList(): LiveData<DataResource<List<LotteryCoupon>>> {
    return object : RemoteResourceMediator<List<LotteryCoupon>, List<LotteryCoupon>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryCoupon>> {
            return lotteryService.getCoupons(
                cardNumber = SessionManager.cardNumber,
                campaignName = PuepLottery.lotteryCampaignName,
            ).await()

        }

        /**
         * Every outcome replaces PuepLottery.couponList, so stale coupons from an earlier call
         * never survive. A failed call and a successful call with a null body both store and
         * return an empty list.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryCoupon>>): List<LotteryCoupon>? {
            return if (apiResponse.isSuccessful) {
                (apiResponse.body ?: emptyList()).also {
                    PuepLottery.couponList = it
                }
            } else {
                emptyList<LotteryCoupon>().also {
                    PuepLottery.couponList = it
                }
            }
        }
    }
}

fun LotteryRepository.getPuepParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
            return lotteryService.getParameters(
                cardNumber = SessionManager.cardNumber,
                campaignName = PuepLottery.lotteryCampaignName,
                keyNames = "L1,L2,L3,L4,L5,L6,L7,L8,L9,L10"
            ).await()
        }

        /**
         * A null body returns null, and PuepLottery.levelScores keeps its old value. An empty list
         * is returned but does not overwrite the scores. The copy is mutable because
         * updatePuepParameters edits and appends to levelScores.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            return apiResponse.body?.also {
                if (it.isNotEmpty())
                    PuepLottery.levelScores = it.toMutableList()
            }
        }
    }
}

fun LotteryRepository.getPuepWinList(): LiveData<DataResource<LotteryWinCodes>> {
    return object : RemoteResourceMediator<LotteryWinCodes, LotteryWinCodes>() {

        override suspend fun makeApiCall(): ApiResponse<LotteryWinCodes> {
            return lotteryService.getWinCodes(
                cardNumber = SessionManager.cardNumber,
                campaignName = PuepLottery.lotteryCampaignName
            ).await()
        }

        /**
         * The shared win list is replaced only when the reply holds at least one wincode, so an
         * empty reply keeps the previously loaded list.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWinCodes>): LotteryWinCodes? {
            return apiResponse.body?.also {
                if (it.wincodes.isNotEmpty())
                    PuepLottery.lotteryWinList = it.wincodes.toMutableList()
            }
        }
    }
}

fun LotteryRepository.redeemPuepCode(code: String): LiveData<DataResource<PuepWinCode>> {
    return object : RemoteResourceMediator<PuepWinCode, NetworkPuepWinCode>() {
        override suspend fun makeApiCall(): ApiResponse<NetworkPuepWinCode> {
            // The request body is a plain map with the three keys cardNumber, campaignName and
            // wincode.
            val codeRequest = hashMapOf(
                "cardNumber" to SessionManager.cardNumber,
                "campaignName" to PuepLottery.lotteryCampaignName,
                "wincode" to code
            )
            return lotteryService.redeemPuepCode(codeRequest).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<NetworkPuepWinCode>): PuepWinCode? {
            // A failed call or a missing body gives null. The submitted code is passed into
            // toLPuepWinCode along with the network model.
            return if (apiResponse.isSuccessful) apiResponse.body?.toLPuepWinCode(code) else null
        }
    }
}

/**
 * Posts one parameter and merges the parameters the server returns into PuepLottery.levelScores by
 * key. A matching entry has its value overwritten in place, and an unknown key is appended. For
 * example, with levelScores [L1=3] and a reply [L1=5, L2=1], the result is [L1=5, L2=1].
 */
fun LotteryRepository.updatePuepParameters(parameter: LotteryData.Parameter): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            if (apiResponse.isSuccessful) {
                apiResponse.body?.parameterList?.forEach {
                    val parameterFound = PuepLottery.levelScores.find { param ->
                        param.key == it.key
                    }
                    if (parameterFound != null) {
                        parameterFound.value = it.value
                    } else {
                        PuepLottery.levelScores.add(it)
                    }
                }
            }
            // levelScores changes only on success, but the returned list comes from the body
            // whether or not the call succeeded.
            return apiResponse.body?.parameterList
        }

        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // The card number and campaign name go out twice: inside the LotteryData body and as
            // separate call arguments.
            val data = LotteryData(
                cardNumber = SessionManager.cardNumber,
                campaignName = PuepLottery.lotteryCampaignName,
                parameters = listOf(parameter)
            )
            return lotteryService.postParameters(
                cardNumber = SessionManager.cardNumber,
                campaignName = PuepLottery.lotteryCampaignName,
                lotteryData = data
            ).await()
        }
    }
}
