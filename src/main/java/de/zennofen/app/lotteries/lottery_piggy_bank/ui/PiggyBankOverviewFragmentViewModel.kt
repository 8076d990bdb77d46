/*
 * Holds data-binding state for the piggy bank overview screen. getWinList wraps the repository's
 * win-list stream and, before each emission reaches observers, copies any loaded list into winList
 * and winListSize, so those two change only while getWinList is observed. Assigning prizeListToday
 * notifies two bound properties.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import de.zennofen.app.lotteries.lottery_piggy_bank.network.getPiggyBankSelectedWinList
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.livedata.doBeforeNext
import de.zennofen.app.repositories.architecturecomponents.livedata.just
import de.zennofen.app.repositories.architecturecomponents.livedata.resetable
import de.zennofen.app.repositories.architecturecomponents.livedata.ResetableLiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager

class PiggyBankOverviewFragmentViewModel(
    private val context: Context
) : BaseObservable() {
    //region public variables
    var prizeListToday : List<LotteryWin>? = null
    get() = field
    set(value) {
        field = value
        // Both notifications fire on every assignment, including null or an unchanged list.
        notifyPropertyChanged(218)
        notifyPropertyChanged(219)
    }

    /**
     * Written only from getWinList's hook, so it stays 0 until a non-null list arrives.
     */
    var winListSize : Int = 0
    //endregion

    //region observing repositories by livedata
    val getWinList: ResetableLiveData<DataResource<List<LotteryWin>>> = resetable {
        LotteryRepository.getPiggyBankSelectedWinList().doBeforeNext {
            // Resources without data leave winList and winListSize at their previous values.
            it?.data?.let {
                winList.value = it
                winListSize = it.size
            }
        }
    }
    val winList: MutableLiveData<List<LotteryWin>> = just(null)
    //endregion

    //region smaller members
    val user: User? =  AppRepositories.userRepository.getLocalUser()
    /**
     * Evaluated once at construction, using the session's card number at that moment.
     */
    val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)
    //endregion

}
