/*
 * Empty lifecycle view model bound to the overview layout, holding no state.
 */
package de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui

import androidx.lifecycle.ViewModel

class RealSpinGameOverviewFragmentViewModel: ViewModel() {
}
