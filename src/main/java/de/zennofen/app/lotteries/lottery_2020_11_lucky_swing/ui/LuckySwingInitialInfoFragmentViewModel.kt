/*
 * Supplies the two headline texts for the intro overlay's data-bound layout. Each call loads a
 * string resource through the stored context and returns it as a new SpannableString.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Context
import android.text.SpannableString

import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel

class LuckySwingInitialInfoFragmentViewModel(private val context: Context) : BaseViewModel() {

    fun getTextHdl(): SpannableString {
        return SpannableString(context.resources.getString(R.string.lottery_lucky_swing_info_hdl_one))
    }

    fun getTextHdl2(): SpannableString {
        return SpannableString(context.resources.getString(R.string.lottery_lucky_swing_info_hdl_two))
    }
}
