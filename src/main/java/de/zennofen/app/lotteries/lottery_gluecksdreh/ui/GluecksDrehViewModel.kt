/*
 * Exposes today's list of prize wins to a data-bound layout as a visibility flag, an enabled flag
 * and a status text. Assigning prizeListToday drives the updates: its setter raises change events
 * so bound views re-read the derived getters. Every getter tests the same condition, that the list
 * is non-null and non-empty.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.view.View

import androidx.databinding.Bindable

import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryBaseOverviewFragmentViewModel
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.utils.Utils

class GluecksDrehViewModel(private val lottery: Lottery, context: Context) : LotteryBaseOverviewFragmentViewModel(context) {

    /**
     * Null and an empty list are treated alike: both mean no rotations are available today.
     */
    var prizeListToday : List<LotteryWin>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rotationsEnabled)
            notifyPropertyChanged(BR.rotationsText)
        }

    @get:Bindable
    val canRotate: Int get() {
        val showRotations = prizeListToday != null && prizeListToday!!.isNotEmpty()
        return if (showRotations) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the view's layout space reserved while it is
            // hidden.
            View.INVISIBLE
        }
    }

    @get:Bindable
    val rotationsEnabled: Boolean get() = prizeListToday != null && prizeListToday!!.isNotEmpty()

    @get:Bindable
    val rotationsText: Spanned
        get() {
            return if(prizeListToday != null && prizeListToday!!.isNotEmpty() ) {
                val resText = context.getString(R.string.lottery_gluecksdreh_overview_txt)
                // With three entries in the list, the resource pattern receives 3 as its argument.
                // The result may contain markup, which is why it is parsed as HTML next.
                val outText = String.format(resText, prizeListToday?.size)
                Utils.fromHtml(outText)
            } else {
                // Plain, unstyled text: the closing-period wording while the lottery reports today
                // as its closing period, otherwise the finished wording.
                SpannedString(
                    if(lottery.isTodayClosingTimePeriod())
                        context.getString(R.string.lottery_gluecksdreh_overview_txt_closing)
                    else
                        context.getString(R.string.lottery_gluecksdreh_overview_txt_finished)
                )
            }
        }

    @get:Bindable
    val userAcceptedLotteryConditions: Boolean get() = lottery.userAcceptedLotteryConditions
}
