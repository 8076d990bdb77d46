package de.zennofen.app.lotteries.lottery_2019_11_nut.models

import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * Determines variant of code lottery prize by return value of server
 * PKT: points
 * CHANCE: prize chance
 * COUPON: coupon
 * PRAEMIE: bonus shop
 *
 * @return WinType
 */
fun LotteryWin.getNutWinType(): WinType = when {
    // Prefixes are checked in this order; a null or unmatched type falls back to CHANCE, the same
    // as a chance win.
    type?.startsWith(prefix = "PKT") == true -> WinType.POINTS
    type?.startsWith(prefix = "CHANCE") == true -> WinType.CHANCE
    type?.startsWith(prefix = "COUPON") == true -> WinType.COUPON
    type?.startsWith(prefix = "PRAEMIE") == true -> WinType.BONUSSHOP
    else -> WinType.CHANCE
}
