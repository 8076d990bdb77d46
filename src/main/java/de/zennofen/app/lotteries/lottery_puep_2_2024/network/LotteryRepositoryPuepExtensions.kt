/*
 * Wraps the lottery's network calls around LotteryRepository, and each call returns LiveData built
 * from an anonymous RemoteResourceMediator. In each mediator, makeApiCall performs the request and
 * handleApiCallResult turns the ApiResponse into the delivered value. Every request is keyed by
 * SessionManager.userCardNumber and PuepSaveAndWinLottery.lotteryCampaignName, so both must be set
 * before the mediator runs. Besides returning data, the handlers write shared state on
 * PuepSaveAndWinLottery: couponList, levelScores and lotteryWinList. updatePuepParameters merges
 * into levelScores, so it relies on getPuepParameters having filled that list first.
 */
@file:JvmName("LotteryRepositoryPuepExtensionKt")

package de.zennofen.app.lotteries.lottery_puep_2_2024.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.NetworkPuepWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode
import de.zennofen.app.lotteries.models.LotteryCoupon
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Get the coupon list of a campaign
 * This also will set PuepSaveAndWinLottery.couponList, which will be empty if there is none
 * @receiver LotteryRepository
 * @return LiveData<DataResource<List<LotteryCoupon>>>
 * @see LiveData
 * @see DataResource
 * @see LotteryCoupon
 */
fun LotteryRepository.getCouponList(): LiveData<DataResource<List<LotteryCoupon>>> {
    // The first type argument is the delivered result and the second is the network body; here
    // both are the same coupon list, so no conversion happens.
    return object : RemoteResourceMediator<List<LotteryCoupon>, List<LotteryCoupon>>() {

        /**
         * await() suspends until the request completes. Card number and campaign name are read
         * when makeApiCall runs, not when getCouponList is called.
         */
        override suspend fun makeApiCall() =
            lotteryService.getCoupons(
                cardNumber = SessionManager.userCardNumber,
                lotteryCampaignName = PuepSaveAndWinLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryCoupon>>): List<LotteryCoupon> {
            // This handler never returns null. A failed response yields an empty list.
            return if (apiResponse.isSuccessful) {
                // A successful reply without a body counts as having no coupons.
                val list = apiResponse.body ?: listOf()
                PuepSaveAndWinLottery.couponList = list
                list
            } else {
                // couponList is reset on failure, so coupons from an earlier successful call are
                // not kept.
                PuepSaveAndWinLottery.couponList = listOf()
                listOf()
            }
        }

    }
}

/**
 * Load parameters from endpoint
 * This also will set PuepSaveAndWinLottery.levelScores if the response contains any
 * @receiver LotteryRepository
 * @return LiveData<DataResource<List<LotteryData.Parameter>>>
 * @see LiveData
 * @see DataResource
 * @see LotteryData
 */
fun LotteryRepository.getPuepParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {

        /**
         * Parameter keys L1 through L10 are requested as one comma-separated string.
         */
        override suspend fun makeApiCall() =
            lotteryService.getParameters(
                SessionManager.userCardNumber,
                PuepSaveAndWinLottery.lotteryCampaignName,
                "L1,L2,L3,L4,L5,L6,L7,L8,L9,L10"
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            // Unlike getCouponList, this handler does not check isSuccessful and only looks at
            // whether a body exists.
            val body = apiResponse.body
            return if (body != null) {
                // An empty list leaves the previous levelScores untouched, so an empty reply does
                // not wipe scores loaded earlier. The empty list is still returned.
                if (body.isNotEmpty()) {
                    // toMutableList creates a new mutable list, which updatePuepParameters later
                    // edits and appends to.
                    PuepSaveAndWinLottery.levelScores = body.toMutableList()
                }
                body
            } else {
                // With no body, null is handed to the mediator as the result.
                null
            }
        }

    }
}

/**
 * Load win list from endpoint
 * This also will set PuepSaveAndWinLottery.lotteryWinList if the response contains any win codes
 * @receiver LotteryRepository
 * @return LiveData<DataResource<LotteryWinCodes>>
 * @see LiveData
 * @see DataResource
 * @see LotteryWinCodes
 */
