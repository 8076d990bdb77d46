package de.zennofen.app.lotteries.state

/**
 * Open to the campaigns' own states (e.g. HeroLotteryOverviewState), which extend it from their
 * packages.
 */
interface LotteryOverviewState {
    data object Terms : LotteryOverviewState
    data object Active : LotteryOverviewState
    data object Participated : LotteryOverviewState
    data object AfterAction : LotteryOverviewState
    data object Over: LotteryOverviewState
}
