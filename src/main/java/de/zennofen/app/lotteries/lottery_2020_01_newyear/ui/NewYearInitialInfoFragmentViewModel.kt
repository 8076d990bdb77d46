/*
 * Holds two observable flags for the info layout, both starting as true.
 */
package de.zennofen.app.lotteries.lottery_2020_01_newyear.ui

import androidx.databinding.ObservableBoolean
import de.zennofen.app.ui.BaseViewModel

class NewYearInitialInfoFragmentViewModel : BaseViewModel() {
    var particlesEnabled = ObservableBoolean(true)
    var isLoading = ObservableBoolean(true)
}
