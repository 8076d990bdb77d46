/*
 * Empty view model for the initial info overlay that adds nothing to BaseViewModel.
 */
package de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui

import de.zennofen.app.ui.BaseViewModel

class GluecksMomenteInitialInfoFragmentViewModel: BaseViewModel()
