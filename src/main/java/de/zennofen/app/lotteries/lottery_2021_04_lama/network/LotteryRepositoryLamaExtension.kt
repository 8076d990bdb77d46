/*
 * Adds two LotteryRepository calls for the Lama campaign, each an anonymous RemoteResourceMediator
 * that runs makeApiCall and then turns the response into the value exposed as LiveData of
 * DataResource. getLamaWinList fetches the wins for SessionManager's card number and also stores
 * them on LamaLottery. selectLamaPrize sends one prize choice for the given campaign and returns
 * the chosen prize. Both calls read the card number at the moment the request is made.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.lotteries.lottery_2021_04_lama.models.LamaPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

var lotteryBase: LamaLottery = LamaLottery

fun LotteryRepository.getLamaWinList(): LiveData<DataResource<List<LotteryWin>>> =
        object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
            override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
                // The campaign name is fixed here, while selectLamaPrize takes it as a parameter.
                return lotteryService.getPrizeWin(SessionManager.cardNumber, "Crazy_Lama_Aktion_2021").await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
                // Only a non-null body replaces LamaLottery.lotteryWinList, so a response without
                // a body leaves the stored list unchanged while the caller gets an empty list.
                apiResponse.body?.let {
                    LamaLottery.lotteryWinList = it
                }
                return apiResponse.body ?: listOf()
            }
        }

fun LotteryRepository.selectLamaPrize(prizeId: String, lotteryCampaignName: String): LiveData<DataResource<LamaPrize>> =
        object : RemoteResourceMediator<LamaPrize, LamaPrize>() {
            override suspend fun makeApiCall(): ApiResponse<LamaPrize> {
                // selectionIndex is always sent as 1.
                return lotteryService.selectLamaPrizeAsync(hashMapOf(
                        "cardNumber" to SessionManager.cardNumber,
                        "campaignName" to lotteryCampaignName,
                        "prizeId" to prizeId,
                        "selectionIndex" to 1
                )).await()
            }

            // Returns null when the response has no body.
            override fun handleApiCallResult(apiResponse: ApiResponse<LamaPrize>): LamaPrize? {
                return apiResponse.body
            }
        }
