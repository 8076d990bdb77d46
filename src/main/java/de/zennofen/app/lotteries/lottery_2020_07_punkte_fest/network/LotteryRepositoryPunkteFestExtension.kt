/*
 * Adds three LotteryRepository calls for the Punkte Fest lottery, each built as a
 * RemoteResourceMediator that exposes one request as LiveData of a DataResource. makeApiCall
 * awaits the service request, then handleApiCallResult turns the response body into the result.
 * For the instruction and the win list, that step also writes the body onto the PunkteFestLottery
 * object held in lotteryBase, which the overview view model later reads. The win-list and
 * prize-selection requests send SessionManager.cardNumber and the campaign name, so both must be
 * set before those calls run.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.PunkteFestLottery
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.models.PunkteFestPrize
import de.zennofen.app.lotteries.models.LotteryInstruction
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Top-level and mutable, so the instruction and win-list calls read and write whichever object it
 * points to when they run; it starts as PunkteFestLottery.
 */
var lotteryBase = PunkteFestLottery

// lottery_2020_07_punkte_fest
fun LotteryRepository.getPunkteFestInstruction(): LiveData<DataResource<LotteryInstruction?>> = object : RemoteResourceMediator<LotteryInstruction?, LotteryInstruction?>() {
    override suspend fun makeApiCall() = lotteryServiceCMSHome.getPunkteFestInstruction().await()

    override fun handleApiCallResult(apiResponse: ApiResponse<LotteryInstruction?>): LotteryInstruction? {
        // A null body yields null and leaves the stored lottery state unchanged; otherwise the
        // body is returned after its fields are written into lotteryBase.
        return (apiResponse.body?.also {
            lotteryBase.apply {
                instruction = it

                // A missing share or terms section becomes an empty string rather than null, so
                // these fields are cleared when the server sends none.
                sharingHeadlineString = it.share?.title.orEmpty()
                sharingTextString = it.share?.text.orEmpty()

                conditionsNameResId = it.terms?.title.orEmpty()
                // Unlike the fields above, a missing terms URL keeps the previously stored value
                // instead of blanking it.
                conditionsUrlResId = it.terms?.url ?: conditionsUrlResId
            }
        })
    }
}

fun LotteryRepository.getPunkteFestWinList(): LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
    // Sends the session's card number together with the campaign name read from lotteryBase.
    override suspend fun makeApiCall() = lotteryService.getPunkteFestWinList(SessionManager.cardNumber, lotteryBase.lotteryCampaignName).await()

    override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
        // A null body becomes an empty list and does not overwrite lotteryBase.winList, so the
        // previously stored list stays in place.
        return apiResponse.body?.also {
            lotteryBase.apply {
                winList = it
            }
        } ?: listOf()
    }
}

fun LotteryRepository.selectPunkteFestPrize(prizeId: String): LiveData<DataResource<PunkteFestPrize>> = object : RemoteResourceMediator<PunkteFestPrize, PunkteFestPrize>() {
    // Posts the given prize id with a fixed selectionIndex of 1, alongside the card number and
    // campaign name.
    override suspend fun makeApiCall() = lotteryService.selectPunkteFestPrize(
            hashMapOf(
                    Pair("cardNumber", SessionManager.cardNumber),
                    Pair("campaignName", PunkteFestLottery.lotteryCampaignName),
                    Pair("prizeId", prizeId),
                    Pair("selectionIndex", 1)
            )
    ).await()

    // Returns the body unchanged and, unlike the other two calls, stores nothing on the lottery
    // object.
    override fun handleApiCallResult(apiResponse: ApiResponse<PunkteFestPrize>) = apiResponse.body
}
