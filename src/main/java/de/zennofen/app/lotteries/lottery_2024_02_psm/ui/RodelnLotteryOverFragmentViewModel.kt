/*
 * Gives the lottery-over screen its headline texts and image, reading both headlines from the
 * given Context once, when the view model is built.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Context
import de.zennofen.app.R
import de.zennofen.app.lotteries.ui.end.LotteryOverFragmentBaseViewModel

class RodelnLotteryOverFragmentViewModel(context: Context) : LotteryOverFragmentBaseViewModel(context) {

    /**
     * Reuses the initial-info headline strings, so both screens share the same title text.
     */
    override val headlineTopTxt: String = context.getString(R.string.lottery_rodeln_initial_info_hdl_top)
    override val headlineBottomTxt: String = context.getString(R.string.lottery_rodeln_initial_info_hdl_bottom)
    override val imageResId: Int = R.drawable.clear
}
