/*
 * These LotteryRepository extensions each return LiveData from an anonymous
 * RemoteResourceMediator. Its makeApiCall calls lotteryService with the session card number and
 * the Halloween campaign name, and its handleApiCallResult copies the response into shared
 * HalloweenLottery state: the answers in questionList, dailyPrize, or currentStatusCount. The
 * calls depend on order, because updateHalloweenParameter reads the dailyPrize that
 * getHalloweenPrizeList stores. It then selects that prize before it posts the answer. Each
 * handler returns the response body, or a value derived from it, as the resource data.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenPrize
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenQuestion
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Loads the campaign parameters for the requested HalloweenLottery.KEYS and merges their values
 * into the cached questions as myAnswer.
 */
fun LotteryRepository.getHalloweenParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> {

    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
            return lotteryService.getParameters(
                SessionManager.cardNumber,
                HalloweenLottery.lotteryCampaignName,
                HalloweenLottery.KEYS
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {

            val parameters = apiResponse.body
            // A missing body leaves the cached questions untouched, and null is returned as the
            // data.
            if (parameters != null) {
                val questionList = HalloweenLottery.questionList
                // A parameter whose key matches no question is skipped. A value that is not a
                // String sets that question's myAnswer to null; for example, a matching key with
                // value 3 clears the answer.
                parameters.forEach { parameter ->
                    questionList.find { it.key == parameter.key }?.myAnswer = parameter.value as? String
                }
                HalloweenLottery.questionList = questionList
            }

            return parameters
        }

    }
}

fun LotteryRepository.getHalloweenPrizeList(): LiveData<DataResource<List<HalloweenPrize>>> {

    return object : RemoteResourceMediator<List<HalloweenPrize>, List<HalloweenPrize>>() {

        override suspend fun makeApiCall(): ApiResponse<List<HalloweenPrize>> {
            return lotteryService.getHalloweenPrizeList(
                SessionManager.cardNumber,
                HalloweenLottery.lotteryCampaignName,
                true
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<HalloweenPrize>>): List<HalloweenPrize>? {
            // The first prize in the list becomes the daily prize. An empty list or a missing body
            // sets it to null, and updateHalloweenParameter then sends "0" as prizeId.
            HalloweenLottery.dailyPrize = apiResponse.body?.firstOrNull()
            return apiResponse.body
        }
    }
}

fun LotteryRepository.getOnlinePurchaseCount(): LiveData<DataResource<Int>> {

    return object : RemoteResourceMediator<Int, Int>() {

        override suspend fun makeApiCall(): ApiResponse<Int> {
            return lotteryService.getOnlinePurchaseCount(
                SessionManager.cardNumber,
                HalloweenLottery.lotteryCampaignName
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<Int>): Int? {
            // The count is stored and the refresh event posted only when a body is present;
            // otherwise currentStatusCount keeps its previous value.
            apiResponse.body?.let {
                HalloweenLottery.currentStatusCount = it
                Utils.postEventOnMainThread(LotteryRefreshedDataEvent(HalloweenLottery))
            }

            return apiResponse.body
        }
    }
}

/**
 * Precondition: answeredQuestion.myAnswer must be non-null, or the !! below throws. Two requests
 * run in sequence: the prize selection, then the answer post.
 */
fun LotteryRepository.updateHalloweenParameter(answeredQuestion: HalloweenQuestion): LiveData<DataResource<HalloweenQuestion>> {

    return object : RemoteResourceMediator<HalloweenQuestion, LotteryData>() {

        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // This is the prize cached by getHalloweenPrizeList; if that has not run or found
            // nothing, prizeId falls back to "0".
            val dailyPrize = HalloweenLottery.dailyPrize

            // select the daily prize before posting the answer
            val selectResponse = lotteryService.selectHalloweenPrize(
                hashMapOf<Any, Any>(
                    Pair("cardNumber", SessionManager.cardNumber),
                    Pair("campaignName", HalloweenLottery.lotteryCampaignName),
                    Pair("prizeId", dailyPrize?.prizeId ?: "0"),
                    Pair("selectionIndex", 0)
                )
            ).await()
            // If the selection fails, its response is returned at once, so the answer is not
            // posted.
            if (!selectResponse.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                return selectResponse as ApiResponse<LotteryData>
            }

            // Only the answered question is sent, as a single key/value parameter.
            val parameterList =
                listOf<LotteryData.Parameter>(LotteryData.Parameter(answeredQuestion.key, answeredQuestion.myAnswer!!))
            val lotteryData: LotteryData = LotteryData(
                SessionManager.cardNumber,
                HalloweenLottery.lotteryCampaignName,
                parameterList
            )

            return lotteryService.postParameters(
                SessionManager.cardNumber,
                HalloweenLottery.lotteryCampaignName,
                lotteryData
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): HalloweenQuestion? {
            var savedQuestion: HalloweenQuestion? = null
            // savedQuestion is the caller's own answeredQuestion object, returned only when the
            // post response has a body; otherwise the result is null.
            apiResponse.body?.let {
                savedQuestion = answeredQuestion
                // Each parameter in the response body updates the cached question with the same
                // key, following the same rules as getHalloweenParameters.
                it.parameterList.forEach { parameter ->
                    val questionList = HalloweenLottery.questionList
                    questionList.find { it.key == parameter.key }?.myAnswer = parameter.value as? String
                    HalloweenLottery.questionList = questionList
                }

            }

            return savedQuestion
        }
    }
}
