/*
 * Adapts one LotteryWin to data-binding getters for the prize screen: a headline chosen by win
 * type, two visibility flags, the image URL and the description text. Each getter reads lotteryWin
 * again on every call and nothing is cached, so a new instance is needed to show a different win.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * rotationCount and rotationButtonEnabled are only stored here; none of the getters below reads
 * them.
 */
class GluecksDrehPrizeFragmentViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val rotationCount: Int,
    @Bindable
    val rotationButtonEnabled: Boolean = false
) : BaseObservable() {

    @Bindable
    fun getCouponVisible(): Boolean =
        (lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE)

    @Bindable
    fun getHdl(): String {
        // COUPON_ONLINE falls to the else branch and gets the chance headline, even though
        // getCouponVisible counts it as a coupon.
        return when (lotteryWin.winType) {
            WinType.CHANCE -> {
                context.getString(R.string.lottery_gluecksdreh_prize_hdl_chance)
            }
            WinType.POINTS, WinType.PKT_2, WinType.PKT_3, WinType.PKT_5, WinType.PKT_10 -> {
                context.getString(R.string.lottery_gluecksdreh_prize_hdl_points)
            }
            WinType.BONUSSHOP, WinType.RABATT -> {
                context.getString(R.string.lottery_gluecksdreh_prize_hdl_bonusshop)
            }
            WinType.COUPON -> {
                context.getString(R.string.lottery_gluecksdreh_prize_hdl_coupon)
            }
            else -> {
                context.getString(R.string.lottery_gluecksdreh_prize_hdl_chance)
            }
        }
    }

    @Bindable
    fun getImageUrl(): String = lotteryWin.imageUrl ?: ""

    @Bindable
    fun getPrizeBackgroundVisible(): Boolean =
        lotteryWin.winType == WinType.CHANCE || lotteryWin.winType == WinType.POINTS

    @Bindable
    fun getTxt(): Spanned = SpannedString(lotteryWin.description)
}
