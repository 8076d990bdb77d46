/*
 * This adds nothing to BaseViewModel. The fragment creates it through its own factory.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski.ui

import de.zennofen.app.ui.BaseViewModel

class JetskiInitialInfoFragmentViewModel: BaseViewModel()
