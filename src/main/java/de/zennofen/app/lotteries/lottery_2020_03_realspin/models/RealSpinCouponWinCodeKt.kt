/*
 * Sorts a LotterySingleWinCodes entry into a WinType. It checks prize prefixes first, then wincode
 * prefixes, and falls back to CHANCE when nothing matches.
 */
@file:JvmName("RealSpinCouponWinCodeKt")

package de.zennofen.app.lotteries.lottery_2020_03_realspin.models

import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType

fun LotterySingleWinCodes.getRealSpinWinType() : WinType {

    var withType =
        when {
            // Longer prefixes come first because startsWith would otherwise misfile them:
            // "PKT_1000" also starts with "PKT_100" and "PKT_10", so moving PKT_10 up would return
            // PKT_10 for it.
            this.prize?.startsWith("PKT_1000") == true -> WinType.PKT_1000
            this.prize?.startsWith("PKT_500") == true -> WinType.PKT_500
            this.prize?.startsWith("PKT_150") == true -> WinType.PKT_150
            this.prize?.startsWith("PKT_100") == true -> WinType.PKT_100
            this.prize?.startsWith("PKT_10") == true -> WinType.PKT_10
            this.prize?.startsWith("CHANCE") == true -> WinType.CHANCE
            this.prize?.startsWith(WinType.COUPON.name) == true -> WinType.COUPON
            this.prize?.startsWith(WinType.ABO.name) == true -> WinType.ABO
            this.prize?.startsWith("PRAEMIE_1") == true -> WinType.BONUS_1
            this.prize?.startsWith("PRAEMIE_2") == true -> WinType.BONUS_2
            this.prize?.startsWith("PRAEMIE_3") == true -> WinType.BONUS_3
            // These checks run only when prize is null or matches no prefix, and the wincode is
            // compared with the lowercase enum name, so an uppercase code does not match.
            this.wincode?.startsWith(WinType.EDEKA.name.lowercase()) == true -> WinType.EDEKA
            this.wincode?.startsWith(WinType.NETTO.name.lowercase()) == true -> WinType.NETTO
            this.wincode?.startsWith(WinType.ESSO.name.lowercase()) == true -> WinType.ESSO
            this.wincode?.startsWith(WinType.CAR.name.lowercase()) == true -> WinType.CAR
            this.wincode?.startsWith(WinType.PHONE.name.lowercase()) == true -> WinType.PHONE
            else -> WinType.CHANCE
        }

    return withType
}
