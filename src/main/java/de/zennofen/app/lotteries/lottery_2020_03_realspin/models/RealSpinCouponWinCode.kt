/*
 * A win code that keeps its raw prize string and resolves it to a WinType each time type is read.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.models

import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

class RealSpinCouponWinCode(
    winCode : String, type : String,
    publicPromotionId: String?,
        val text : String?,
        val imgUrl : String?) : WinCode(winCode, "", publicPromotionId) {

    val rawType: String = type

    override val type: WinType? get() {

        return when {
            rawType == WinType.NULL.name -> WinType.NULL
            rawType == WinType.CHANCE.name -> WinType.CHANCE
            rawType == WinType.ABO.name -> WinType.ABO
            // Branches are checked in order, and a COUPON prefix counts only with a promotion id,
            // so "COUPON_X" without one falls through to DEFAULT.
            rawType.startsWith(WinType.COUPON.name) && publicPromotionId != null -> WinType.COUPON
            rawType.startsWith("PKT") -> WinType.POINTS
            rawType.startsWith("PRAEMIE") -> WinType.BONUSSHOP
            else -> WinType.DEFAULT
        }
    }

}
