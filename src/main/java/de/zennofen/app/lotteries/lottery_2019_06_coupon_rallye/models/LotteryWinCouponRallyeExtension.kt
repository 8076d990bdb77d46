/*
 * Maps a win's raw type string onto the app-wide WinType. The four point tiers become POINTS, and
 * any string with the COUPON prefix becomes COUPON.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models

import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType

val LotteryWin.couponRallyeWinType: WinType
    get() {
        return when {
            type == CouponRallyeWinType.CHANCE.name -> WinType.CHANCE
            type == CouponRallyeWinType.PRAEMIE.name -> WinType.BONUSSHOP
            type == CouponRallyeWinType.PKT_1.name ||
                    type == CouponRallyeWinType.PKT_2.name ||
                    type == CouponRallyeWinType.PKT_3.name ||
                    type == CouponRallyeWinType.PKT_5.name -> WinType.POINTS
            // This is a prefix match, so "COUPON_ESSO" gives COUPON. A null type or any unmatched
            // type falls back to CHANCE.
            type?.startsWith("COUPON") == true -> WinType.COUPON
            else -> WinType.CHANCE
        }
    }
