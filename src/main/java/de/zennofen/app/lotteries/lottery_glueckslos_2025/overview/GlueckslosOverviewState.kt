/*
 * Defines the campaign's overview states: an intent requesting the win layer for a code, and a
 * win-layer state carrying the win plus an optional coupon.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.overview

import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

interface GlueckslosOverviewState : LotteryOverviewState {

    interface Intent {
        data class ToWinLayer(val code: String) : Intent
    }

    data class WinLayer(val win: LotteryWin, val coupon: Coupon? = null)
        : GlueckslosOverviewState {
        companion object {
            /**
             * A placeholder state built from LotteryWin("") with no coupon.
             */
            val default = WinLayer(LotteryWin(""), null)
        }

        interface Intent : GlueckslosOverviewState.Intent
    }
}
