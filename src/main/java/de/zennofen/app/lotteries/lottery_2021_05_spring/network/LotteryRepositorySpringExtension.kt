/*
 * Adds three spring-lottery calls to LotteryRepository, each returning LiveData built from an
 * anonymous RemoteResourceMediator. In each mediator, makeApiCall awaits a service request and
 * handleApiCallResult turns the ApiResponse into the value the LiveData exposes. The instruction
 * and win-list calls also copy their results into the shared SpringLottery object;
 * SpringCouponListFragment later reads the win list from there. The prize-selection call only
 * passes its body through. Card number and campaign name are read from SessionManager and
 * SpringLottery when the request runs.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.lotteries.lottery_2021_05_spring.models.SpringPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.utils.SessionManager

/**
 * Only getSpringInstruction writes through this reference; the other two calls use SpringLottery
 * directly, so reassigning it redirects only the instruction data.
 */
var lotteryBase: SpringLottery = SpringLottery

fun LotteryRepository.getSpringInstruction(): LiveData<DataResource<LandingPageInstruction>> {
    return object : RemoteResourceMediator<LandingPageInstruction, LandingPageInstruction>() {

        override suspend fun makeApiCall(): ApiResponse<LandingPageInstruction> {
            return lotteryServiceCMSHome.getSpringInstructionAsync().await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LandingPageInstruction>): LandingPageInstruction? {
            // A null body yields null and leaves every lotteryBase field unchanged.
            return apiResponse.body?.also {
                lotteryBase.instruction = it
                with(lotteryBase) {
                    // A missing title or text is stored as an empty string; a missing URL keeps
                    // the built-in conditions URL.
                    sharingHeadlineString = it.share?.title.orEmpty()
                    sharingTextString = it.share?.text.orEmpty()
                    conditionsUrlResId = it.terms?.url ?: conditionsUrlResId
                }
            }
        }
    }
}

fun LotteryRepository.getSpringWinList(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
            return lotteryService.getSpringWinListAsync(
                    cardNumber = SessionManager.cardNumber,
                    campaignName = SpringLottery.lotteryCampaignName).await()
        }

        /**
         * A present body replaces SpringLottery.lotteryWinList; a missing body returns an empty
         * list and keeps the previously stored wins.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
            return apiResponse.body?.also {
                SpringLottery.lotteryWinList = it
            } ?: emptyList()
        }
    }
}

fun LotteryRepository.selectSpringPrize(prizeId: String): LiveData<DataResource<SpringPrize>> {
    return object : RemoteResourceMediator<SpringPrize, SpringPrize>() {

        override suspend fun makeApiCall(): ApiResponse<SpringPrize> {
            // selectionIndex is always sent as 1, and prizeId is sent as the string the caller
            // passed.
            val param = hashMapOf<String, Any>(
                "cardNumber" to SessionManager.cardNumber,
                "campaignName" to SpringLottery.lotteryCampaignName,
                "prizeId" to prizeId,
                "selectionIndex" to 1)
            return lotteryService.selectSpringPrizeAsync(param).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<SpringPrize>): SpringPrize? {
            // The selected prize is not stored anywhere; a missing body reaches observers as null.
            return apiResponse.body
        }
    }
}
