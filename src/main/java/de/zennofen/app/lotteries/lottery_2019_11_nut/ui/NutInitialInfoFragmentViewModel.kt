/*
 * Empty ViewModel bound to the initial info layout as its viewModel variable.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import de.zennofen.app.ui.BaseViewModel

class NutInitialInfoFragmentViewModel : BaseViewModel() {

}
