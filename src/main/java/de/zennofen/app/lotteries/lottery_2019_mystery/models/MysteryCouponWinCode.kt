package de.zennofen.app.lotteries.lottery_2019_mystery.models

import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * holds Code state after redeemCode call
 */
class MysteryCouponWinCode(winCode: String, private val type: String, publicPromotionId: String?, val text: String?, val imgUrl: String?) : WinCode(winCode, "", publicPromotionId ) {
    override fun getType(): WinType? {
        return if (this.type == WinType.NULL.name) {
            WinType.NULL
        } else if (this.type.startsWith(WinType.COUPON.name) && publicPromotionId != null) {
            WinType.COUPON
        } else {
            WinType.DEFAULT
        }
    }

    fun getRawType(): String {
        return type
    }
}
