package de.zennofen.app.lotteries.lottery_advent.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Get parameters from API
 */
fun LotteryRepository.getAdventParameters():LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
            // Requests keys 1 to 24, the notification key "R" and the five keys that updateSessionKey
            // turns into participation flags; a key left out of this list is never read back.
            return lotteryService.getParameters(SessionManager.userCardNumber, AdventLottery.lotteryCampaignName, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,2706,2712,2717,2720,2723,R").await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            // Set the notificationStatus in the Lottery object
            apiResponse.body?.let { adventParameterList ->
                val hiddenObjectList = AdventLottery.adventHiddenObjectList
                adventParameterList.forEach { adventParameter ->
                    val key = adventParameter.key.toString()
                    // Key "R" holds the notification setting; toBoolean reads only "true", in any
                    // case, as true, so a null value becomes false.
                    when (key) {
                        "R" -> {
                            AdventLottery.notificationEnabled = adventParameter.value.toString().toBoolean()
                        }
                        else -> {
                            // Any other returned key marks its matching object as found; the
                            // parameter value itself is never read. Keys with no matching object
                            // are skipped.
                            hiddenObjectList.find {
                                it.key == adventParameter.key
                            }?.let { parameter ->
                                // Get the saved HiddenObject's status and write it back to the HiddenObject list in the Lottery object
                                parameter.isFound = true
                            }
                            // Runs for every key other than "R", but only the five participation
                            // keys change any state.
                            updateSessionKey(key)
                        }
                    }
                }
                // Set the updated HiddenObject list in the Lottery object
                AdventLottery.adventHiddenObjectList = hiddenObjectList
                return adventParameterList
            }
            // A response without a body yields null and leaves the lottery state untouched.
            return null
        }
    }
}

/**
 * Toggle the notificationsEnabled parameter of the lottery
 */
fun LotteryRepository.toggleAdventNotificationEnabled() : LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // Generate a Parameter list which consists of a single Parameter with key "R" and the opposite of the current notificationsEnabled saved in Lottery object
            return lotteryService.postParameters(
                SessionManager.userCardNumber,
                AdventLottery.lotteryCampaignName,
                LotteryData(
                    SessionManager.userCardNumber,
                    AdventLottery.lotteryCampaignName,
                    listOf(LotteryData.Parameter("R", !AdventLottery.notificationEnabled))
                )
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            // The post sent the negated flag, so flipping it only on success keeps the local value
            // in step with the server; a failed call leaves it unchanged.
            if (apiResponse.isSuccessful()) AdventLottery.notificationEnabled = !AdventLottery.notificationEnabled
            return apiResponse.body?.parameterList
        }
    }
}

/**
 * Update the parameters of the lottery
 */
fun LotteryRepository.updateAdventParameters(hiddenObject: AdventHiddenObject, participateLottery: Boolean = false):LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // Claim the prize for a bonusshop or coupon win, or for a chance win the user participates in
            if (hiddenObject.winType == WinType.BONUSSHOP || hiddenObject.winType == WinType.COUPON || hiddenObject.winType == WinType.CHANCE && participateLottery) {
                lotteryService.selectPrizeSelect(hashMapOf(
                    "cardNumber" to SessionManager.userCardNumber,
                    "campaignName" to AdventLottery.lotteryCampaignName,
                    "prizeId" to (hiddenObject.prizeId ?: 0L),
                    "selectionIndex" to 0,
                )).await()
            }

            // Generate a Parameter list which consists of a single Parameter with the object's key and a value "true"
            // Post the parameter list and return the post result
            return lotteryService.postParameters(
                SessionManager.userCardNumber,
                AdventLottery.lotteryCampaignName,
                LotteryData(
                    SessionManager.userCardNumber,
                    AdventLottery.lotteryCampaignName,
                    listOf(LotteryData.Parameter(hiddenObject.key, "true"))
                )
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            if (apiResponse.isSuccessful()) {
                // Taking part in a chance draw does not mark the object found; it sets a
                // participation flag instead. A null prizeId becomes "null", which matches no key.
                if (!participateLottery) {
                    // Find the object the user has "tapped" by its key and set it to "found"
                    val originalObjectList = AdventLottery.adventHiddenObjectList
                    val foundObject = originalObjectList.find { it.key == hiddenObject.key }
                    foundObject?.let {
                        it.isFound = true
                    }
                    // Write the updated HiddenObjectList to the Lottery object
                    AdventLottery.adventHiddenObjectList = originalObjectList
                } else {
                    updateSessionKey(hiddenObject.prizeId.toString())
                }
            }
            // The body's parameters are returned whether or not the call succeeded.
            return apiResponse.body?.parameterList
        }
    }
}

/**
 * Update the session variables of the lottery
 */
private fun updateSessionKey(lotteryKey: String?) {
    // Only these five keys set a flag; the day keys 1 to 24 and any other value fall through
    // without effect.
    when (lotteryKey) {
        "2706" -> {
            AdventLottery.participatedLotteryDay07  = true
        }
        "2712" -> {
            AdventLottery.participatedLotteryDay13  = true
        }
        "2717" -> {
            AdventLottery.participatedLotteryDay18  = true
        }
        "2720" -> {
            AdventLottery.participatedLotteryDay21  = true
        }
        "2723" -> {
            AdventLottery.participatedLotteryDay24  = true
        }
    }
}
