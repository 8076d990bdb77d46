/*
 * A serializable prize record for the coupon rally, whose type string getWinType maps onto a
 * WinType; every field defaults to null, and only winDate can be reassigned.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models

import de.zennofen.app.lotteries.models.codelottery.WinType

import java.io.Serializable
import java.util.Date

class CouponRallyePrize(

    val prizeId: Int? = null,
    var winDate: Date? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val couponId: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
) : Serializable {

    /**
     * Compares type with the enum constant names in order. For example, "PKT_3" gives POINTS,
     * "COUPON_ESSO" reaches the prefix check and gives COUPON, and null or an unknown string falls
     * back to CHANCE.
     */
    fun getWinType(): WinType {
        return when {
            type == CouponRallyePrizeType.CHANCE.name -> WinType.CHANCE
            type == CouponRallyePrizeType.PRAEMIE.name -> WinType.BONUSSHOP
            type == CouponRallyePrizeType.PKT_1.name ||
                    type == CouponRallyePrizeType.PKT_2.name ||
                    type == CouponRallyePrizeType.PKT_3.name ||
                    type == CouponRallyePrizeType.PKT_5.name ->
                WinType.POINTS
            type?.startsWith("COUPON") == true ->
                WinType.COUPON
            else -> WinType.CHANCE
        }
    }
}
