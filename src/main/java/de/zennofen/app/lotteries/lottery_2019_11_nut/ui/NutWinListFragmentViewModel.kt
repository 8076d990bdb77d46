/*
 * Empty view model bound to the nut prize list layout; holds no state.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import de.zennofen.app.ui.BaseViewModel

class NutWinListFragmentViewModel : BaseViewModel() {}
