/*
 * Holds the overview screen's binding, stored through init, and a codeValid flag that starts false
 * for the screen to observe.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import androidx.databinding.ObservableBoolean

import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBinding
import de.zennofen.app.ui.BaseViewModel

class AdventOverviewFragmentViewModel : BaseViewModel() {

    private var viewBinding: LotteryAdventFragmentOverviewBinding? = null

    var codeValid: ObservableBoolean =
        ObservableBoolean(false)

    fun init(viewBinding: LotteryAdventFragmentOverviewBinding?) {
        this.viewBinding = viewBinding
    }
}
