/*
 * Fetches the Grosse Backen lottery instruction from the CMS service and copies it into the shared
 * lotteryBase object. The mediator's makeApiCall awaits the service call, and handleApiCallResult
 * turns the response into the value handed back. That value is the response body, or null when
 * there is none. Sharing texts, terms title and conditions URL are copied from the body only when
 * a body exists.
 */
package de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.GrosseBackenLottery
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator

/**
 * Package-level and mutable. Every successful fetch writes into whatever object this points to, so
 * callers share one set of these fields.
 */
var lotteryBase: GrosseBackenLottery = GrosseBackenLottery

fun LotteryRepository.getGrosseBackenInstruction(): LiveData<DataResource<LotteryInstruction>> {
    return object : RemoteResourceMediator<LotteryInstruction, LotteryInstruction>() {

        override suspend fun makeApiCall(): ApiResponse<LotteryInstruction> {
            return lotteryServiceCMSHome.getGrosseBackenInstruction().await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryInstruction>): LotteryInstruction? {
            // With a null body nothing is written and null is returned. Otherwise also stores the
            // body and returns it unchanged.
            return apiResponse.body?.also { body ->
                lotteryBase.instruction = body
                // A missing share, terms or field becomes an empty string; a missing URL keeps the
                // built-in conditions URL.
                lotteryBase.sharingHeadlineString = body.share?.title.orEmpty()
                lotteryBase.sharingTextString = body.share?.text.orEmpty()
                lotteryBase.conditionsNameResId = body.terms?.title.orEmpty()
                lotteryBase.conditionsUrlResId = body.terms?.url ?: lotteryBase.conditionsUrlResId
            }
        }
    }
}
