/*
 * Network model of a redeem response, turned into a MysteryCouponWinCode once the entered code is
 * known.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.models

import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * holds Code state after redeemCode call
 */
class NetworkMysteryCouponWinCode(val prize: String?, val publicPromotionId: String?, val text: String?, val imgUrl: String?) {

    fun toMysteryCouponWinCode(winCode: String) : MysteryCouponWinCode {
        // A missing prize becomes WinType.NULL's name, so the resulting type reads as NULL.
        return MysteryCouponWinCode(winCode,
                prize ?: WinType.NULL.name,
                publicPromotionId,
                text, imgUrl )
    }
}
