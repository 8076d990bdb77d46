/*
 * Builds LiveData resources for the pixel puzzle lottery as extensions of LotteryRepository: one
 * fetches the current user's campaign parameters, the other posts a new score. Each anonymous
 * RemoteResourceMediator supplies makeApiCall for the request and handleApiCallResult to turn the
 * response into a parameter list. Both also copy a numeric "score" parameter into
 * PixelPuzzleLottery.savedScore as a side effect.
 */
package de.zennofen.app.lotteries.lottery_pixel_puzzle.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager
import retrofit2.Response

// getParameters
internal fun LotteryRepository.getPixelPuzzleParameters() : LiveData<DataResource<List<LotteryData.Parameter>>> {

    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {

        /**
         * The card number and campaign name are read from SessionManager and PixelPuzzleLottery
         * when the request runs, not when the resource is created.
         */
        override suspend fun makeApiCall() = lotteryService.getParametersLottery(
            SessionManager.userCardNumber,
            PixelPuzzleLottery.lotteryCampaignName
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>) : List<LotteryData.Parameter>? {

            if(apiResponse.body != null) {
                // TODO check besser, z.B. alle params loopen und passenden key wählen
                // spricht aktuell nur die score an
                apiResponse.body.find { it.key == "score"}?.value.let { value ->
                    if (value is String) {
                        // Only a String value that parses as Int, e.g. "42", updates savedScore; a
                        // missing score key, a null value or "abc" leaves it unchanged.
                        value.toIntOrNull()?.let {
                            PixelPuzzleLottery.savedScore = it
                        }
                    }
                }
                // The whole body is returned even if it has no score entry, while a null body
                // gives null.
                return apiResponse.body
            }

            return null
        }
    }
}

// postParameters
internal fun LotteryRepository.updatePixelPuzzleParameters(score: Int) : LiveData<DataResource<List<LotteryData.Parameter>>> {

    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {

        override suspend fun makeApiCall() : ApiResponse<LotteryData> {

            // The request carries this single parameter, so only the score is written back.
            val scoreParam = LotteryData.Parameter("score", score)
            val lotteryData = LotteryData(SessionManager.userCardNumber, PixelPuzzleLottery.lotteryCampaignName, listOf(scoreParam))

            return lotteryService.postParameters(
                SessionManager.userCardNumber,
                PixelPuzzleLottery.lotteryCampaignName,
                lotteryData
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>) : List<LotteryData.Parameter>? {

            // TODO check besser, z.B. alle params loopen und passenden key wählen
            // spricht aktuell nur die score an
            if(apiResponse.isSuccessful()) {
                // Unlike the fetch, savedScore changes here only when the response is successful.
                apiResponse.body?.parameterList?.find { it.key == "score"}?.value.let { value ->
                    if (value is String) {
                        value.toIntOrNull()?.let {
                            PixelPuzzleLottery.savedScore = it
                        }
                    }
                }
            }

            // The parameter list is returned whenever a body exists, whether or not the call
            // succeeded.
            if(apiResponse.body != null)
                return apiResponse.body.parameterList

            return null
        }
    }
}
