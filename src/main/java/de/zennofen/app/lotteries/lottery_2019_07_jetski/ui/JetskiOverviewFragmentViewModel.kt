/*
 * Tells the overview layout to show the participate layer until the user accepts the jetski
 * lottery conditions.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski.ui

import androidx.databinding.Bindable
import de.zennofen.app.lotteries.lottery_2019_07_jetski.JetskiLottery
import de.zennofen.app.ui.BaseViewModel

class JetskiOverviewFragmentViewModel : BaseViewModel() {

    @Bindable
    fun getParticipateLayerVisible() = !JetskiLottery.userAcceptedLotteryConditions

}
