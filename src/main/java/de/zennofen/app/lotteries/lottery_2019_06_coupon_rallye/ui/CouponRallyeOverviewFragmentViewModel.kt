/*
 * Supplies bindable values for the coupon rallye overview screen, derived from today's prize list
 * and the lottery's acceptance flag. Assigning prizeListToday notifies rotationsEnabled and
 * rotationsText, so bound views re-read both. The acceptance getter is never notified by this
 * class.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.CouponRallyeLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.utils.Utils

class CouponRallyeOverviewFragmentViewModel(private val context: Context) : BaseObservable() {

    @Bindable
    fun getRotationsEnabled(): Boolean {
        // A null list and an empty list both give false. Only a loaded, non-empty list enables
        // rotations.
        return prizeListToday != null && prizeListToday!!.isNotEmpty()
    }

    @Bindable
    fun getRotationsText(): Spanned {
        val lottery: Lottery = CouponRallyeLottery
        // The branch order matters: unaccepted conditions take precedence over any prize list
        // state.
        return if (!lottery.userAcceptedLotteryConditions) {
            SpannedString(context.getString(R.string.lottery_coupon_rallye_overview_txt_participate))
        } else if (prizeListToday == null) {
            // When the list has not been set yet, the text is a single line break.
            SpannedString("\n")
        } else if (prizeListToday!!.isNotEmpty()) {
            val str = context.getString(R.string.lottery_coupon_rallye_overview_txt)
            // The prize count is formatted into the resource string, and the result is parsed as
            // HTML. For example, a list of 3 prizes inserts 3.
            Utils.fromHtml(String.format(str, prizeListToday?.size))
        } else {
            // For an empty list, the text is the closing message if today is in the closing
            // period, and the finished message otherwise.
            val strRes = if (lottery.isTodayClosingTimePeriod()) R.string.lottery_coupon_rallye_overview_txt_closing else R.string.lottery_coupon_rallye_overview_txt_finished
            SpannedString(context.getString(strRes))
        }
    }

    @Bindable
    fun getUserAcceptedLotteryConditions(): Boolean {
        return CouponRallyeLottery.userAcceptedLotteryConditions
    }

    /**
     * The setter stores the value before notifying, so bound views read the new list.
     */
    var prizeListToday: List<LotteryWin>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rotationsEnabled)
            notifyPropertyChanged(BR.rotationsText)
        }

}
