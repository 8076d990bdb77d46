/*
 * Exposes data-binding values for the GluecksDreh overview screen. Visibility, enabled state and
 * text are all derived on read from prizeListToday, and the setter tells the binding to re-read
 * them. The texts come from string resources, and the closing-period text is chosen through
 * GluecksDrehLottery.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.utils.Utils

class GluecksDrehOverviewFragmentViewModel(private val context: Context) : BaseObservable() {

    /**
     * Setting the list notifies the three derived properties. userAcceptedLotteryConditions is not
     * notified here.
     */
    var prizeListToday: List<LotteryWin>? = null
        set(value) {
            field = value
            // binding ids of the dependent properties
            notifyPropertyChanged(BR.canRotate)
            notifyPropertyChanged(BR.rotationsEnabled)
            notifyPropertyChanged(BR.rotationsText)
        }

    @get:Bindable
    val canRotate: Int get() {
        // A null list and an empty list both hide the control with INVISIBLE, which keeps its
        // layout space.
        return if(prizeListToday.isNullOrEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    @get:Bindable
    val rotationsEnabled: Boolean get() = !prizeListToday.isNullOrEmpty()

    @get:Bindable
    val rotationsText: Spanned get() {
        return if(!prizeListToday.isNullOrEmpty()) {
            // The list size fills the format string, so two prizes insert 2, and the result is
            // parsed as HTML for styling.
            val formattedRemaining = String.format(
                context.getString(R.string.lottery_gluecksdreh_overview_txt),
                prizeListToday?.size
            )
            Utils.fromHtml(
                htmlText = formattedRemaining
            )
        } else {
            // With no prizes, the text depends on the lottery: the closing text during today's
            // closing period, otherwise the finished text.
            SpannedString(context.getString(if(GluecksDrehLottery.isTodayClosingTimePeriod()) R.string.lottery_gluecksdreh_overview_txt_closing else R.string.lottery_gluecksdreh_overview_txt_finished))
        }
    }

    /**
     * Read from the lottery object each time it is bound. No change notification is sent for it.
     */
    @get:Bindable
    val userAcceptedLotteryConditions: Boolean get() = GluecksDrehLottery.userAcceptedLotteryConditions

}
