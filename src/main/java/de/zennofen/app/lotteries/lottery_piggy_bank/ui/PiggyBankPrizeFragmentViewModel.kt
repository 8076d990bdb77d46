/*
 * Holds the lottery win and its optional coupon; PiggyBankPrizeFragment reads both and sets this
 * object as its binding's view model.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.content.Context
import androidx.databinding.BaseObservable
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class PiggyBankPrizeFragmentViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val coupon: Coupon?
) : BaseObservable()
