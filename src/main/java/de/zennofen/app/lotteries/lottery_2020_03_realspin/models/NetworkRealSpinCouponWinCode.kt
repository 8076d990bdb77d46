/*
 * Maps a redeem response, whose fields may all be null, into the app's RealSpinCouponWinCode
 * model.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.models

import de.zennofen.app.lotteries.models.codelottery.WinType

class NetworkRealSpinCouponWinCode(
    val prize: String?,
    val publicPromotionId: String?, //PublicPromotionId oder null
    val text: String?,
    val imgUrl: String?
) {

    fun toRealSpinCouponWinCode(winCode: String) : RealSpinCouponWinCode {
        // The win code comes from the caller, and a missing prize becomes the name of
        // WinType.NULL.
        return RealSpinCouponWinCode(
            winCode = winCode,
            type = prize ?: WinType.NULL.name,
            publicPromotionId = publicPromotionId,
            text = text,
            imgUrl = imgUrl
        )
    }

}
