/*
 * Turns a lottery win into the values the prize layout binds to: headline, body text, image URL
 * and visibility flags. Every getter recomputes from the constructor values on each read and keeps
 * no other state. Most getters branch on couponRallyeWinType and load strings from the given
 * context's resources. Unknown win types fall back to the chance texts.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.content.Context
import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models.CouponRallyeWinType
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models.couponRallyeWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.utils.Utils

/**
 * rotationButtonEnabled is also read by the fragment to choose between automatic and tap-driven
 * selection.
 */
class CouponRallyePrizeFragmentViewModel(private val context: Context, val lotteryWin: LotteryWin, val rotationCount: Int, @Bindable val rotationButtonEnabled: Boolean = false) : BaseObservable() {

    /**
     * Is the coupon texbox visible y/n.
     */
    @get:Bindable
    val couponVisible: Boolean
        get() {
            return lotteryWin.couponRallyeWinType == WinType.COUPON
        }

    /**
     * Dynamic HDL string
     */
    @get:Bindable
    val hdl: String
        get() {
            // A type outside the four listed gets the chance headline.
            val couponWinType = lotteryWin.couponRallyeWinType
            return when (couponWinType) {
                WinType.CHANCE -> context.resources.getString(R.string.lottery_coupon_rallye_prize_hdl_chance)
                WinType.BONUSSHOP -> context.resources.getString(R.string.lottery_coupon_rallye_prize_hdl_bonusshop)
                WinType.COUPON -> context.resources.getString(R.string.lottery_coupon_rallye_prize_hdl_coupon)
                WinType.POINTS -> context.resources.getString(R.string.lottery_coupon_rallye_prize_hdl_points)
                else -> context.resources.getString(R.string.lottery_coupon_rallye_prize_hdl_chance)
            }
        }

    /**
     * Image URL of the win, empty if there is none.
     */
    @get:Bindable
    val imageUrl: String
        get() {
            // A missing image URL becomes an empty string, never null.
            return lotteryWin.imageUrl ?: ""
        }

    /**
     * The prize background is shown for a points win or a chance win
     */
    @get:Bindable
    val prizeBackgroundVisible: Boolean
        get() {
            return lotteryWin.couponRallyeWinType == WinType.CHANCE
                    || lotteryWin.couponRallyeWinType == WinType.POINTS
        }

    /**
     * Build dynamic prize win text.
     */
    @get:Bindable
    val txt: Spanned
        get() {

            // The text is built as a string first, then every branch goes through Utils.fromHtml,
            // so markup in a bonus shop description is rendered too.
            val couponWinType = lotteryWin.couponRallyeWinType
            val text: String
            text = when (couponWinType) {
                WinType.CHANCE -> context.resources.getString(R.string.lottery_coupon_rallye_prize_txt_chance)
                WinType.BONUSSHOP -> // For bonus shop, take description from the lottery win
                    lotteryWin.description ?: ""
                WinType.COUPON -> context.resources.getString(R.string.lottery_coupon_rallye_prize_txt_coupon)
                WinType.POINTS -> {
                    // Maps the raw type name to a count; for example PKT_3 gives 3, so the plural
                    // string for quantity 3 is formatted with 3. Any other name gives 0 and the
                    // zero-quantity form.
                    val points = when (lotteryWin.type) {
                        CouponRallyeWinType.PKT_1.name -> 1
                        CouponRallyeWinType.PKT_2.name -> 2
                        CouponRallyeWinType.PKT_3.name -> 3
                        CouponRallyeWinType.PKT_5.name -> 5
                        else -> 0
                    }
                    String.format(context.resources.getQuantityString(R.plurals.lottery_coupon_rallye_prize_txt_points, points, points))
                }
                else -> context.resources.getString(R.string.lottery_coupon_rallye_prize_txt_chance)
            }

            return Utils.fromHtml(text)
        }
}
