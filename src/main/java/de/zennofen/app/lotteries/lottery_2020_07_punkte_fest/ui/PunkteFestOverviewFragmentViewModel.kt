/*
 * Exposes bindable state for an overview screen, derived from today's prize list and the shared
 * PunkteFestLottery object. Today's list is held privately and changed only through
 * setPrizeListToday, which notifies the two properties computed from it. The remaining getters
 * read the lottery object directly on each call. rotationsText checks its cases in order, so a
 * user who has not accepted the conditions sees the participation text even while the list is
 * still loading.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.PunkteFestLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.utils.Utils

class PunkteFestOverviewFragmentViewModel(private val context: Context) : BaseObservable() {
    /**
     * null is treated as still loading and an empty list as no prizes; rotationsEnabled and
     * rotationsText both tell these apart.
     */
    private var prizeListToday: List<LotteryWin>? = null /** see lotteryBase.winList for all prizes */
    private var lotteryBase = PunkteFestLottery

    private fun setPrizeListToday(value: List<LotteryWin>?) {
        prizeListToday = value
        // Both dependent properties are notified, because they are computed getters with no
        // backing field that could raise a change of their own.
        notifyPropertyChanged(BR.rotationsEnabled)
        notifyPropertyChanged(BR.rotationsText)
    }

    /** enable or disable the rotation button */
    @get:Bindable
    val rotationsEnabled: Boolean
        get() = prizeListToday?.isNotEmpty() ?: false

    /** display the text above the rotation button */
    @get:Bindable
    val rotationsText: Spanned
        get() = when {

            /** Case 1 - not activated yet */
            !lotteryBase.userAcceptedLotteryConditions -> SpannedString(context.getString(R.string.lottery_punkte_fest_overview_txt_participate))

            /** Case 2 - loading */
            prizeListToday == null -> SpannedString("\n")

            /** Case 3 - with wins */
            prizeListToday?.isNotEmpty() == true -> {
                // Reached only after the conditions were accepted and the list has loaded; with 3
                // entries, the format string receives 3 and the result is rendered from HTML.
                Utils.fromHtml(String.format(context.getString(R.string.lottery_punkte_fest_overview_txt), prizeListToday?.size))
            }

            /** Last case - no wins */
            else -> SpannedString(context.getString(if (lotteryBase.isTodayClosingTimePeriod()) R.string.lottery_punkte_fest_overview_txt_closing else R.string.lottery_punkte_fest_overview_txt_finished))
        }

    @Bindable
    fun getUserAcceptedLotteryConditions(): Boolean {
        return lotteryBase.userAcceptedLotteryConditions
    }

    @Bindable
    fun getWinChances(): Boolean {
        // Checks the full list stored on PunkteFestLottery by getPunkteFestWinList, not today's
        // list held in this class.
        return lotteryBase.winList.isNotEmpty()
    }

    /** display countdown */
    @get:Bindable
    val isClosingTime: Boolean
        get() = lotteryBase.isTodayClosingTimePeriod()


}
