/*
 * Models the hero lottery overview as a closed set of states, from NoBongScanned and BongScanned
 * through WinAvailable and BongScanner to WinLayer, which carries the win data; nested Intent
 * interfaces share one root so that any intent can be handled as the root type.
 */
package de.zennofen.app.lotteries.lottery_hero

import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

sealed class HeroLotteryOverviewState: LotteryOverviewState {

    data object NoBongScanned: HeroLotteryOverviewState()

    data object BongScanned: HeroLotteryOverviewState()

    data object WinAvailable: HeroLotteryOverviewState() {


        /**
         * Extends the root Intent, so ToWinLayer is also a root intent while staying grouped under
         * WinAvailable.
         */
        sealed interface Intent: HeroLotteryOverviewState.Intent {

            data object ToWinLayer: Intent
        }

    }

    data object BongScanner: HeroLotteryOverviewState()

    data class WinLayer(
        val win: LotteryWin,
        val coupon: Coupon? = null,
        val remainingChances: Int
    ): HeroLotteryOverviewState() {

        companion object {
            /**
             * Holds an empty LotteryWin, no coupon and zero remaining chances.
             */
            val default = WinLayer(
                win = LotteryWin(""),
                coupon = null,
                remainingChances = 0,
            )
        }

        sealed interface Intent: HeroLotteryOverviewState.Intent

    }

    /**
     * ToBongScanner sits directly under the root and belongs to no single state.
     */
    sealed interface Intent {

        data object ToBongScanner: Intent
    }
}
