/*
 * Empty view model bound to the prize-list layout.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import de.zennofen.app.ui.BaseViewModel

class RealSpinPrizeListFragmentViewModel: BaseViewModel() {


}
