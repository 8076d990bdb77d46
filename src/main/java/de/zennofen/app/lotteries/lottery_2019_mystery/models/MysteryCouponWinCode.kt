/*
 * Wraps the result of a redeemed code and derives its WinType from the raw prize string and the
 * inherited publicPromotionId, while getRawType still exposes the unmapped string.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.models

import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * holds Code state after redeemCode call
 */
class MysteryCouponWinCode(winCode: String, private val rawType: String, publicPromotionId: String?, val text: String?, val imgUrl: String?) : WinCode(winCode, "", publicPromotionId ) {
    /**
     * Example: a rawType equal to NULL's name gives NULL, one starting with COUPON's name gives
     * COUPON only while publicPromotionId is non-null, and anything else gives DEFAULT.
     */
    override val type: WinType? get() {
        return if (this.rawType == WinType.NULL.name) {
            WinType.NULL
        } else if (this.rawType.startsWith(WinType.COUPON.name) && publicPromotionId != null) {
            WinType.COUPON
        } else {
            WinType.DEFAULT
        }
    }

    fun getRawType(): String {
        return rawType
    }
}
