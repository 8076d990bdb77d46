/*
 * Builds the outro headline from two string resources, putting them on two lines and coloring the
 * second line.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel

class RealSpinOutroLastChanceFragmentViewModel constructor(private val context: Context): BaseViewModel() {

    fun getTextHdl(): SpannableString {
        val textHdlPart1 = context.getString(R.string.lottery_realspin_outro_last_chance_hdl_one)
        val textHdlPart2 = context.getString(R.string.lottery_realspin_outro_last_chance_hdl_two)
        val text = textHdlPart1 + "\n" + textHdlPart2
        val builder = SpannableString(text)
        // Second line is shown in yellow
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dc_primary_yellow)), builder.indexOf(textHdlPart2), builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }
}
