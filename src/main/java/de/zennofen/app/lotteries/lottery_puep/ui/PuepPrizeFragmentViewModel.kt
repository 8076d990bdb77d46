/*
 * Data-binding observable for the prize screen, with no members.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import androidx.databinding.BaseObservable

class PuepPrizeFragmentViewModel : BaseObservable() {

}
