/*
 * Turns a network win-code record into a PuepWinCode for a given code, keeping both coupon ids as
 * they are.
 */
package de.zennofen.app.lotteries.lottery_puep.models

class NetworkPuepWinCode(val prize: String?,
                         private val prizeCouponId: String?,
                         private val winCodeCouponId: String?) {

    /**
     * A missing prize becomes the literal string "NULL", and winCodeSerial is always empty.
     */
    fun toLPuepWinCode(winCode: String): PuepWinCode {
        return PuepWinCode(
            winCode = winCode,
            prize = prize ?: "NULL",
            couponId = prizeCouponId,
            codeId = winCodeCouponId,
            winCodeSerial = "")
    }

}
