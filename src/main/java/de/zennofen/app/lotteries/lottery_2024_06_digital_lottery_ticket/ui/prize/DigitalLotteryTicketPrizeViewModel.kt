/*
 * Data-binding view model for a prize dialog. Every bindable value is computed on read from the
 * LotteryWin, the optional Coupon and the optional Lottery, so the model holds no mutable state
 * and never needs change notifications. Coupon win types hide the prize image and the secondary
 * button, and show a fallback when no coupon was passed.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class DigitalLotteryTicketPrizeViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val coupon: Coupon?,
    val lottery: Lottery? = null
) : BaseObservable() {

    @get:Bindable
    val imageUrl
        get() = lotteryWin.imageUrl.orEmpty()

    @get:Bindable
    val txtTitle
        get() = when {
            // The special title is used only for DigitalLotteryTicketLottery with a non-COUPON
            // win. A COUPON_ONLINE win still gets it, because only COUPON is excluded here.
            lottery == DigitalLotteryTicketLottery && lotteryWin.winType != WinType.COUPON -> context.getString(R.string.lottery_prize_dialog_digitales_los_title)
            else -> context.getString(R.string.lottery_prize_dialog_title)
        }

    @get:Bindable
    val txtDescription: Spanned
        get() = SpannedString(lotteryWin.description.orEmpty())

    @get:Bindable
    val imageVisible
        get() = !isWinTypeCoupon

    /**
     * This is true only for a coupon-type win that arrived without a Coupon object, so the layout
     * can show placeholder content instead.
     */
    @get:Bindable
    val couponFallbackVisible
        get() = isWinTypeCoupon && coupon == null

    /**
     * Both COUPON and COUPON_ONLINE count as coupon wins for visibility.
     */
    @get:Bindable
    val isWinTypeCoupon
        get() = lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE

    @Bindable
    private fun isWinTypeChance() = lotteryWin.winType == WinType.CHANCE

    @get:Bindable
    val buttonPrimaryVisible
        get() = true

    /**
     * The secondary button is hidden for coupon wins and for CHANCE. For example, a PRAEMIE win
     * shows both buttons: the primary one with the bonus shop text and the secondary one with the
     * overview text.
     */
    @get:Bindable
    val buttonSecondaryVisible
        get() = !isWinTypeCoupon && !isWinTypeChance()

    @get:Bindable
    val txtButtonPrimary
        get() = when (lotteryWin.winType) {
                WinType.BONUSSHOP,
                WinType.PRAEMIE,
                WinType.RABATT -> context.getString(R.string.lottery_prize_dialog_btn_bonusshop)
                else -> context.getString(R.string.lottery_prize_dialog_btn_overview)
            }

    @get:Bindable
    val txtButtonSecondary
        get() = context.getString(R.string.lottery_prize_dialog_btn_overview)

}
