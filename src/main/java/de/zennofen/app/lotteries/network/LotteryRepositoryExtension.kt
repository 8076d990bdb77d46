/*
 * Fetches the current card's prize wins for the Lucky Balloon campaign as LiveData through a
 * remote-resource mediator, and stores the fetched list on the shared lottery object.
 */
package de.zennofen.app.lotteries.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.LuckyBalloonLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Mutable top-level reference: reassigning it changes which campaign is queried and where wins are
 * stored.
 */
var lotteryBaseLuckyBalloon : LuckyBalloonLottery = LuckyBalloonLottery

fun LotteryRepository.getWinList(): LiveData<DataResource<List<LotteryWin>>> =
		object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
			override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
				// Reads the card number and campaign name at call time, then suspends until the
				// response arrives.
				return lotteryService.getPrizeWin(SessionManager.cardNumber, lotteryBaseLuckyBalloon.lotteryCampaignName).await()
			}

			override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
				// A null body returns an empty list and leaves the stored win list unchanged.
				val lotteryWinList: MutableList<LotteryWin> = apiResponse.body?.toMutableList()
						?: return emptyList()
				// Stores a separate mutable copy, so later edits to it don't change the returned
				// list.
				lotteryBaseLuckyBalloon.lotteryWinList = lotteryWinList
				return apiResponse.body ?: emptyList()
			}
		}
