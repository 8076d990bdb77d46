/*
 * Drives the hero lottery overview screen by mapping a remaining-chances counter to overview
 * states. Setup tasks load the claimed wins and the condition acceptance, then onSetupFinished
 * starts collecting the counter. Each counter value picks a state, and when no chance is left,
 * checkIfIsClosingTimePeriod reloads the count from the repository and emits it again. A win
 * intent requests a prize and appends it to HeroLottery.winList. It then shows the win layer, with
 * a coupon when the prize has one, and later lowers the counter and publishes the list.
 */
package de.zennofen.app.lotteries.lottery_hero.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.lotteries.LotteryOverviewViewModel
import de.zennofen.app.lotteries.lottery_hero.HeroLottery
import de.zennofen.app.lotteries.lottery_hero.HeroLotteryOverviewState
import de.zennofen.app.lotteries.lottery_hero.getChancesAmount
import de.zennofen.app.lotteries.lottery_hero.getClaimedPrizeList
import de.zennofen.app.lotteries.lottery_hero.getPrizeItem
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HeroOverviewViewModel :
    LotteryOverviewViewModel<HeroLotteryOverviewState, HeroLotteryOverviewState.Intent>(
        lottery = HeroLottery
    ) {

    // view model setup and state handling

    private val _prizeListStateLiveData =
        MutableLiveData<List<LotteryWin>>()

    val prizeListStateLiveData: LiveData<List<LotteryWin>> get() = _prizeListStateLiveData

    /**
     * Starts at 0, so the first collected value takes the no-chance branch, which refreshes the
     * real count through checkIfIsClosingTimePeriod.
     */
    private val chancesAvailableStateFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * The refresh result is discarded: the flow is only awaited until it reports SUCCESS or ERROR,
     * so the local lookup runs afterwards even when the refresh failed, and may yield null.
     */
    private suspend fun fetchCoupon(couponId: String) : Coupon? {

        // wait for the coupon list to be refreshed before reading the local copy
        AppRepositories.couponRepository.refreshCouponList(
            SessionManager.userCardNumber,
            true
        ).asFlow()
            .filter { coupons ->
                coupons.status == DataResource.Status.SUCCESS ||
                    coupons.status == DataResource.Status.ERROR
            }
            .firstOrNull()

        return AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            SessionManager.userCardNumber,
            couponId
        )

    }

    private fun handleToBongScannerIntent() {
        setOverviewState(HeroLotteryOverviewState.BongScanner)
    }

    private fun handleToWinLayerIntent() {

        // Captured from the counter before the coroutine starts, e.g. 3 chances gives 2, and this
        // value is used for both the win layer and the later emit.
        val remainingWinChances: Int = chancesAvailableStateFlow.value - 1
        viewModelScope.launch {

            // Without accepted conditions, Terms is shown and no prize is requested or chance
            // used.
            if(!HeroLottery.userAcceptedLotteryConditions){

                setOverviewState(
                    LotteryOverviewState.Terms
                )

                return@launch
            }

            // Waits for the first successful prize with data; if the flow ends without one,
            // nothing changes.
            val prizeItem = LotteryRepository.getPrizeItem(lottery = getLottery())
                .filter {
                    it.status == DataResource.Status.SUCCESS
                }
                .mapNotNull { it.data }
                .firstOrNull() ?: return@launch

            // Appending to the shared list makes later state checks see at least one win.
            HeroLottery.winList = HeroLottery.winList + prizeItem

            setupWinLayer(prizeItem, remainingWinChances)

            // The emit below re-runs the collector from onSetupFinished, which sets a new overview
            // state; the delay holds that update off for 500 ms after the win layer is set.
            delay(500L)

            chancesAvailableStateFlow.emit(remainingWinChances)

            _prizeListStateLiveData.postValue(HeroLottery.winList)

        }
    }

    private suspend fun refreshAvailableWins() : Int {

        // Takes the first successful count, or 0 if none arrives, and the emit feeds the
        // collector.
        val chances = LotteryRepository.getChancesAmount(
            lottery = HeroLottery
        )
            .filter {
                it.status == DataResource.Status.SUCCESS
            }
            .mapNotNull { it.data }
            .firstOrNull() ?: 0

        chancesAvailableStateFlow.emit(chances)

        return chances
    }

    private suspend fun refreshWins() : List<LotteryWin> {

        // ERROR also ends the wait; its data, or an empty list, is published.
        val winList = LotteryRepository.getClaimedPrizeList(
            lottery = HeroLottery
        )
            .asFlow()
            .filter {
                it.status == DataResource.Status.SUCCESS ||
                    it.status == DataResource.Status.ERROR
            }
            .firstOrNull()?.data ?: emptyList()

        _prizeListStateLiveData.postValue(winList)

        return winList
    }

    /**
     * Checks run in order: chances, then closing period, then earlier wins; e.g. 0 chances, not
     * closing and one win gives BongScanned.
     */
    private suspend fun setStateBasedOnWinsAvailable(winsAvailable: Int) {

        if(winsAvailable > 0 ){
            setOverviewState(HeroLotteryOverviewState.WinAvailable)
            return
        }

        if(checkIfIsClosingTimePeriod()){
            setOverviewState(LotteryOverviewState.AfterAction)
            return
        }

        if(HeroLottery.winList.isNotEmpty()){
            setOverviewState(HeroLotteryOverviewState.BongScanned)
            return
        }

        setOverviewState(HeroLotteryOverviewState.NoBongScanned)

    }

    private suspend fun setupWinLayer(
        prizeItem: LotteryWin,
        remainingWinChances: Int
    ) {

        // A prize without couponId shows the win layer without a coupon and skips the coupon
        // refresh.
        val couponPublicPromotionId = prizeItem.couponId ?: run {
            setOverviewState(HeroLotteryOverviewState.WinLayer(prizeItem, remainingChances = remainingWinChances))
            return
        }
        val coupon = fetchCoupon(couponPublicPromotionId)
        setOverviewState(HeroLotteryOverviewState.WinLayer(prizeItem, coupon, remainingWinChances))
    }

    override suspend fun setupTasks(): List<suspend () -> Unit> {
        return listOf(
            {
                refreshWins()
            },
            {
                fetchUserAcceptedLotteryConditions()
            }
        )
    }

    override suspend fun checkIfIsClosingTimePeriod(): Boolean {
        // Refreshing here emits the count as a side effect; any non-zero count means not closing.
        if(refreshAvailableWins() != 0) return false

        return super.checkIfIsClosingTimePeriod()
    }

    override fun onSetupFinished() {

        // StateFlow hands over its current value at once, so a state is chosen as soon as
        // collection starts.
        chancesAvailableStateFlow
            .onEach {
                setStateBasedOnWinsAvailable(it)
            }
            .launchIn(viewModelScope)
    }

    // intent management

    override fun executeIntent(intent: HeroLotteryOverviewState.Intent) {
        when (intent) {
            is HeroLotteryOverviewState.WinAvailable.Intent.ToWinLayer -> handleToWinLayerIntent()
            is HeroLotteryOverviewState.Intent.ToBongScanner -> handleToBongScannerIntent()
        }
    }
}
