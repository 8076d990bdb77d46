/*
 * Empty view model bound into the overview layout as its viewModel variable.
 */
package de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui

import androidx.lifecycle.ViewModel

class GluecksMomenteOverviewFragmentViewModel : ViewModel()
