/*
 * Exposes one lottery win to a data-bound prize layout as bindable properties. Each property is
 * computed on every read from the constructor's win and coupon, so nothing is cached. The win type
 * drives the layout: coupon wins hide the image and secondary button, CHANCE wins also hide the
 * secondary button, and only PRAEMIE, BONUSSHOP and RABATT wins get the bonus shop label on the
 * primary button.
 */
package de.zennofen.app.lotteries.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class LotteryPrizeFragmentViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val coupon: Coupon?,
) : BaseObservable() {

    @get:Bindable
    val buttonPrimaryVisible: Boolean
        get() = true

    /**
     * Shown for every win type except COUPON, COUPON_ONLINE and CHANCE.
     */
    @get:Bindable
    val buttonSecondaryVisible: Boolean
        get() = !isWinTypeCoupon && !isWinTypeChance

    /**
     * True only for a coupon-type win that arrived without a coupon, so the layout can show a
     * fallback instead of coupon details.
     */
    @get:Bindable
    val couponFallbackVisible: Boolean
        get() = isWinTypeCoupon && coupon == null

    /**
     * A null image URL becomes an empty string.
     */
    @get:Bindable
    val imageUrl: String
        get() = lotteryWin.imageUrl ?: ""

    @get:Bindable
    val imageVisible: Boolean
        get() = !isWinTypeCoupon

    @get:Bindable
    val txtButtonPrimary: String
        get() = when (lotteryWin.winType) {
            // These three types get the bonus shop label, and every other type, including coupons
            // and CHANCE, gets the overview label.
            WinType.PRAEMIE,
            WinType.BONUSSHOP,
            WinType.RABATT,
            -> context.getString(R.string.lottery_prize_dialog_btn_bonusshop)
            else -> context.getString(R.string.lottery_prize_dialog_btn_overview)
        }

    @get:Bindable
    val txtButtonSecondary: String
        get() = context.getString(R.string.lottery_prize_dialog_btn_overview)

    @get:Bindable
    val txtDescription: Spanned
        get() = SpannedString(lotteryWin.description ?: "")

    @get:Bindable
    val txtTitle: String
        get() = context.getString(R.string.lottery_prize_dialog_title)

    /**
     * Both coupon variants count as coupon wins for visibility.
     */
    @get:Bindable
    val isWinTypeCoupon: Boolean
        get() = lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE

    @get:Bindable
    private val isWinTypeChance: Boolean
        get() = lotteryWin.winType == WinType.CHANCE
}
