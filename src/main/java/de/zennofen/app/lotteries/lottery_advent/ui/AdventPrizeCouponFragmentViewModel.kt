/*
 * A bindable model for the prize coupon layout. It decides whether the copy text is shown and
 * keeps the binding passed to init.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBinding

@SuppressLint("StaticFieldLeak")
class AdventPrizeCouponFragmentViewModel(private val publicPromotionId: String): BaseObservable() {
    private var viewBinding: LotteryAdventFragmentPrizeCouponBinding? = null

    /**
     * This is true only when the promotion id equals one of the two literal ids; every other id
     * hides the text.
     */
    @Bindable
    fun getCopyTextVisible() = publicPromotionId == "4250913345309" || publicPromotionId == "4250913345316"

    fun init(viewBinding: LotteryAdventFragmentPrizeCouponBinding?) {
        this.viewBinding = viewBinding
    }
}
