/*
 * Exposes bindable, read-only values for the win overlay, derived from the win and the optional
 * coupon. Each getter recomputes its value on every read. Missing text or image URLs become empty
 * strings.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.prize

import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class GlueckslosPrizeViewModel(
    val lotteryWin: LotteryWin,
    val coupon: Coupon?,
    val lottery: Lottery? = null
) :
    BaseObservable() {

    @get:Bindable
    val txtTitle: String
        get() = "Hurra!"

    @get:Bindable
    val txtDescription: Spanned
        get() = SpannedString(lotteryWin.description ?: "")

    @get:Bindable
    val txtButtonPrimary: String
        get() = "Hier gibt's mehr!"

    @get:Bindable
    val imageUrl: String
        get() = lotteryWin.imageUrl ?: ""

    /**
     * Both COUPON and COUPON_ONLINE count as coupon wins. A COUPON win with a null coupon shows
     * the fallback and hides the image.
     */
    @get:Bindable
    private val isWinTypeCoupon: Boolean
        get() = lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE

    @get:Bindable
    val couponFallbackVisible: Boolean
        get() = isWinTypeCoupon && coupon == null

    @get:Bindable
    val imageVisible: Boolean
        get() = !isWinTypeCoupon
}
