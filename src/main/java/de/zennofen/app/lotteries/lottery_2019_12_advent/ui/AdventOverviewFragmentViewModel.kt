/*
 * Holds a code-validity flag that starts false, plus an optional overview binding stored through
 * init.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import androidx.databinding.ObservableBoolean
import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBinding
import de.zennofen.app.ui.BaseViewModel

class AdventOverviewFragmentViewModel : BaseViewModel() {

    private var viewBinding: LotteryAdventFragmentOverviewBinding? = null

    var codeValid: ObservableBoolean = ObservableBoolean(false)

    fun init(viewBinding: LotteryAdventFragmentOverviewBinding?) {
        this.viewBinding = viewBinding
    }
}
