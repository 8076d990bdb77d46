/*
 * Empty view model that the initial info fragment creates through its factory.
 */
package de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui

import de.zennofen.app.ui.BaseViewModel

class Jeden100EinkaufInitialInfoFragmentViewModel: BaseViewModel()
