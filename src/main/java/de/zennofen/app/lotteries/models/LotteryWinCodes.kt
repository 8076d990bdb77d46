/*
 * Wraps a list of single win codes in one serializable object.
 */
package de.zennofen.app.lotteries.models

import java.io.Serializable
import java.util.Observable

class LotteryWinCodes(
    val wincodes: List<LotterySingleWinCodes>
): Observable(), Serializable {
}
