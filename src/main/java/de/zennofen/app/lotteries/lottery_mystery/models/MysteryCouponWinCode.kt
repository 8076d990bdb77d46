/*
 * Turns a mystery-lottery redemption result into a WinCode whose WinType is derived from codeType
 * and whether a promotion id is present.
 */
package de.zennofen.app.lotteries.lottery_mystery.models

import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

class MysteryCouponWinCode(winCode: String, val codeType: String, publicPromotionId: String?, val text: String?, val imgUrl: String?) : WinCode(winCode, "", publicPromotionId) {

	override val type: WinType get() {
		// For example "COUPON_10" with a promotion id gives COUPON, without one DEFAULT; "NULL" or
		// empty gives NULL.
		return if (codeType == "NULL" || codeType.isEmpty()) {
			WinType.NULL
		} else if (codeType.startsWith("COUPON") && publicPromotionId != null) {
			WinType.COUPON
		} else {
			WinType.DEFAULT
		}
	}
}
