/*
 * Declares a view model with no members beyond those inherited from BaseViewModel.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import de.zennofen.app.ui.BaseViewModel

class RealSpinGameFragmentViewModel : BaseViewModel()
