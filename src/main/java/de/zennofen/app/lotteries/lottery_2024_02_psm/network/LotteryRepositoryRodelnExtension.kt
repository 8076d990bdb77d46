/*
 * Three LotteryRepository extensions for the Rodeln lottery each return a LiveData built from an
 * anonymous RemoteResourceMediator that sends one lotteryService request with the session's card
 * number and RodelnLottery.lotteryCampaignName. Each result is mirrored into shared state on
 * RodelnLottery: the prize list, the win list, or both. Selecting a prize appends the returned win
 * to winList and empties prizeList, so the cached prizes stay empty until getRodelnPrizeList
 * stores a new list.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.network

import androidx.lifecycle.LiveData
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_2024_02_psm.RodelnLottery
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance
import java.net.HttpURLConnection
import java.util.Date

// region Rodeln

fun LotteryRepository.getRodelnPrizeList()
		: LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

	override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
		// The card number is read from SessionManager when makeApiCall runs, not when the
		// extension is called, so the request uses whoever is logged in at that moment.
		return lotteryService.getPrizeList(SessionManager.userCardNumber, RodelnLottery.lotteryCampaignName).await()
	}

	override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
		// A null body stores an empty list, replacing any previously cached prizes instead of
		// keeping them.
		RodelnLottery.prizeList = apiResponse.body ?: listOf()
		return apiResponse.body ?: listOf()
	}
}

fun LotteryRepository.getRodelnWins()
		: LiveData<DataResource<List<LotteryWin>>> = object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {

	override suspend fun makeApiCall(): ApiResponse<List<LotteryWin>> {
		return lotteryService.getPrizeWin(
				SessionManager.userCardNumber,
				RodelnLottery.lotteryCampaignName).await()
	}

	override fun onRequestFailed(apiResponse: ApiResponse<List<LotteryWin>>) {
		super.onRequestFailed(apiResponse)

		apiResponse?.apply {
			// The error text is parsed as LotteryErrorResponse, and a null result or missing code
			// becomes an empty string, so the comparison below simply does not match.
			val errorResponse = gsonInstance.safeFromJson(error, LotteryErrorResponse::class.java)
			val errorCode = errorResponse?.code ?: ""

			when {
				code == HttpURLConnection.HTTP_BAD_REQUEST && errorCode == "CAMPAIGN_NOT_FOUND" -> {
					// A missing campaign is not handled
				}
			}
		}
	}

	override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
		// Unlike getRodelnPrizeList, a null body leaves RodelnLottery.winList untouched; only the
		// returned value falls back to an empty list.
		return apiResponse.body?.also {
			RodelnLottery.winList = it
		} ?: listOf()
	}
}

fun LotteryRepository.selectRodelnPrize(psmPrize: LotteryWin)
		: LiveData<DataResource<LotteryWin>> = object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
	override suspend fun makeApiCall(): ApiResponse<LotteryWin> {
		// selectionIndex is always 1 here, and the whole map is passed unchanged to
		// selectPrizeSelect.
		val selectionParameters = hashMapOf<String, Any>(
				"cardNumber" to SessionManager.userCardNumber,
				"campaignName" to RodelnLottery.lotteryCampaignName,
				"prizeId" to psmPrize.prizeId,
				"selectionIndex" to 1
		)

		return lotteryService.selectPrizeSelect(selectionParameters).await()
	}

	override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
		return apiResponse.body?.let { lotteryWin ->
			lotteryWin.winDate = Date()
			// winList is rebuilt as a new read-only list with the win appended; there is no
			// duplicate check, so each successful selection adds one entry.
			RodelnLottery.winList = RodelnLottery.winList.toMutableList().apply {
				add(lotteryWin)
			}.toList()

			// A coupon win refreshes the coupon repository for the same card number, so the coupon
			// list is reloaded after the win.
			if (lotteryWin.winType == WinType.COUPON) {
				AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber)
			}

			// The offered prizes are cleared once one has been chosen, so they are not offered
			// again from the cache.
			RodelnLottery.prizeList = listOf()
			// A null body makes the whole let return null, leaving winList, prizeList and coupons
			// unchanged.
			lotteryWin
		}
	}

}

// endregion
