/*
 * Holds a Context and has no state or behaviour of its own.
 */
package de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui

import android.content.Context
import de.zennofen.app.ui.BaseViewModel

class FlowerPowerInitialInfoFragmentViewModel(private val context: Context): BaseViewModel() {

}
