/*
 * Shows the inherited initial info fragment for the given lottery, which defaults to
 * WinniDrehtLottery. Once creation starts, it puts in a view model built from the fragment's
 * context.
 */
package de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.ui

import android.os.Bundle
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.WinniDrehtLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehInitialInfoFragment

class WinniDrehtInitialInfoFragment(lottery: Lottery = WinniDrehtLottery) : GluecksDrehInitialInfoFragment(lottery) {
    companion object {
        val TAG: String = WinniDrehtInitialInfoFragment::class.java.name
        fun newInstance(lottery: Lottery): WinniDrehtInitialInfoFragment {
            return WinniDrehtInitialInfoFragment(lottery)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so it replaces whatever viewModel holds at that point.
        // requireContext() does not throw here because onCreate runs while the fragment is
        // attached.
        viewModel = WinniDrehtInititalInfoFragmentViewModel(requireContext())
    }
}
