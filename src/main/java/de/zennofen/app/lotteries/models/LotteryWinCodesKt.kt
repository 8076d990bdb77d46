/*
 * Maps a win code's prize string to a WinType and is exposed to Java as LotteryWinCodesKt.
 */
@file:JvmName("LotteryWinCodesKt")

package de.zennofen.app.lotteries.models

import de.zennofen.app.lotteries.models.codelottery.WinType

fun LotterySingleWinCodes.getWinType(): WinType {
    // Matching is exact and case-sensitive, so "PKT_50" gives PKT_50, but "pkt_50", an unlisted
    // string or a null prize falls through to else and yields CHANCE.
    return when (this.prize) {
        "PKT_1000" -> WinType.PKT_1000
        "PKT_500" -> WinType.PKT_500
        "PKT_100" -> WinType.PKT_100
        "PKT_50" -> WinType.PKT_50
        "PKT_20" -> WinType.PKT_20
        "PKT_10" -> WinType.PKT_10
        "PKT_5" -> WinType.PKT_5
        "COUPON" -> WinType.COUPON
        "PRAEMIE_1" -> WinType.BONUS_1
        "PRAEMIE_2" -> WinType.BONUS_2
        "PRAEMIE_3" -> WinType.BONUS_3
        "GUTSCHEIN_EDEKA_5" -> WinType.GUTSCHEIN_EDEKA_5
        "GUTSCHEIN_EDEKA_10" -> WinType.GUTSCHEIN_EDEKA_10
        "GUTSCHEIN_EDEKA_20" -> WinType.GUTSCHEIN_EDEKA_20
        "GUTSCHEIN_NETTO_5" -> WinType.GUTSCHEIN_NETTO_5
        "GUTSCHEIN_NETTO_10" -> WinType.GUTSCHEIN_NETTO_10
        "GUTSCHEIN_NETTO_20" -> WinType.GUTSCHEIN_NETTO_20
        "GUTSCHEIN_ESSO" -> WinType.GUTSCHEIN_ESSO
        "CHANCE" -> WinType.CHANCE
        "ABO" -> WinType.ABO
        else -> WinType.CHANCE
    }
}
