/*
 * Builds the info screen's headline by joining two string resources into one SpannableString,
 * resolved against the context given at construction.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Context
import android.text.SpannableString
import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel

class RealSpinInitialInfoFragmentViewModel(
    private val context: Context
) : BaseViewModel() {

    fun getTextHdl(): SpannableString {
        val hdlOne = context.resources.getString(R.string.lottery_realspin_info_hdl_one)
        val hdlTwo = context.resources.getString(R.string.lottery_realspin_info_hdl_two)

        // The strings are joined with no separator, so any spacing must come from the resources.
        val fullString = hdlOne + hdlTwo
        return SpannableString(fullString)
    }
}
