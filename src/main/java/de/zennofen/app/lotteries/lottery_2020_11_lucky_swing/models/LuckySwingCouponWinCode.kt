/*
 * Wraps a win code together with the prize type string it arrived with, and derives a WinType and
 * a display label from that string. The string is stored once and both mappings read it, so the
 * two must agree on which prefixes they recognise.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models

import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

class LuckySwingCouponWinCode(
    winCode: String,
    type: String,
    publicPromotionId: String?,
    val text: String?,
    val imgUrl: String?
) : WinCode(winCode, "", publicPromotionId) {

    private val rawType: String = type

    // Raw prize type string as delivered by the network
    fun getRawType(): String = rawType

    /**
     * Exact names are checked first, then prefixes. COUPON also needs the inherited
     * publicPromotionId to be set, so "COUPON_A" without it falls through to DEFAULT.
     */
    override val type: WinType? get() = when {
        rawType == WinType.NULL.name -> WinType.NULL
        rawType == WinType.CHANCE.name -> WinType.CHANCE
        rawType == WinType.ABO.name -> WinType.ABO
        rawType.startsWith(WinType.COUPON.name) && publicPromotionId != null -> WinType.COUPON
        rawType.startsWith("PKT") -> WinType.POINTS
        rawType.startsWith("PRAEMIE") -> WinType.BONUSSHOP
        else -> WinType.DEFAULT
    }

    /**
     * Follows the same order as type but has no NULL case, so a raw "NULL" is labelled "Default".
     */
    fun getTypeName() = when {
        rawType == WinType.CHANCE.name -> "Chance"
        rawType == WinType.ABO.name -> "Abo"
        rawType.startsWith(WinType.COUPON.name) && publicPromotionId != null -> "Coupon"
        rawType.startsWith("PKT") -> "Points"
        rawType.startsWith("PRAEMIE") -> "BonusShop"
        else -> "Default"
    }

}
