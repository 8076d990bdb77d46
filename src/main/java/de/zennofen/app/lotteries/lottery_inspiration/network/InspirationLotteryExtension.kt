/*
 * Adds two calls to LotteryRepository for the inspiration lottery's parameters. Each is an
 * anonymous RemoteResourceMediator: its suspend makeApiCall runs the request and awaits it, and
 * its handleApiCallResult takes the parameter list out of the response. Both calls send the
 * session's user card number and the inspiration campaign name, and both use the parameter key
 * "v". The mediator is returned cast to LiveData of DataResource so callers can observe it.
 */
package de.zennofen.app.lotteries.lottery_inspiration.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/*------------------------
   Parameters
------------------------*/

/**
 * Loads the parameters for the inspiration lottery from the backend.
 */
fun LotteryRepository.getInspirationParameters(): LiveData<DataResource<List<LotteryData.Parameter>>>
        = object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {
    // Passes the response body on unchanged; a null body gives null.
    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>)
            = apiResponse.body
    // Asks for the "v" parameter, the same key under which updateInspirationParameters posts the
    // date.
    override suspend fun makeApiCall()
            = lotteryService.getParameters(SessionManager.userCardNumber, InspirationLottery.lotteryCampaignName, "v").await()
} as LiveData<DataResource<List<LotteryData.Parameter>>>

/**
 * Posts the participation date as a parameter of the inspiration lottery
 * and returns the parameters from the response.
 * @param participationDate The date of participation
 */
fun LotteryRepository.updateInspirationParameters(participationDate: String): LiveData<DataResource<List<LotteryData.Parameter>>>
        = object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
    // The post answers with a whole LotteryData, so only its parameterList is handed on; a null
    // body gives null.
    override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>) = apiResponse.body?.parameterList
    override suspend fun makeApiCall(): ApiResponse<LotteryData> {
        val parameters = mutableListOf<LotteryData.Parameter>()
        // The body holds a single entry, the participation date under key "v", so each call sends
        // exactly one parameter.
        parameters.add(LotteryData.Parameter("v", participationDate))
        val data = LotteryData(
            SessionManager.userCardNumber,
            InspirationLottery.lotteryCampaignName,
            parameters
        )
        // The card number and campaign name go both into the call's arguments and inside the body
        // object.
        return lotteryService.postParameters(SessionManager.userCardNumber, InspirationLottery.lotteryCampaignName, data).await()
    }
} as LiveData<DataResource<List<LotteryData.Parameter>>>
