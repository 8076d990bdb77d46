package de.zennofen.app.lotteries.state

/**
 * Sealed, so a when over these states must handle all five.
 */
sealed interface LotteryOverviewState {
    data object Terms : LotteryOverviewState
    data object Active : LotteryOverviewState
    data object Participated : LotteryOverviewState
    data object AfterAction : LotteryOverviewState
    data object Over: LotteryOverviewState
}
