/*
 * Supplies the bindable instruction intro text, picking the closing-period string when NutLottery
 * reports today is in its closing time period, otherwise the regular one, re-evaluated on every
 * read.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.ui.BaseViewModel

class NutInstructionFragmentViewModel(private val context: Context): BaseViewModel() {

    @get:Bindable
    val introText: String get() {
        return context.getString(if (NutLottery.isTodayClosingTimePeriod()) {
            R.string.lottery_nut_instruction_info_txt_closing
        } else {
            R.string.lottery_nut_instruction_info_txt
        })
    }

}
