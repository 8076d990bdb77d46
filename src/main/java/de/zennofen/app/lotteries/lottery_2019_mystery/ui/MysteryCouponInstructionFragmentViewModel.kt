/*
 * Supplies the instruction text for data binding and picks a variant by whether the current time
 * falls inside a fixed window.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.content.Context

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_mystery.MysteryLottery
import de.zennofen.app.ui.BaseViewModel

import java.util.Date

class MysteryCouponInstructionFragmentViewModel(private val context: Context) : BaseViewModel() {

    @Bindable
    fun getInstructionCodeText(): String{

        // Both bounds are parsed with MysteryLottery.dateFormat on every call. Now must be
        // strictly after the start and strictly before the end, so a time equal to either bound
        // gets the default text.
        val startDate = MysteryLottery.dateFormat.parse("03-09-2019 00:00:00")
        val endDate = MysteryLottery.dateFormat.parse("15-09-2019 23:59:59")
        val now = Date()

        return if (now.after(startDate) && now.before(endDate))
            context.getString(R.string.mystery_coupon_instruction_code_txt_gold)
        else
            context.getString(R.string.mystery_coupon_instruction_code_txt)
    }

}
