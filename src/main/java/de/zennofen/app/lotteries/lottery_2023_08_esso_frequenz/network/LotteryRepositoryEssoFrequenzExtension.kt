/*
 * Adds two LotteryRepository calls, each wrapping a remote request in a RemoteResourceMediator and
 * returning its LiveData of DataResource. Both calls send the session's user card number and the
 * lottery's campaign name. If the response body is null, they return an empty list. When a request
 * fails, each call reads the error body to detect a missing campaign. In that case it clears the
 * campaignStarted flag on the lottery object.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.network

import androidx.lifecycle.LiveData
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.EssoFrequenzLottery
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance

/**
 * Each call builds a new mediator object for the metadata request.
 */
fun LotteryRepository.getProgressMeterMetaData(): LiveData<DataResource<List<ProgressMeter>>> =
    object : RemoteResourceMediator<List<ProgressMeter>, List<ProgressMeter>>() {
        // Suspends on await until the service call completes.
        override suspend fun makeApiCall(): ApiResponse<List<ProgressMeter>> =
            lotteryService.getProgressMeterMetaData(
                SessionManager.getUserCardNumber(),
                EssoFrequenzLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<ProgressMeter>>): List<ProgressMeter> {
            val body = apiResponse.body
            // A null body is treated as a successful empty list, which lets the provider merge
            // nothing instead of failing.
            return if (body != null) {
                println("$body")
                body
            } else {
                emptyList()
            }
        }

        override fun onRequestFailed(apiResponse: ApiResponse<List<ProgressMeter>>) {
            // The base failure handling runs first, and only then is the error body parsed for a
            // code.
            super.onRequestFailed(apiResponse)
            apiResponse?.let { response ->
                val errorResponse =
                    gsonInstance.safeFromJson<LotteryErrorResponse>(
                        response.error,
                        LotteryErrorResponse::class.java
                    )
                // If the error body is absent or cannot be parsed, the code is empty and never
                // matches below.
                val code = errorResponse?.code ?: ""
                // Only an HTTP 400 that carries CAMPAIGN_NOT_FOUND marks the campaign as not
                // started. Any other failure leaves the flag unchanged.
                if (response.code == 400 && code == "CAMPAIGN_NOT_FOUND") {
                    EssoFrequenzLottery.campaignStarted = false
                }
            }
        }
    }

/**
 * Requests the status list. It uses the same card number and campaign name, and the same handling
 * for an empty body and a missing campaign, as the metadata request.
 */
fun LotteryRepository.getProgressMeterStatus(): LiveData<DataResource<List<ProgressMeterStatus>>> =
    object : RemoteResourceMediator<List<ProgressMeterStatus>, List<ProgressMeterStatus>>() {
        override suspend fun makeApiCall(): ApiResponse<List<ProgressMeterStatus>> =
            lotteryService.getProgressMeterStatus(
                SessionManager.getUserCardNumber(),
                EssoFrequenzLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<ProgressMeterStatus>>): List<ProgressMeterStatus> {
            val body = apiResponse.body
            return if (body != null) {
                println("$body")
                body
            } else {
                emptyList()
            }
        }

        override fun onRequestFailed(apiResponse: ApiResponse<List<ProgressMeterStatus>>) {
            super.onRequestFailed(apiResponse)
            apiResponse?.let { response ->
                val errorResponse =
                    gsonInstance.safeFromJson<LotteryErrorResponse>(
                        response.error,
                        LotteryErrorResponse::class.java
                    )
                val code = errorResponse?.code ?: ""
                if (response.code == 400 && code == "CAMPAIGN_NOT_FOUND") {
                    EssoFrequenzLottery.campaignStarted = false
                }
            }
        }
    }
