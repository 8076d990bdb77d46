/*
 * Drives a scratch-lottery overview screen. It starts in the active state, and when a ToWinLayer
 * intent arrives it either switches to the terms state or redeems the intent's code. Every redeem
 * emission is published on redeemFlow. Each emission that carries data is turned into a LotteryWin
 * and shown as a WinLayer state, together with a coupon read after a fresh coupon list refresh.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.overview

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.lotteries.LotteryOverviewViewModel
import de.zennofen.app.lotteries.lottery_glueckslos_2025.Glueckslos2025
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class GlueckslosScratchViewModel : LotteryOverviewViewModel<GlueckslosOverviewState, GlueckslosOverviewState.Intent>(
    lottery = Glueckslos2025
) {

    /**
     * Holds loading until the first redeem emission arrives, then mirrors the latest one, whether
     * loading, success or error.
     */
    private val _redeemFlow = MutableStateFlow<DataResource<MysteryCouponWinCode?>>(DataResource.loading())
    val redeemFlow = _redeemFlow.asStateFlow()

    init {
        super.setOverviewState(LotteryOverviewState.Active)
    }

    override fun executeIntent(intent: GlueckslosOverviewState.Intent) {
        when (intent) {
            is GlueckslosOverviewState.Intent.ToWinLayer -> handleToWinLayerIntent(intent)
        }
    }

    private suspend fun fetchCoupon(couponId: String): Coupon? {
        // Wait for the first finished coupon list refresh before reading the local coupon
        AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber, true).asFlow()
            .filter { it.status != DataResource.Status.LOADING }
            .firstOrNull()
        // The local lookup runs however the refresh ended, even with an error or no emission at
        // all, so the result may be stale or null.
        return AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            cardNumber = SessionManager.userCardNumber,
            publicPromotionId = couponId
        )
    }

    private fun handleToWinLayerIntent(action: GlueckslosOverviewState.Intent.ToWinLayer) {
        // The flag is read at the moment of the intent. Without acceptance nothing is redeemed and
        // redeemFlow keeps its previous value.
        if (!Glueckslos2025.userAcceptedLotteryConditions) {
            super.setOverviewState(LotteryOverviewState.Terms)
            return
        }

        viewModelScope.launch {
            // collectLatest cancels a still-running setupWinLayer, such as a pending coupon fetch,
            // when the next redeem emission arrives.
            LotteryRepository.redeemMysteryCode(code = action.code).asFlow().collectLatest { redeemResult ->
                _redeemFlow.value = redeemResult

                // Emissions without data, such as loading or failed ones, only update redeemFlow
                // and leave the overview state unchanged.
                redeemResult.data?.let {
                    val win = LotteryWin(
                        prizeId = it.winCode,
                        name = it.prize,
                        couponId = it.publicPromotionId,
                        imageUrl = it.imgUrl,
                        type = it.codeType,
                        description = it.text
                    )

                    setupWinLayer(win)
                }
            }
        }
    }

    private suspend fun setupWinLayer(win: LotteryWin) {
        super.setOverviewState(
            state = GlueckslosOverviewState.WinLayer(
                win = win,
                coupon = win.couponId?.let { fetchCoupon(it) },
            )
        )
    }

    override suspend fun setupTasks(): List<suspend () -> Unit> = listOf(
        { fetchUserAcceptedLotteryConditions() },
    )

}
