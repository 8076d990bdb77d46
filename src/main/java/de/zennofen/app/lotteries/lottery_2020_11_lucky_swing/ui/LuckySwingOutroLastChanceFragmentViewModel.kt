/*
 * Supplies the overlay's two headline texts, read from string resources through the given context
 * and wrapped as SpannableString values for the bound layout.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Context
import android.text.SpannableString

import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel

class LuckySwingOutroLastChanceFragmentViewModel(private val context: Context) : BaseViewModel() {

    /**
     * Each call reads the resource again, and no spans are added to the text.
     */
    fun getTextHdl(): SpannableString {
        val helper = context.resources.getString(R.string.lottery_lucky_swing_info_hdl_one)
        return SpannableString(helper)
    }

    fun getTextHdl2(): SpannableString {
        val helper = context.resources.getString(R.string.lottery_lucky_swing_info_out_hdl_two)
        return SpannableString(helper)
    }
}
