/*
 * Network redemption result; a null prize becomes codeType "NULL", which MysteryCouponWinCode maps
 * to WinType.NULL.
 */
package de.zennofen.app.lotteries.lottery_mystery.models

class NetworkMysteryCouponWinCode(val prize: String?, val publicPromotionId: String?, val text: String?, val imgUrl: String?) {

	fun toMysteryCouponWinCode(winCode: String): MysteryCouponWinCode = MysteryCouponWinCode(winCode, prize ?: "NULL", publicPromotionId, text, imgUrl)
}