fun LotteryRepository.getPuepWinList(): LiveData<DataResource<LotteryWinCodes>> {
    return object : RemoteResourceMediator<LotteryWinCodes, LotteryWinCodes>() {

        override suspend fun makeApiCall() =
            lotteryService.getWinCodes(
                cardNumber = SessionManager.userCardNumber,
                lotteryCampaignName = PuepSaveAndWinLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWinCodes>): LotteryWinCodes? {
            // As in getPuepParameters, only the presence of a body decides the outcome, not
            // isSuccessful.
            val body = apiResponse.body
            return if (body != null) {
                if (body.wincodes.isNotEmpty()) {
                    // Update list only when win codes were returned
                    PuepSaveAndWinLottery.lotteryWinList = body.wincodes.toMutableList()
                }
                // The body is returned even when wincodes is empty, so the caller sees the empty
                // result while lotteryWinList keeps its earlier content.
                body
            } else {
                null
            }
        }

    }
}

/**
 * Redeems a code from user and converts the response to a PuepWinCode
 * @receiver LotteryRepository
 * @return LiveData<DataResource<PuepWinCode>>
 * @see LiveData
 * @see DataResource
 * @see PuepWinCode
 */
fun LotteryRepository.redeemPuepCode(code: String): LiveData<DataResource<PuepWinCode>> {
    // The result type PuepWinCode differs from the network type NetworkPuepWinCode, so the handler
    // converts between them.
    return object : RemoteResourceMediator<PuepWinCode, NetworkPuepWinCode>() {

        /**
         * The request body is a map with keys cardNumber, campaignName and wincode; the user's
         * code is sent exactly as passed in.
         */
        override suspend fun makeApiCall() =
            lotteryService.redeemPuepCode(
                hashMapOf(
                    "cardNumber" to SessionManager.userCardNumber,
                    "campaignName" to PuepSaveAndWinLottery.lotteryCampaignName,
                    "wincode" to code
                )
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<NetworkPuepWinCode>): PuepWinCode? {
            return if (apiResponse.isSuccessful) {
                // NetworkPuepWinCode has no field for the redeemed code, so toLPuepWinCode
                // attaches it here and replaces a null prize with the text "NULL". A successful
                // reply without a body yields null.
                apiResponse.body?.toLPuepWinCode(code)
            } else {
                null
            }
        }

    }
}
/**
 * Puts/updates a single score parameter to the endpoint
 * @receiver LotteryRepository
 * @return LiveData<DataResource<List<LotteryData.Parameter>>>
 * @see LiveData
 * @see DataResource
 * @see LotteryData
 */
fun LotteryRepository.updatePuepParameters(parameter: LotteryData.Parameter): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {

        /**
         * Card number and campaign name are passed both as call arguments and inside the
         * LotteryData body, and only the single given parameter is sent.
         */
        override suspend fun makeApiCall() =
            lotteryService.postParameters(
                cardNumber = SessionManager.userCardNumber,
                campaignName = PuepSaveAndWinLottery.lotteryCampaignName,
                lotteryData = LotteryData(
                    cardNumber = SessionManager.userCardNumber,
                    campaignName = PuepSaveAndWinLottery.lotteryCampaignName,
                    parameterList = listOf(parameter)
                )
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            if (apiResponse.isSuccessful) {
                // The returned parameters are merged into levelScores by key. For example,
                // levelScores [L1=5, L2=3] and a reply [L2=7, L4=1] give [L1=5, L2=7, L4=1].
                apiResponse.body?.let { parameters ->
                    parameters.parameterList?.forEach { newParameter ->
                        if (PuepSaveAndWinLottery.levelScores.any { it.key == newParameter.key }) {
                            // Only the first entry with a matching key is updated. Its value is
                            // changed in place on the existing object, and no new object is
                            // inserted.
                            PuepSaveAndWinLottery.levelScores.firstOrNull { it.key == newParameter.key }?.let {
                                it.value = newParameter.value
                            }
                        } else {
                            // Keys not yet present are appended at the end. If getPuepParameters
                            // has not filled levelScores, every returned parameter is appended.
                            PuepSaveAndWinLottery.levelScores.add(newParameter)
                        }
                    }
                }
            }
            // The body's parameterList is returned whether or not the call succeeded. It is null
            // when the body or its parameterList is null.
            return apiResponse.body?.parameterList
        }

    }
}
