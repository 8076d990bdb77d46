/*
 * Exposes data-bound values for the instruction page. Both are getters with no stored state, so
 * each read checks again whether today falls in HalloweenLottery's closing period and picks the
 * matching text.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.ui.BaseViewModel

class HalloweenInstructionFragmentViewModel(private val context: Context): BaseViewModel() {

    /**
     * Returns the closing-period text whenever isClosingPeriod is true, otherwise the regular
     * instruction text.
     */
    @get:Bindable
    val infoText: String
        get() = if (isClosingPeriod) context.getString(R.string.lottery_halloween_instruction_info_txt_closing)
        else context.getString(R.string.lottery_halloween_instruction_info_txt)

    @get:Bindable
    val isClosingPeriod: Boolean
        get() = HalloweenLottery.isTodayClosingTimePeriod()

}
