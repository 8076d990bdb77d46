/*
 * Bindable model that derives the prize screen's texts, image URL and visibility flags from one
 * LotteryWin, with the headline taken from a string resource.
 */
package de.zennofen.app.lotteries.lottery_2023_06_psm.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType

internal class PSMPrizeFragmentViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin
) : BaseObservable() {

    @Bindable
    fun getHdl() = context.getString(R.string.lottery_psm_prize_hdl)

    @Bindable
    fun getTxt() = SpannedString(lotteryWin.description) as Spanned

    @Bindable
    fun getImageUrl() = lotteryWin.imageUrl ?: ""

    @Bindable
    fun getCouponVisible() = lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE

    @Bindable
    fun getImageVisible() = !getCouponVisible()

    @Bindable
    fun getTxtCouponHdl() = SpannedString(lotteryWin.incentive) as Spanned

    @Bindable
    fun getTxtCouponSub() = SpannedString(lotteryWin.name) as Spanned

    /**
     * The subtitle is shown only when the win's name gives non-empty text.
     */
    @Bindable
    fun getTxtCouponSubVisible() = getTxtCouponSub().isNotEmpty()
}
