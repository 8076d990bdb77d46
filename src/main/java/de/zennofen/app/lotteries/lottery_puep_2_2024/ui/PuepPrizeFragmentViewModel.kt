/*
 * Observable model for the prize screen, with no properties of its own.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import androidx.databinding.BaseObservable

class PuepPrizeFragmentViewModel : BaseObservable()
