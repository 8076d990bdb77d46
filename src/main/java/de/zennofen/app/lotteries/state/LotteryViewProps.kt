package de.zennofen.app.lotteries.state

import android.view.ViewGroup

/**
 * T ties the argument of setup to the state type. Teardown may be left out.
 */
data class LotteryViewProps<T: LotteryOverviewState>(
    val state: T,
    val group: ViewGroup?,
    val setup: ((T)->Unit)?,
    val teardown: (()->Unit)? = null,
)
