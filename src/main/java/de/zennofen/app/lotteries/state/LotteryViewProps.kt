package de.zennofen.app.lotteries.state

import android.view.ViewGroup

/**
 * T ties the argument of setup to the state type. Group and teardown may be left out; setup comes
 * last, so callers pass it as a trailing lambda.
 */
data class LotteryViewProps<T: LotteryOverviewState>(
    val state: T,
    val group: ViewGroup? = null,
    val teardown: (()->Unit)? = null,
    val setup: ((T)->Unit)?,
)
