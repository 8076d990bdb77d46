package de.zennofen.app.lotteries.lottery_bingo.models

import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * Fragt das Prize des Coupons ab und wandelt es über WinType.fromString in den passenden
 * WinType um. Ohne passenden Typ wird CHANCE geliefert.
 */
fun LotterySingleWinCodes.getBingoWinType(): WinType {
    this.prize?.let {
        // WinType ermitteln
        val win = WinType.fromString(it)

        if (win != null) {
            return win
        }
    }
    // Returned both when prize is null and when WinType.fromString does not recognise it.
    return WinType.CHANCE
}
