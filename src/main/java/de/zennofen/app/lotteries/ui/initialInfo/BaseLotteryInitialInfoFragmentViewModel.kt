/*
 * Supplies default confirm-button text and a hidden snowflake for the initial-info view models
 * that extend it.
 */
package de.zennofen.app.lotteries.ui.initialInfo

import de.zennofen.app.R

abstract class BaseLotteryInitialInfoFragmentViewModel : LotteryInitialInfoFragmentViewModel {

    override val buttonResId: Int
        get() = R.string.lottery_rodeln_initial_info_btn

    override val snowFlakeVisible: Boolean
        get() = false
}
