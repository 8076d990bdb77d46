/*
 * Derives the overview screen's bindable texts and flags from NutLottery's current status count
 * and closing-period check, read fresh on each getter call. A count of zero selects the
 * zero-chance headline and subline (closing variants during the closing period), while a positive
 * count selects the plural headline and generic subline.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.ui.BaseViewModel

class NutOverviewFragmentViewModel(private val context: Context): BaseViewModel() {

    var animationSeen: Boolean = false

    @get:Bindable
    val animationBlockingVisible: Boolean get() = winChancesAvailable && !animationSeen

    @get:Bindable
    val headline: String get() {
        val count = NutLottery.currentStatusCount
        return if (count == 0) {
            context.getString(if (NutLottery.isTodayClosingTimePeriod()) {
                R.string.lottery_nut_overview_hdl_zero_closing
            } else {
                R.string.lottery_nut_overview_hdl_zero
            })
        } else {
            // Count both picks the plural form and fills its placeholder, e.g. 3 gives the
            // other-quantity text showing 3.
            String.format(context.resources.getQuantityString(R.plurals.lottery_nut_overview_hdl, count, count))
        }
    }

    @get:Bindable
    val subline: String get() = if (NutLottery.currentStatusCount == 0) {
        context.getString(if (NutLottery.isTodayClosingTimePeriod()) {
            R.string.lottery_nut_overview_sbl_zero_closing
        } else {
            R.string.lottery_nut_overview_sbl_zero
        })
    } else {
        context.getString(R.string.lottery_nut_overview_sbl)
    }

    @get:Bindable
    val winChancesAvailable: Boolean get() = NutLottery.currentStatusCount > 0

    @get:Bindable
    val isTodayClosingPeriod get() = NutLottery.isTodayClosingTimePeriod()
}
