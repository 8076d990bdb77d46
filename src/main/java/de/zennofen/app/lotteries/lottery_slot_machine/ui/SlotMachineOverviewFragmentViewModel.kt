/*
 * Holds slot machine overview state for data binding: the conditions flag is read live from
 * SlotMachineLottery, while today's prizes and the current win are stored here.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.models.LotteryWin

class SlotMachineOverviewFragmentViewModel : BaseObservable() {

    @get:Bindable
    val userAcceptedLotteryConditions: Boolean
        get() = SlotMachineLottery.userAcceptedLotteryConditions

    /**
     * Both setters fire the same property id, so bound views refresh on either change.
     */
    var prizeListToday: List<LotteryWin>? = null
        set(value) {
            field = value
            notifyPropertyChanged(196)
        }

    var prizeWin: LotteryWin? = null
        set(value) {
            field = value
            notifyPropertyChanged(196)
        }
}
