/*
 * Three repository extension functions load or post a Safari lottery's state and copy the server's
 * answer into the shared mutable lotteryBase object. Each one builds an anonymous
 * RemoteResourceMediator. Its makeApiCall sends the request with the session card number and the
 * campaign name, and its handleApiCallResult updates lotteryBase before returning the value that
 * the LiveData emits. getSafariParameters can attach win dates only to wins already held in
 * lotteryBase.lotteryWinList, such as those stored by getSafariWinList. updateSafariParameters
 * posts a found object with today's date and marks it found locally only when the response is
 * successful.
 */
package de.zennofen.app.lotteries.lottery_safari.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.lottery_safari.models.SafariHiddenObject
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Top-level mutable reference shared by all three functions. Every read and write of lottery state
 * below goes through it, so reassigning it changes where that state is kept.
 */
var lotteryBase: SafariLottery = SafariLottery

/**
 * Emits the parameter list from the server. A null body is returned as null and leaves lotteryBase
 * unchanged.
 */
fun LotteryRepository.getSafariParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
            // The third argument asks for keys "1" through "27" as one comma-separated string.
            return lotteryService.getParameters(
                SessionManager.userCardNumber,
                lotteryBase.lotteryCampaignName,
                "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27"
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            val parameterList = apiResponse.body
            if (parameterList != null) {
                // The objects found below are changed in place, and this same list is then
                // assigned back at the end.
                val newSafariHiddenObjectList = lotteryBase.safariHiddenObjectList
                for (parameter in parameterList) {
                    // Keys are compared as strings. A parameter that matches no hidden object is
                    // skipped here but can still reach the bonus-shop branch below.
                    val hiddenObject = newSafariHiddenObjectList.find { it.key == parameter.key }
                    hiddenObject?.isFound = true
                    // Each bonus shop is matched by either its numeric key or its named key, and
                    // the parameter's value is stored as that shop's participation date string.
                    // For example, a parameter with key "5" sets participatedLotteryBonusshop2 and
                    // stores its value as the date.
                    when (parameter.key) {
                        "2", "RABATT" -> {
                            lotteryBase.participatedLotteryBonusshop1 = true
                            lotteryBase.participatedLotteryBonusshop1Date = parameter.value.toString()
                        }
                        "5", "GIFT_SOCKS" -> {
                            lotteryBase.participatedLotteryBonusshop2 = true
                            lotteryBase.participatedLotteryBonusshop2Date = parameter.value.toString()
                        }
                        "12", "GIFT_ABO" -> {
                            lotteryBase.participatedLotteryBonusshop3 = true
                            lotteryBase.participatedLotteryBonusshop3Date = parameter.value.toString()
                        }
                        "18", "PRAEMIE_KOFFER" -> {
                            lotteryBase.participatedLotteryBonusshop4 = true
                            lotteryBase.participatedLotteryBonusshop4Date = parameter.value.toString()
                        }
                        "21", "PRAEMIE_BURDA" -> {
                            lotteryBase.participatedLotteryBonusshop5 = true
                            lotteryBase.participatedLotteryBonusshop5Date = parameter.value.toString()
                        }
                    }
                }
                // Save win-dates
                val winList = lotteryBase.lotteryWinList
                // Same pattern that updateSafariParameters uses when it writes values, so a value
                // posted there parses back here.
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                for (hiddenObject in newSafariHiddenObjectList) {
                    for (parameter in parameterList) {
                        if (hiddenObject.key == parameter.key) {
                            val prizeId = hiddenObject.prizeId
                            for (win in winList) {
                                // prizeId is compared through its string form, so prizeId 7L
                                // matches a win whose prizeId is "7".
                                if (win.prizeId == prizeId.toString()) {
                                    try {
                                        // A value that fails to parse throws and is caught below,
                                        // so winDate keeps its previous value. The current time is
                                        // used only if parse returns null.
                                        val winDate: Date = formatter.parse(parameter.value.toString()) ?: Date()
                                        win.winDate = winDate
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
                // The wins were changed in place; this assignment writes the list back through
                // lotteryBase's setter.
                lotteryBase.lotteryWinList = winList // save win-dates
                lotteryBase.safariHiddenObjectList = newSafariHiddenObjectList
            }
            return parameterList
        }
    }
}

/**
 * Stores a mutable copy of the server's win list in lotteryBase so that later parameter loads can
 * set winDate on it. A null body emits an empty list and keeps the list stored earlier.
 */
fun LotteryRepository.getSafariWinList(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
            return lotteryService.getPrizeWin(
                SessionManager.userCardNumber,
                lotteryBase.lotteryCampaignName
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin>? {
            val winList = apiResponse.body

            return if (winList != null) {
                val editableWinList = winList.toMutableList()
                lotteryBase.lotteryWinList = editableWinList
                winList
            } else {
                emptyList()
            }
        }
    }
}

/**
 * Records a found hidden object: if it is a coupon, its prize is selected first, then the object's
 * key is posted with today's date. participateLottery decides whether the object itself or a
 * bonus-shop slot is marked found.
 */
fun LotteryRepository.updateSafariParameters(
    hiddenObject: SafariHiddenObject,
    participateLottery: Boolean = false
): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // Send selected coupon
            if (hiddenObject.winType == WinType.COUPON) {
                // The coupon selection runs first and its response is not checked; only the
                // postParameters response reaches handleApiCallResult. A null prizeId is sent as
                // 0.
                lotteryService.selectPrizeSelect(
                    hashMapOf(
                        "cardNumber" to SessionManager.userCardNumber,
                        "campaignName" to lotteryBase.lotteryCampaignName,
                        "prizeId" to (hiddenObject.prizeId ?: 0L),
                        "selectionIndex" to 0
                    )
                ).await()
            }

            // save object as found
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Formatted as yyyy-MM-dd so that getSafariParameters can parse it back into a win
            // date.
            val dateNow = sdf.format(Date())

            val parameter = LotteryData.Parameter(hiddenObject.key, dateNow)
            val postParameters = LotteryData(
                SessionManager.userCardNumber, lotteryBase.lotteryCampaignName, listOf(parameter)
            )
            return lotteryService.postParameters(
                SessionManager.userCardNumber,
                lotteryBase.lotteryCampaignName,
                postParameters
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            // Local state changes only on a successful response. In every case the parameter list
            // from the body is returned.
            if (apiResponse.isSuccessful) {
                // add hiddenObject as found
                if (!participateLottery) {
                    val newSafariHiddenObjectList = lotteryBase.safariHiddenObjectList
                    // The name aside, this holds the matching object, not an index. If nothing
                    // matches, the list is left unchanged.
                    val index = newSafariHiddenObjectList.find { it.key == hiddenObject.key }
                    index?.isFound = true
                    lotteryBase.safariHiddenObjectList = newSafariHiddenObjectList
                } else {
                    // mark the bonus shop object of this lottery key as found
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateNow = sdf.format(Date())
                    val newSafariHiddenObjectList = lotteryBase.safariHiddenObjectList
                    // Slots are addressed by position. Positions 1, 4, 11, 17 and 20 are each one
                    // less than the numeric keys "2", "5", "12", "18" and "21" that
                    // getSafariParameters pairs with these names. The list must be ordered that
                    // way and hold at least 21 entries, or the indexing throws. An unlisted
                    // lotteryKey changes nothing, and the date stored here is today's, not a
                    // server value.
                    when (hiddenObject.lotteryKey) {
                        "RABATT" -> {
                            newSafariHiddenObjectList[1].isFound = true
                            lotteryBase.participatedLotteryBonusshop1 = true
                            lotteryBase.participatedLotteryBonusshop1Date = dateNow
                        }
                        "GIFT_SOCKS" -> {
                            newSafariHiddenObjectList[4].isFound = true
                            lotteryBase.participatedLotteryBonusshop2 = true
                            lotteryBase.participatedLotteryBonusshop2Date = dateNow
                        }
                        "GIFT_ABO" -> {
                            newSafariHiddenObjectList[11].isFound = true
                            lotteryBase.participatedLotteryBonusshop3 = true
                            lotteryBase.participatedLotteryBonusshop3Date = dateNow
                        }
                        "PRAEMIE_KOFFER" -> {
                            newSafariHiddenObjectList[17].isFound = true
                            lotteryBase.participatedLotteryBonusshop4 = true
                            lotteryBase.participatedLotteryBonusshop4Date = dateNow
                        }
                        "PRAEMIE_BURDA" -> {
                            newSafariHiddenObjectList[20].isFound = true
                            lotteryBase.participatedLotteryBonusshop5 = true
                            lotteryBase.participatedLotteryBonusshop5Date = dateNow
                        }
                    }
                    lotteryBase.safariHiddenObjectList = newSafariHiddenObjectList
                }
            }

            // Returns the parameter list from the server's response body, or null when there is no
            // body.
            return apiResponse.body?.parameterList
        }
    }
}
