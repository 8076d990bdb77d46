/*
 * Exposes the chance count handed over by the status-update fragment as bindable text.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import androidx.databinding.Bindable
import de.zennofen.app.ui.BaseViewModel

class NutStatusUpdateFragmentViewModel(private val chancesCounter: Int): BaseViewModel() {

    @get:Bindable
    val chancesCounterText: String get() = chancesCounter.toString()

}
