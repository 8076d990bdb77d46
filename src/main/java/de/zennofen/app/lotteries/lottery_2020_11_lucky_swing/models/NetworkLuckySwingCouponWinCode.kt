/*
 * Holds a prize entry as received and turns it into a LuckySwingCouponWinCode once its code is
 * known.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models

import de.zennofen.app.lotteries.models.codelottery.WinType

class NetworkLuckySwingCouponWinCode(
    val prize: String?,

    val publicPromotionId: String?,

    val text: String?,

    val imgUrl: String?
) {
    fun toLuckySwingCouponWinCode(winCode: String) = LuckySwingCouponWinCode(
        winCode = winCode,
        type = prize ?: WinType.NULL.name,
        publicPromotionId = publicPromotionId,
        text = text,
        imgUrl = imgUrl
    )
}
