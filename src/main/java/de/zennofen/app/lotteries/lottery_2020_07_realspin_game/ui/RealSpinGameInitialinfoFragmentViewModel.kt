/*
 * Holds no state and serves only as the layout's bound observable model.
 */
package de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui

import androidx.databinding.BaseObservable

class RealSpinGameInitialinfoFragmentViewModel: BaseObservable() {


}
