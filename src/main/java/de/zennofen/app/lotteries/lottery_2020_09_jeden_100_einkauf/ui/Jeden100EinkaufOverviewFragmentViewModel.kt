/*
 * Empty view model that the overview fragment hands to its layout binding.
 */
package de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui

import androidx.lifecycle.ViewModel

class Jeden100EinkaufOverviewFragmentViewModel : ViewModel()
