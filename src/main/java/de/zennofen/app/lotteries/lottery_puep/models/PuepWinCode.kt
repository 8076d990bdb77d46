package de.zennofen.app.lotteries.lottery_puep.models

import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * Maps the prize code string to a WinType by exact, case-sensitive match. Any code not listed,
 * such as "pkt_10" or "PKT_7", falls back to CHANCE instead of failing. A new prize code therefore
 * needs its own branch here, or it will show as CHANCE.
 */
fun LotterySingleWinCodes.getPuepWinType(): WinType {
    // CHANCE also has its own explicit branch, so its result matches the fallback. A matched code
    // and an unknown one cannot be told apart by the returned value alone.
    return when (prize) {
        "CHANCE" -> WinType.CHANCE
        "PRAEMIE" -> WinType.PRAEMIE
        "GUTSCHEIN_NETTO_5" -> WinType.GUTSCHEIN_NETTO_5
        "GUTSCHEIN_NETTO_10" -> WinType.GUTSCHEIN_NETTO_10
        "GUTSCHEIN_NETTO_20" -> WinType.GUTSCHEIN_NETTO_20
        "GUTSCHEIN_NETTO_50" -> WinType.GUTSCHEIN_NETTO_50
        "GUTSCHEIN_NETTO_500" -> WinType.GUTSCHEIN_NETTO_500
        "GUTSCHEIN_EDEKA_5" -> WinType.GUTSCHEIN_EDEKA_5
        "GUTSCHEIN_EDEKA_10" -> WinType.GUTSCHEIN_EDEKA_10
        "GUTSCHEIN_EDEKA_20" -> WinType.GUTSCHEIN_EDEKA_20
        "GUTSCHEIN_ESSO_10" -> WinType.GUTSCHEIN_ESSO_10
        "GUTSCHEIN_ESSO_20" -> WinType.GUTSCHEIN_ESSO_20
        "GUTSCHEIN_ESSO_50" -> WinType.GUTSCHEIN_ESSO_50
        "GUTSCHEIN_ESSO_70" -> WinType.GUTSCHEIN_ESSO_70
        "GUTSCHEIN_ESSO_100" -> WinType.GUTSCHEIN_ESSO_100
        "GUTSCHEIN_ESSO_200" -> WinType.GUTSCHEIN_ESSO_200
        "GUTSCHEIN_ESSO_500" -> WinType.GUTSCHEIN_ESSO_500
        "COUPON_EDEKA_5" -> WinType.COUPON_EDEKA_5
        "COUPON_EDEKA_6" -> WinType.COUPON_EDEKA_6
        "COUPON_EDEKA_7" -> WinType.COUPON_EDEKA_7
        "COUPON_ONLINE_50" -> WinType.COUPON_ONLINE_50
        "COUPON_ONLINE_100" -> WinType.COUPON_ONLINE_100
        "PKT_1" -> WinType.PKT_1
        "PKT_2" -> WinType.PKT_2
        "PKT_3" -> WinType.PKT_3
        "PKT_4" -> WinType.PKT_4
        "PKT_5" -> WinType.PKT_5
        "PKT_10" -> WinType.PKT_10
        "PKT_20" -> WinType.PKT_20
        "PKT_50" -> WinType.PKT_50
        "PKT_100" -> WinType.PKT_100
        "PKT_500" -> WinType.PKT_500
        "PKT_1000" -> WinType.PKT_1000
        "A_PKT_10" -> WinType.A_PKT_10
        "A_PKT_20" -> WinType.A_PKT_20
        "A_PKT_50" -> WinType.A_PKT_50
        "RABATT" -> WinType.RABATT
        "A_PKT_100" -> WinType.A_PKT_100
        "A_PKT_500" -> WinType.A_PKT_500
        "A_PKT_1000" -> WinType.A_PKT_1000

        "B_PKT_10" -> WinType.B_PKT_10
        "B_PKT_20" -> WinType.B_PKT_20
        "B_PKT_5" -> WinType.B_PKT_5
        "B_PKT_50" -> WinType.B_PKT_50
        "B_PKT_100" -> WinType.B_PKT_100
        "B_PKT_500" -> WinType.B_PKT_500
        "B_PKT_1000" -> WinType.B_PKT_1000
        "BP_PKT_50" -> WinType.BP_PKT_50
        "L_PKT_10" -> WinType.L_PKT_10
        "L_PKT_20" -> WinType.L_PKT_20
        "L_PKT_50" -> WinType.L_PKT_50
        "L_PKT_100" -> WinType.L_PKT_100
        "L_PKT_500" -> WinType.L_PKT_500
        "L_PKT_1000" -> WinType.L_PKT_1000
        "E_PKT_10" -> WinType.E_PKT_10
        "E_PKT_20" -> WinType.E_PKT_20
        "P_PKT_3" -> WinType.P_PKT_3
        "P_PKT_10" -> WinType.P_PKT_10
        "P_PKT_20" -> WinType.P_PKT_20
        "P_PKT_50" -> WinType.P_PKT_50
        "P_PKT_100" -> WinType.P_PKT_100
        "P_PKT_500" -> WinType.P_PKT_500
        "P_PKT_1000" -> WinType.P_PKT_1000
        "O_PKT_5" -> WinType.O_PKT_5
        "O_PKT_10" -> WinType.O_PKT_10
        "O_PKT_20" -> WinType.O_PKT_20
        "O_PKT_50" -> WinType.O_PKT_50
        "O_PKT_100" -> WinType.O_PKT_100
        "O_PKT_500" -> WinType.O_PKT_500
        "O_PKT_1000" -> WinType.O_PKT_1000
        "T_PKT_10" -> WinType.T_PKT_10
        "T_PKT_20" -> WinType.T_PKT_20
        "T_PKT_50" -> WinType.T_PKT_50
        "T_PKT_100" -> WinType.T_PKT_100
        "T_PKT_500" -> WinType.T_PKT_500
        "T_PKT_1000" -> WinType.T_PKT_1000
        "Z_PKT_20" -> WinType.Z_PKT_20
        "Z_PKT_100" -> WinType.Z_PKT_100
        "I_PKT_3" -> WinType.I_PKT_3
        "COUPON_NETTO_5" -> WinType.COUPON_NETTO_5
        "COUPON_ESSO_5" -> WinType.COUPON_ESSO_5
        "COUPON_ESSO_7" -> WinType.COUPON_ESSO_7
        "COUPON_ESSO_8" -> WinType.COUPON_ESSO_8
        "PRAEMIE_1" -> WinType.PRAEMIE_1
        "PRAEMIE_2" -> WinType.PRAEMIE_2
        "PRAEMIE_3" -> WinType.PRAEMIE_3
        "VERLOSUNG" -> WinType.VERLOSUNG
        "GUTSCHEIN_ESSO" -> WinType.GUTSCHEIN_ESSO
        "GUTSCHEIN_ESSO_1000" -> WinType.GUTSCHEIN_ESSO_1000
        "GUTSCHEIN_ESSO_2000" -> WinType.GUTSCHEIN_ESSO_2000
        "GUTSCHEIN_ESSO_5000" -> WinType.GUTSCHEIN_ESSO_5000
        "GUTSCHEIN_NETTO_1000" -> WinType.GUTSCHEIN_NETTO_1000
        "COUPON" -> WinType.COUPON

        else -> {WinType.CHANCE}
    }
}
