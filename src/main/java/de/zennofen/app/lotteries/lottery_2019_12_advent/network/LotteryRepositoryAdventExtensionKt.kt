/*
 * Adds two advent-lottery extensions to LotteryRepository. Each returns LiveData from a
 * RemoteResourceMediator: makeApiCall performs the request, and handleApiCallResult applies the
 * response to AdventLottery's stored state. getAdventParameters loads saved parameters and marks
 * matching hidden objects as found and partner participation as set. updateAdventParameters may
 * first select a coupon prize, then posts one parameter and updates the same state on success.
 * Both take the card number from SessionManager and write the list from getAdventHiddenObjectList
 * back through setAdventHiddenObjectList after changing isFound flags.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

fun LotteryRepository.getAdventParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
            // Fetches the values for a fixed comma-separated key list in one request, including
            // the two partner lottery keys checked below.
            return lotteryService.getParameters(
                SessionManager.getCardNumber(),
                AdventLottery.lotteryCampaignName,
                "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,edeka,marktkauf"
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            // With a null body, null is returned and no state changes; otherwise the body list
            // itself is returned after its entries are applied.
            return apiResponse.body?.apply {
                val hiddenObjects = AdventLottery.getAdventHiddenObjectList()
                for (param in this) {
                    // The parameter's value is not read; its key alone marks the object with that
                    // key as found, and keys without a matching object are ignored.
                    hiddenObjects.find { it.key == param.key }?.isFound = true

                    if (param.key == "edeka") {
                        AdventLottery.setParticipatedLotteryEdeka(true)
                    }
                    if (param.key == "marktkauf") {
                        AdventLottery.setParticipatedLotteryMarktkauf(true)
                    }
                }
                // Writing the list back is what makes the changed isFound flags visible through
                // AdventLottery.
                AdventLottery.setAdventHiddenObjectList(hiddenObjects)
            }
        }
    }
}

fun LotteryRepository.updateAdventParameters(
    hiddenObject: AdventHiddenObject,
    participateLottery: Boolean = false
): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {

        @Suppress("UNCHECKED_CAST")
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // Coupon objects, which include any unrecognized type name, select their prize first;
            // a null prizeId is sent as 0, and the parameter post below runs whatever this call
            // returns.
            if (hiddenObject.getType() == WinType.COUPON) {
                lotteryService.selectAdventPrize(
                    hashMapOf(
                        "cardNumber" to SessionManager.getCardNumber(),
                        "campaignName" to AdventLottery.lotteryCampaignName,
                        "prizeId" to (hiddenObject.prizeId ?: 0L),
                        "selectionIndex" to 0
                    ) as HashMap<String, Any>
                ).await()
            }

            val parameters = if (participateLottery) {
                // In participation mode lotteryKey must be non-null or !! throws; both branches
                // post a single parameter with value "true".
                LotteryData.Parameter(hiddenObject.lotteryKey!!, "true")
            } else {
                LotteryData.Parameter(hiddenObject.key, "true")
            }
            return lotteryService.postParameters(
                SessionManager.getCardNumber(),
                AdventLottery.lotteryCampaignName,
                LotteryData(SessionManager.getCardNumber(), AdventLottery.lotteryCampaignName, listOf(parameters))
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            // Mark the object as found, or record participation in the partner lottery.
            if (apiResponse.isSuccessful) {
                if (!participateLottery) {
                    AdventLottery.getAdventHiddenObjectList().run {
                        find { it.key == hiddenObject.key }?.isFound = true
                        AdventLottery.setAdventHiddenObjectList(this)
                    }
                } else {
                    // Any lotteryKey other than the two partner keys leaves the stored state
                    // unchanged.
                    when (hiddenObject.lotteryKey) {
                        "edeka" -> {
                            AdventLottery.setParticipatedLotteryEdeka(true)
                        }
                        "marktkauf" -> {
                            AdventLottery.setParticipatedLotteryMarktkauf(true)
                        }
                    }
                }
            }
            // Returns the body's parameter list, or null without a body, whether or not the call
            // succeeded.
            return apiResponse.body?.parameterList
        }
    }
}
