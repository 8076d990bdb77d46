/*
 * Sorts LotterySingleWinCodesSort entries in ascending natural order of wincode through
 * compareValues, for any API that takes a Comparator.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import de.zennofen.app.lotteries.models.LotterySingleWinCodesSort

// Orders entries by their win code
class WincodeComparator : Comparator<LotterySingleWinCodesSort> {
    override fun compare(o1: LotterySingleWinCodesSort, o2: LotterySingleWinCodesSort): Int {
        return compareValues(o1.wincode, o2.wincode)
    }
}
