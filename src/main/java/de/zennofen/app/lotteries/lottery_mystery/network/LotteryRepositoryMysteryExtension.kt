/*
 * Adds three mystery-lottery calls to LotteryRepository, each as a RemoteResourceMediator. In
 * each, makeApiCall suspends on a lotteryService request and handleApiCallResult turns the
 * response into the LiveData value. All three send the user's card number from SessionManager, and
 * the campaign and redemption calls also send MysteryLottery.lotteryCampaignName. Fetching
 * campaigns also writes the global MysteryLottery.isEnabled flag.
 */
package de.zennofen.app.lotteries.lottery_mystery.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.models.NetworkMysteryCouponWinCode
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

fun LotteryRepository.getMysteryCampaigns(): LiveData<DataResource<List<String>?>> {
	return object : RemoteResourceMediator<List<String>?, List<String>>() {
		override suspend fun makeApiCall(): ApiResponse<List<String>> {
			return lotteryService.getMysteryCampaigns(
				SessionManager.getUserCardNumber(),
				MysteryLottery.lotteryCampaignName
			).await()
		}

		override fun handleApiCallResult(apiResponse: ApiResponse<List<String>>): List<String> {
			// The lottery is enabled only for a non-empty campaign list; a null body or an empty
			// list disables it, and a null body still yields an empty list rather than null.
			MysteryLottery.isEnabled = apiResponse.body != null && apiResponse.body!!.isNotEmpty()
			return apiResponse.body ?: emptyList()
		}
	}
}

fun LotteryRepository.getParametersLottery(): LiveData<DataResource<List<LotteryData.Parameter>?>> {
	return object : RemoteResourceMediator<List<LotteryData.Parameter>?, List<LotteryData.Parameter>>() {
		/**
		 * The second argument is the fixed string "lottery", not the campaign name; the body is
		 * passed through unchanged, so the result may be null.
		 */
		override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> = lotteryService.getParametersLottery(SessionManager.getUserCardNumber(), "lottery").await()
		override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? = apiResponse.body
	}
}

fun LotteryRepository.redeemMysteryCode(code: String): LiveData<DataResource<MysteryCouponWinCode?>> {
	return object : RemoteResourceMediator<MysteryCouponWinCode?, NetworkMysteryCouponWinCode>() {
		override suspend fun makeApiCall(): ApiResponse<NetworkMysteryCouponWinCode>  {
			// Request body holding card number, campaign name and the user-entered code under
			// "wincode", sent as given with no checks here.
			val codeModel = hashMapOf<String, Any>(
				"cardNumber" to SessionManager.getUserCardNumber(),
				"campaignName" to MysteryLottery.lotteryCampaignName,
				"wincode" to code
			)

			return lotteryService.redeemMysteryCode(codeModel).await()
		}

		override fun handleApiCallResult(apiResponse: ApiResponse<NetworkMysteryCouponWinCode>): MysteryCouponWinCode? {
			// A failed response and a successful one without a body both give null; otherwise the
			// entered code is attached to the result, because the response body has no win code
			// field.
			return if (apiResponse.isSuccessful()) {
				apiResponse.body?.toMysteryCouponWinCode(code)
			} else {
				null
			}
		}
	}
}
