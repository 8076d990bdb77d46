package de.zennofen.app.lotteries.state

/**
 * The five states every lottery overview shares; a campaign adds its own states by extending this
 * interface in its package.
 */
interface LotteryOverviewState {
    data object Terms : LotteryOverviewState
    data object Active : LotteryOverviewState
    data object Participated : LotteryOverviewState
    data object AfterAction : LotteryOverviewState
    data object Over: LotteryOverviewState
}
