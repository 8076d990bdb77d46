/*
 * Adds two LotteryRepository calls for the mystery lottery. Each one is an anonymous
 * RemoteResourceMediator that sends the service request in makeApiCall and maps the response in
 * handleApiCallResult, and the mediator is returned as LiveData. Both requests send the card
 * number from SessionManager and the campaign name from MysteryLottery.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2019_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_2019_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_2019_mystery.models.NetworkMysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.models.NetworkMysteryCouponWinCode as ServedMysteryCouponWinCode
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

fun LotteryRepository.getMysteryCampaigns(): LiveData<DataResource<List<String>>> {
    return object: RemoteResourceMediator<List<String>, List<String>>(){
        override suspend fun makeApiCall(): ApiResponse<List<String>> = lotteryService.getMysteryCampaigns(SessionManager.getCardNumber(), MysteryLottery.lotteryCampaignName).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<String>>): List<String> {
            // the lottery enabled state is set here as a side effect
            MysteryLottery.isEnabled = (apiResponse.body?.isNotEmpty() ?: false)
            return apiResponse.body ?: listOf()
        }

    }
}

fun LotteryRepository.redeemMysteryCode(code: String): LiveData<DataResource<MysteryCouponWinCode>> {
    return object: RemoteResourceMediator<MysteryCouponWinCode, ServedMysteryCouponWinCode>(){

        override suspend fun makeApiCall(): ApiResponse<ServedMysteryCouponWinCode> {
            // The request body keys are cardNumber, campaignName and wincode, and the entered code
            // goes under wincode.
            return lotteryService.redeemMysteryCode(hashMapOf<String, Any>(
                    Pair("cardNumber", SessionManager.getCardNumber()),
                    Pair("campaignName", MysteryLottery.lotteryCampaignName),
                    Pair("wincode", code))
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<ServedMysteryCouponWinCode>): MysteryCouponWinCode? {
            // An unsuccessful response or a missing body gives null. Otherwise the served model is
            // copied field by field into this package's network model and converted with the
            // entered code as its winCode.
            return if (apiResponse.isSuccessful()) apiResponse.body?.let { NetworkMysteryCouponWinCode(it.prize, it.publicPromotionId, it.text, it.imgUrl) }?.toMysteryCouponWinCode(code) else null
        }

    }
}
