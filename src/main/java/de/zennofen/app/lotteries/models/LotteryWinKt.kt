package de.zennofen.app.lotteries.models

import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * Returns [WinType] of [LotteryWin]
 * CHANCE - if LotteryType string is not known.
 */
val LotteryWin.winType: WinType
    get() = when (this.type) {
        "PKT_1000" -> WinType.PKT_1000
        "PKT_500" -> WinType.PKT_500
        "PKT_200" -> WinType.PKT_200
        "PKT_100" -> WinType.PKT_100
        "PKT_50" -> WinType.PKT_50
        "PKT_25" -> WinType.PKT_25
        "PKT_20" -> WinType.PKT_20
        "PKT_10" -> WinType.PKT_10
        "PKT_5" -> WinType.PKT_5
        "PKT_4" -> WinType.PKT_4
        "PKT_3" -> WinType.PKT_3
        "PKT_2" -> WinType.PKT_2
        "PKT_1" -> WinType.PKT_1
        "COUPON" -> WinType.COUPON
        "COUPON_ESSO" -> WinType.COUPON_ESSO
        "PRAEMIE_1" -> WinType.BONUS_1
        "PRAEMIE_2" -> WinType.BONUS_2
        "PRAEMIE_3" -> WinType.BONUS_3
        "PRAEMIE" -> WinType.BONUSSHOP
        "GUTSCHEIN_EDEKA_5" -> WinType.GUTSCHEIN_EDEKA_5
        "GUTSCHEIN_EDEKA_10" -> WinType.GUTSCHEIN_EDEKA_10
        "GUTSCHEIN_EDEKA_20" -> WinType.GUTSCHEIN_EDEKA_20
        "GUTSCHEIN_NETTO_5" -> WinType.GUTSCHEIN_NETTO_5
        "GUTSCHEIN_NETTO_10" -> WinType.GUTSCHEIN_NETTO_10
        "GUTSCHEIN_NETTO_20" -> WinType.GUTSCHEIN_NETTO_20
        "GUTSCHEIN_ESSO" -> WinType.GUTSCHEIN_ESSO
        "CHANCE" -> WinType.CHANCE
        "ABO" -> WinType.ABO
        "RABATT" -> WinType.RABATT
        "NIETE" -> WinType.NIETE
        "GUTSCHRIFT" -> WinType.CREDIT
        else -> WinType.CHANCE
    }
