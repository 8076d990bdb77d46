/*
 * Supplies the data-bound texts for the RealSpin instruction screen. Every getter recomputes on
 * each read, using either RealSpinLottery's closing-period check or the current date. Each one
 * picks between a normal string resource and an outro or gold variant. Nothing is cached, so a
 * rebind after the period changes shows the new text.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Context
import android.text.Spanned

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.ui.BaseViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fragment's factory passes the application context here, which outlives any single screen.
 */
class RealSpinCouponInstructionFragmentViewModel(private val context: Context) : BaseViewModel() {

    @get:Bindable
    val infoText: String
        get() {
            return if (RealSpinLottery.isTodayClosingTimePeriod()) {
                context.resources.getString(R.string.lottery_realspin_instruction_info_outro_txt)
            } else {
                // If either date is missing, it falls back to now, so the text then shows today's
                // day.
                val initialInfoDateStart = RealSpinLottery.initialInfoDateStart ?: Date()
                val initialInfoDateEnd = RealSpinLottery.initialInfoDateEnd ?: Date()
                // The day digits follow the device locale, but the month name is always German.
                // For example, a start on the 2nd and an end on 29 March give "02." and "29.
                // März".
                val dayStart = SimpleDateFormat("dd", Locale.getDefault()).format(initialInfoDateStart) + "."
                val endDayMonth = SimpleDateFormat("dd", Locale.getDefault()).format(initialInfoDateEnd) + ". " +
                        SimpleDateFormat("MMMM", Locale.GERMAN).format(initialInfoDateEnd)
                // Both pieces are the format arguments of the info string resource, start first
                // and end second.
                context.resources.getString(R.string.lottery_realspin_instruction_info_txt, dayStart, endDayMonth)
            }
        }

    /**
     * Data binding exposes this getter as the bindable property instructionCodeText.
     */
    @Bindable
    @Throws(ParseException::class)
    fun getInstructionCodeText(): String {
        // These literals must match the pattern of RealSpinLottery.dateFormat, or parse throws the
        // declared ParseException.
        val goldStart = RealSpinLottery.dateFormat.parse("02-03-2020 00:00:00")
        val goldEnd = RealSpinLottery.dateFormat.parse("29-03-2020 23:59:59")
        val today = Date()

        // The comparisons are strict, so the exact boundary instants fall back to the normal code
        // text.
        return if (today.after(goldStart) && today.before(goldEnd)) {
            context.getString(R.string.realspin_coupon_instruction_code_txt_gold)
        }
        else {
            context.getString(R.string.realspin_coupon_instruction_code_txt)
        }
    }
    /**
     * The step texts are parsed from HTML into Spanned, so markup in the resources renders as
     * styling. Each step switches to its outro variant during the closing period.
     */
    @get:Bindable
    val stepOneText: Spanned
        get() {
            return if (RealSpinLottery.isTodayClosingTimePeriod()) {
                context.getHtmlString(R.string.lottery_realspin_instruction_step_one_outro_txt)
            } else {
                context.getHtmlString(R.string.lottery_realspin_instruction_step_one_txt)
            }
        }

    @get:Bindable
    val stepTwoText: Spanned
        get() {
            return if (RealSpinLottery.isTodayClosingTimePeriod()) {
                context.getHtmlString(R.string.lottery_realspin_instruction_step_two_outro_txt)
            } else {
                context.getHtmlString(R.string.lottery_realspin_instruction_step_two_txt)
            }
        }

    @get:Bindable
    val stepThreeText: Spanned
        get() {
            return if (RealSpinLottery.isTodayClosingTimePeriod()) {
                context.getHtmlString(R.string.lottery_realspin_instruction_step_three_outro_txt)
            } else {
                context.getHtmlString(R.string.lottery_realspin_instruction_step_three_txt)
            }
        }
}
