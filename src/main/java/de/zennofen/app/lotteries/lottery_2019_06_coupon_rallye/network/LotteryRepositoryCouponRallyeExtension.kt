/*
 * Builds the three coupon rallye network calls, each as a RemoteResourceMediator. Its makeApiCall
 * sends the session card number and the campaign name, and its handleApiCallResult shapes the
 * response body. The win list call stores the body in CouponRallyeLottery.winList, and a prize
 * selection appends to that same list. A later list fetch therefore replaces the cache, including
 * any wins appended by selection. Selecting a coupon prize also makes the coupon repository reload
 * the coupons for the card.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.CouponRallyeLottery
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models.couponRallyeWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager

import java.util.Date

fun LotteryRepository.getCouponRallyeWin(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall() = lotteryService.getCouponRallyeWin(
            cardNumber = SessionManager.cardNumber,
            campaignName = CouponRallyeLottery.lotteryCampaignName
        ).await()

        /**
         * Keeps at most the first three wins of the body, so five returned wins give three. A null
         * body yields null.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>) = apiResponse.body?.take(3)
    }
}

fun LotteryRepository.getCouponRallyeWinList(): LiveData<DataResource<List<LotteryWin>>> {
    return object : RemoteResourceMediator<List<LotteryWin>, List<LotteryWin>>() {
        override suspend fun makeApiCall() = lotteryService.getCouponRallyeWinList(
            cardNumber = SessionManager.cardNumber,
            campaignName = CouponRallyeLottery.lotteryCampaignName
        ).await()

        /**
         * Replaces the cached win list with the body. A null body leaves the cache unchanged and
         * returns an empty list.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryWin>>): List<LotteryWin> {
            return apiResponse.body?.also {
                CouponRallyeLottery.winList = it
            } ?: listOf()
        }
    }
}

/**
 * Selects a prize from the list of available CouponRallye prizes
 *
 * @param couponRallyePrize CouponRallye prize selected by the user
 * @param selectionIndex index of the selected prize
 */
fun LotteryRepository.selectCouponRallyePrize(couponRallyePrize: LotteryWin, selectionIndex: Int): LiveData<DataResource<LotteryWin>> {
    return object : RemoteResourceMediator<LotteryWin, LotteryWin>() {
        /**
         * Sends the selection as a map with the card number, the campaign name, the chosen win's
         * prizeId and the caller's selectionIndex.
         */
        override suspend fun makeApiCall(): ApiResponse<LotteryWin> {
            return lotteryService.selectCouponRallyePrize(
                data = hashMapOf(
                    "cardNumber" to SessionManager.cardNumber,
                    "campaignName" to CouponRallyeLottery.lotteryCampaignName,
                    "prizeId" to (couponRallyePrize.prizeId),
                    "selectionIndex" to selectionIndex
                )
            ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWin>): LotteryWin? {
            // A null body returns null and changes no cached state. Otherwise the returned win
            // gets the current time as its winDate before it is appended to the cache.
            return apiResponse.body?.also {
                // set win date
                it.winDate = Date()
                // add win to win list
                CouponRallyeLottery.winList = CouponRallyeLottery.winList.plus(it)

                // Only coupon wins trigger a coupon list reload for the current card. Chance,
                // points and bonus shop wins leave the coupon repository untouched.
                if (it.couponRallyeWinType == WinType.COUPON) {
                    AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
                }
            }
        }
    }
}
