/*
 * Empty view model; it only keeps the application context.
 */
package de.zennofen.app.lotteries.lottery_2020_05_punkte_jagd.ui

import android.content.Context
import de.zennofen.app.ui.BaseViewModel

class PunkteJagdInitialInfoFragmentViewModel(private val context: Context) : BaseViewModel()
