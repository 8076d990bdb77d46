package de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui

import de.zennofen.app.ui.BaseViewModel

/**
 * [RealSpinGameWebViewFragment] view model
 */
class RealSpinGameWebViewFragmentViewModel : BaseViewModel()
