/*
 * Holds the Esso Frequenz overview state: a list of progress meter statuses and values derived
 * from it for data binding. fetch loads the list through a provider bound to the view lifecycle
 * and stores the result both here and in the shared EssoFrequenzLottery object. count,
 * initialIndex and subHeadline all read that list, so they only reflect loaded data once fetch has
 * reported success.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import de.zennofen.app.R
import de.zennofen.app.extensions.toCalendar
import de.zennofen.app.lotteries.LotteryBaseOverviewFragmentViewModel
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.EssoFrequenzLottery
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.network.DefaultProgressMeterStatusProvider
import java.util.Calendar
import java.util.Date

class EssoFrequenzOverviewFragmentViewModel(context: Context) :
    LotteryBaseOverviewFragmentViewModel(context) {

    var progressMeterStatues = listOf<ProgressMeterStatus>()

    /**
     * Creates a new provider on each call; onLoading and onFailure go straight to it unchanged.
     */
    fun fetch(
        viewLifecycleOwner: LifecycleOwner,
        onSuccess: (() -> Unit)?,
        onLoading: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        val defaultProvider =
            DefaultProgressMeterStatusProvider(viewLifecycleOwner = viewLifecycleOwner)
        defaultProvider.provide(
            onSuccess = { progressMeterStatuses ->
                EssoFrequenzLottery.progressMeterStatues = progressMeterStatuses
                this.progressMeterStatues = progressMeterStatuses
                onSuccess?.invoke()
            },
            onFailure = onFailure,
            onLoading = onLoading
        )
    }

    /**
     * Number of pages the overview shows, one per status.
     */
    @Bindable
    fun getCount(): Int = progressMeterStatues.size

    /**
     * Re-parses the lottery end date with the lottery's own format on every read and is true only
     * once the current time is strictly after it.
     */
    val eventIsOver: Boolean
        get() {
            val now = Calendar.getInstance().time
            val eventEnd: Date =
                EssoFrequenzLottery.dateFormat.parse(EssoFrequenzLottery.endDate)

            return now.after(eventEnd)
        }

    val initialIndex: Int
        get() {
            // Picks the first status whose start date falls in the current month. Without one it
            // falls back to the last page, which is -1 for an empty list.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            // Compares months only, not years. A status that starts in the current month of
            // another year also matches.
            val currentMonthIndex =
                progressMeterStatues.indexOfFirst {
                    it.progressMeter.startDate?.toCalendar()?.get(Calendar.MONTH) == currentMonth
                }
            if (currentMonthIndex == -1) return progressMeterStatues.lastIndex
            return currentMonthIndex
        }

    /**
     * The amount shown is the max value of the first status in the list.
     */
    val subHeadline: String
        get() {
            val amount = progressMeterStatues.first().progressMeter.maxValue
            return context.getString(R.string.lottery_esso_frequenz_active_subheadline, amount)
        }
}
