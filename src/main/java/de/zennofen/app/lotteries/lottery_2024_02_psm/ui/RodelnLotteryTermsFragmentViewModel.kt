/*
 * Gives the terms screen its title, two headline texts and an ordered list of steps. The three
 * texts are read from the Context once, when the view model is built.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Context
import de.zennofen.app.R
import de.zennofen.app.lotteries.ui.terms.BaseLotteryTermsFragmentViewModel
import de.zennofen.app.lotteries.ui.terms.LotteryTermsStep

class RodelnLotteryTermsFragmentViewModel(context: Context): BaseLotteryTermsFragmentViewModel(context) {
    override val title: String =
        context.getString(R.string.lottery_rodeln_name)

    override val headlineTop: String =
        context.getString(R.string.lottery_rodeln_overview_terms_hdl_top)

    override val headlineBottom: String =
        context.getString(R.string.lottery_rodeln_overview_terms_hdl_bottom)

    /**
     * Holds three steps in fixed order. Each pairs a drawable with a string resource, and all
     * three use the same drawable, so only their texts differ.
     */
    override val steps: List<LotteryTermsStep> =
        listOf(
            LotteryTermsStep(R.drawable.clear, R.string.lottery_rodeln_overview_terms_step_1),
            LotteryTermsStep(R.drawable.clear, R.string.lottery_rodeln_overview_terms_step_2),
            LotteryTermsStep(R.drawable.clear, R.string.lottery_rodeln_overview_terms_step_3)
        )
}
