package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.LuckyBalloonLottery
import de.zennofen.app.lotteries.models.LotteryWin

class LuckyBalloonOverviewFragmentViewModel : BaseObservable() {

    var prizeListToday: List<LotteryWin>? = null
        set(value) {
            // set to the field
            field = value

            // the bindings depending on the prize list are refreshed whenever prizeListToday is set
            notifyPropertyChanged(105)
            notifyPropertyChanged(222)
        }

    /**
     * This has no field of its own. It reads prizeListToday, so it is false for both null and an
     * empty list, and it updates only when the setter notifies.
     */
    @get:Bindable
    val gameEnabled: Boolean
        get() = prizeListToday?.isNotEmpty() == true

    @get:Bindable
    val userAcceptedLotteryConditions: Boolean
        get() = LuckyBalloonLottery.userAcceptedLotteryConditions
}
