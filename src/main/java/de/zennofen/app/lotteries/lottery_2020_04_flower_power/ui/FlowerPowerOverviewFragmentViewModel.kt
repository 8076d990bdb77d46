/*
 * Empty view model, created by the overview fragment and bound to its layout.
 */
package de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui

import androidx.lifecycle.ViewModel

class FlowerPowerOverviewFragmentViewModel : ViewModel()
