/*
 * Exposes a LotteryWin to data binding as read-only values computed on every read. Coupon wins
 * show the incentive and name texts in place of the image, and other wins show the image.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType

class SavingsPrizeFragmentViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val rotationCount: Int,
    @Bindable val rotationButtonEnabled: Boolean = false
) : BaseObservable() {

    @get:Bindable
    val imageUrl: String
        get() = lotteryWin.imageUrl ?: ""

    @get:Bindable
    val hdl: String
        get() = context.getString(R.string.lottery_savings_prize_hdl)

    @get:Bindable
    val txt: Spanned
        get() = SpannedString(lotteryWin.description)

    /**
     * Image and coupon are mutually exclusive, so a COUPON_ONLINE win gives couponVisible true and
     * imageVisible false.
     */
    @get:Bindable
    val imageVisible: Boolean
        get() = !couponVisible

    @get:Bindable
    val couponVisible: Boolean
        get() = lotteryWin.winType == WinType.COUPON || lotteryWin.winType == WinType.COUPON_ONLINE

    @get:Bindable
    val txtCouponHdl: Spanned
        get() = SpannedString(lotteryWin.incentive)

    @get:Bindable
    val txtCouponSub: Spanned
        get() = SpannedString(lotteryWin.name)

    /**
     * The coupon subline is shown only when the win's name produces non-empty text.
     */
    @get:Bindable
    val txtCouponSubVisible: Boolean
        get() = !txtCouponSub.isNullOrEmpty()
}
