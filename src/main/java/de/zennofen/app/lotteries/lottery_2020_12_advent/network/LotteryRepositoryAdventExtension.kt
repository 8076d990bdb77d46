/*
 * Adds two LotteryRepository calls for the advent campaign, each built on a RemoteResourceMediator
 * that runs `makeApiCall` and then `handleApiCallResult`. The first loads the parameters already
 * stored for the card and copies them into the shared state of AdventLottery: the found flags of
 * the hidden objects and the four lottery participation flags. The second stores a single find or
 * lottery entry. For coupon objects it first selects the prize and stops if that selection fails.
 * On success it writes the same shared flags, so the screens reading AdventLottery see the change
 * without reloading.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

var lotteryBase: AdventLottery = AdventLottery

/**
 * Returns LiveData that reports the loading, the result or the failure of the parameter fetch.
 */
fun LotteryRepository.getAdventParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
            // Asks for the keys of the 24 doors and for the extra campaign keys, among them the
            // four lottery keys handled below.
            return lotteryService.getParameters(
                SessionManager.cardNumber,
                AdventLottery.lotteryCampaignName,
                "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,dcard,edeka,marktkauf,emp,baur"
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            val foundParameterList = apiResponse.body
            if (foundParameterList != null) {

                // The list in AdventLottery is changed in place and then assigned back to the same
                // property.
                AdventLottery.adventHiddenObjectList.also { hiddenObjectList ->

                    // Mark every object which has been found before
                    foundParameterList.forEach { parameter ->
                        hiddenObjectList.find { it.key == parameter.key }?.isFound = true

                        // Also mark the lottery objects as found
                        when (parameter.key) {
                            "edeka" -> AdventLottery.participatedLotteryEdeka = true
                            "marktkauf" -> AdventLottery.participatedLotteryMarktkauf = true
                            "emp" -> AdventLottery.participatedLotteryEMP = true
                            "baur" -> AdventLottery.participatedLotteryBaur = true
                        }
                    }

                    // Example: a response with the keys "7" and "emp" marks the object with key
                    // "7" as found and sets participatedLotteryEMP. A key without a matching
                    // object is skipped.
                    AdventLottery.adventHiddenObjectList = hiddenObjectList
                }
            }

            // Returns null when the response has no body, and in that case no flag is changed.
            return foundParameterList
        }
    }
}

/**
 * With `participateLottery` true, the call records participation under `lotteryKey` instead of
 * marking the object itself found.
 */
fun LotteryRepository.updateAdventParameters(hiddenObject: AdventHiddenObject,
                                            participateLottery: Boolean = false)
        : LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {

            // In case of a coupon, first, we must select the coupon
            if (hiddenObject.type == WinType.COUPON) {
                // Unknown type names also count as COUPON here, so they take this path too. A
                // missing prizeId is sent as 0.
                val selectResponse = lotteryService.selectAdventPrize(hashMapOf(
                    "cardNumber" to SessionManager.cardNumber,
                    "campaignName" to AdventLottery.lotteryCampaignName,
                    "prizeId" to (hiddenObject.prizeId ?: 0L),
                    "selectionIndex" to 0
                )).await()
                // A failed selection is returned as is, so no parameter is posted.
                // `handleApiCallResult` then sees an unsuccessful response and leaves the shared
                // flags unchanged.
                if (!selectResponse.isSuccessful) {
                    @Suppress("UNCHECKED_CAST")
                    return selectResponse as ApiResponse<LotteryData>
                }
            }

            val parameter = if (participateLottery) {
                // The `!!` throws if the object has no lotteryKey, so callers must pass true only
                // for objects that have one.
                LotteryData.Parameter(hiddenObject.lotteryKey!!, "true")
            } else {
                LotteryData.Parameter(hiddenObject.key, "true")
            }

            with(LotteryData(SessionManager.cardNumber, AdventLottery.lotteryCampaignName, listOf(parameter))) {
                return lotteryService.postParameters(SessionManager.cardNumber,
                        AdventLottery.lotteryCampaignName, this).await()
            }

        }

        /**
         * The shared state is updated only after the server accepted the post. The parameter list
         * returned by the server is passed on to observers.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {

            if (apiResponse.isSuccessful) {
                if (!participateLottery) {
                    AdventLottery.adventHiddenObjectList.also { objects ->
                        objects.find { it.key == hiddenObject.key }?.isFound = true
                        AdventLottery.adventHiddenObjectList = objects
                    }
                } else {
                    // A lotteryKey other than these four changes no flag.
                    when (hiddenObject.lotteryKey) {
                        "edeka" ->  AdventLottery.participatedLotteryEdeka = true
                        "baur" ->   AdventLottery.participatedLotteryBaur = true
                        "marktkauf" ->  AdventLottery.participatedLotteryMarktkauf = true
                        "emp" ->    AdventLottery.participatedLotteryEMP = true
                    }
                }
            }
            return apiResponse.body?.parameterList
        }

    }
}
