/*
 * Adds crime-lottery calls to LotteryRepository, each building a RemoteResourceMediator whose
 * makeApiCall calls the lottery service and whose handleApiCallResult turns the response into the
 * returned data. Fetching and posting parameters keep the game state in CrimeLottery in step with
 * the server. Fetched "true" values mark hidden objects found and the "v" value sets the selected
 * suspect. Updates send every found object plus an optional suspect back. The prize calls list the
 * prizes and submit one choice.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryData.Parameter
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

fun LotteryRepository.getCrimeParameters(): LiveData<DataResource<List<Parameter>>> {
    return object : RemoteResourceMediator<List<Parameter>, List<Parameter>>(){
        override suspend fun makeApiCall(): ApiResponse<List<Parameter>> {
            return lotteryService.getParameters(
                    cardNumber = SessionManager.cardNumber,
                    campaignName = CrimeLottery.lotteryCampaignName,
                    keys = CrimeLottery.KEYS
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<List<Parameter>>): List<Parameter>? {
            // Only parameters whose value is the string "true" mark the hidden object with the
            // same key as found. Other values never reset isFound, and keys without a matching
            // object are ignored. The suspect comes from key "v" and becomes null if that key is
            // absent or not a String, so a fetch without it clears an earlier choice.
            apiResponse.body?.let { parameterList ->

                val localHiddenObjects = CrimeLottery.hiddenObjectList

                // set found objects as found
                parameterList
                        .filter { it.value is String && it.value == "true" }
                        .forEach { parameter ->
                            localHiddenObjects.find { it.key == parameter.key } ?.isFound = true
                        }
                // save changes
                CrimeLottery.hiddenObjectList = localHiddenObjects

                // save selected suspect
                CrimeLottery.selectedSuspect = parameterList.find { it.key == "v" }?.value as? String

                return parameterList
            }

            // A missing body yields null and leaves CrimeLottery untouched.
            return null
        }
    }
}

fun LotteryRepository.getCrimePrizeList(): LiveData<DataResource<List<CrimePrize>>> {
    return object : RemoteResourceMediator<List<CrimePrize>, List<CrimePrize>>(){
        override suspend fun makeApiCall(): ApiResponse<List<CrimePrize>> {
            return lotteryService.getCrimePrizeList(
                    cardNumber = SessionManager.cardNumber,
                    lotteryName = CrimeLottery.lotteryCampaignName
            ).await()
        }

        /**
         * Passes the body through unchanged, or null when there is none.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<CrimePrize>>): List<CrimePrize>? {
            return apiResponse.body
        }
    }
}

fun LotteryRepository.selectCrimePrize(selectedPrize: CrimePrize): LiveData<DataResource<CrimePrize>> {
    return object : RemoteResourceMediator<CrimePrize, CrimePrize>(){
        override suspend fun makeApiCall(): ApiResponse<CrimePrize> {
            // A null prizeId is sent as an empty string, and selectionIndex is always 0.
            return lotteryService.selectCrimePrize(
                    hashMapOf(
                            "cardNumber" to SessionManager.cardNumber,
                            "campaignName" to CrimeLottery.lotteryCampaignName,
                            "prizeId" to (selectedPrize.prizeId ?: ""),
                            "selectionIndex" to 0
                    )
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<CrimePrize>): CrimePrize? {
            return apiResponse.body
        }
    }
}

/**
 * Rebuilds the full parameter set from local state each time. Each found object is sent with the
 * value "true", and "v" is added only for a non-null suspect. For example, two found objects plus
 * a suspect send three parameters.
 */
fun LotteryRepository.updateCrimeParameters(suspect: String? = null): LiveData<DataResource<List<Parameter>>> {
    return object : RemoteResourceMediator<List<Parameter>, LotteryData>(){
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {


            // generate parameters for all found objects
            val parameterList: MutableList<Parameter> = CrimeLottery.hiddenObjectList
                    .filter { it.isFound }
                    .map { Parameter(key = it.key, value = "true" ) }
                    .toMutableList()

            // add selected suspect
            suspect?.let {
                parameterList.add(Parameter("v", suspect))
            }

            // Card number and campaign name go both inside the body and as separate arguments to
            // postParameters.
            val lotteryData = LotteryData(cardNumber = SessionManager.cardNumber, campaignName = CrimeLottery.lotteryCampaignName, parameterList = parameterList)

            return lotteryService.postParameters(
                    SessionManager.cardNumber,
                    CrimeLottery.lotteryCampaignName,
                    lotteryData
            ).await()
        }

        /**
         * Returns the parameter list from the response body rather than the list sent, or null
         * without a body. Unlike the fetch, this does not touch CrimeLottery.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<Parameter>? {
            return apiResponse.body?.parameterList
        }
    }
}
