/*
 * Picks a WinType for a single win-code entry by matching prefixes, first of its prize and then of
 * its wincode. Branches are tried top to bottom, so the first prefix that matches wins. A null
 * field never matches, and the result is CHANCE when nothing matches.
 */
@file:JvmName("LuckySwingCouponWinCodeKt")

package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models

import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType

fun LotterySingleWinCodes.getLuckySwingWinType() = when {
    // Longer point prefixes must come before shorter ones. "PKT_1000" also starts with "PKT_100"
    // and "PKT_10", and "PKT_500" starts with "PKT_50", so moving these lines would map 1000
    // points to a smaller tier.
    prize?.startsWith("PKT_1000") == true -> WinType.PKT_1000
    prize?.startsWith("PKT_500") == true -> WinType.PKT_500
    prize?.startsWith("PKT_100") == true -> WinType.PKT_100
    prize?.startsWith("PKT_50") == true -> WinType.PKT_50
    prize?.startsWith("PKT_20") == true -> WinType.PKT_20
    prize?.startsWith("PKT_10") == true -> WinType.PKT_10
    prize?.startsWith("CHANCE") == true -> WinType.CHANCE
    prize?.startsWith("COUPON") == true -> WinType.COUPON
    prize?.startsWith("ABO") == true -> WinType.ABO
    prize?.startsWith("PRAEMIE_1") == true -> WinType.BONUS_1
    prize?.startsWith("PRAEMIE_2") == true -> WinType.BONUS_2
    prize?.startsWith("PRAEMIE_3") == true -> WinType.BONUS_3
    prize?.startsWith("edeka") == true -> WinType.EDEKA
    prize?.startsWith("netto") == true -> WinType.NETTO
    prize?.startsWith("esso") == true -> WinType.ESSO
    prize?.startsWith("car") == true -> WinType.CAR
    prize?.startsWith("phone") == true -> WinType.PHONE
    prize?.startsWith("kitchen") == true -> WinType.KITCHEN
    // The wincode is consulted only when the prize matches no prefix above. Matching is
    // case-sensitive, so "EDEKA" reaches the CHANCE default.
    wincode?.startsWith("edeka") == true -> WinType.EDEKA
    wincode?.startsWith("netto") == true -> WinType.NETTO
    wincode?.startsWith("esso") == true -> WinType.ESSO
    wincode?.startsWith("car") == true -> WinType.CAR
    wincode?.startsWith("phone") == true -> WinType.PHONE
    wincode?.startsWith("kitchen") == true -> WinType.KITCHEN
    else ->
        WinType.CHANCE
}
