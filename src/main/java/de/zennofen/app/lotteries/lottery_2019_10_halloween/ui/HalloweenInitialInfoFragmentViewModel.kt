/*
 * An empty view model for the opening overlay, which the layout receives as its viewModel
 * variable.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import de.zennofen.app.ui.BaseViewModel

class HalloweenInitialInfoFragmentViewModel: BaseViewModel()
