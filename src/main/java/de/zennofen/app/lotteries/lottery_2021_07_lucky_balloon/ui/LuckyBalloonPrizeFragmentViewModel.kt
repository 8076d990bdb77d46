/*
 * Turns one lottery win into values for data binding: a headline chosen by win type, the image
 * URL, the description text and two visibility flags. Each getter reads lotteryWin again on every
 * call, so nothing is cached and a changed win shows on the next binding pass.
 */
package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType

class LuckyBalloonPrizeFragmentViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val rotationCount: Int,
    @field:Bindable val rotationButtonEnabled: Boolean = false
) :
    BaseObservable() {
    /**
     * Points wins (POINTS and PKT_1 to PKT_5), BONUSSHOP and COUPON get their own headline. Every
     * other win type, COUPON_ONLINE included, shows the chance headline.
     */
    @get:Bindable
    val hdl: String
        get() = when (lotteryWin.winType) {
            WinType.POINTS, WinType.PKT_1, WinType.PKT_2, WinType.PKT_3, WinType.PKT_4, WinType.PKT_5 -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_points)
            WinType.BONUSSHOP -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_bonusshop)
            WinType.COUPON -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_coupon)
            else -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_chance)
        }

    @get:Bindable
    val imageUrl: String
        get() {
            // Every win type reaches the same branch, so the result is always the win's image URL,
            // or an empty string when it is null.
            return when (lotteryWin.winType) {
                else -> lotteryWin.imageUrl
            }.orEmpty()
        }

    /**
     * A missing description binds as an empty string.
     */
    @get:Bindable
    val txt: String
        get() = lotteryWin.description.orEmpty()

    /**
     * True only for CHANCE and POINTS, so PKT_1 to PKT_5 share the points headline but get no
     * prize background.
     */
    @get:Bindable
    val prizeBackgroundVisible: Boolean
        get() = lotteryWin.winType == WinType.CHANCE || lotteryWin.winType == WinType.POINTS

    /**
     * Both coupon kinds show the coupon area, though only COUPON has its own headline.
     */
    @get:Bindable
    val couponVisible: Boolean
        get() = lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE
}
