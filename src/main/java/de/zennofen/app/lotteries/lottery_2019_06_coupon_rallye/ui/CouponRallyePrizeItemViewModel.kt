/*
 * Exposes one lottery win to the prize item layout as bindable text, image and button state, each
 * computed on every read from the win and the current clock. The headline depends on win type, and
 * the date line formats the win date. The button's label follows its enabled state, which requires
 * the win to fall on today's calendar day.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.extensions.toCalendar
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.models.couponRallyeWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CouponRallyePrizeItemViewModel(
    private val context: Context,
    private val lotteryWin: LotteryWin
) : BaseObservable() {

    @get:Bindable
    val hdl: String
        get() {
            // Any other win type, including BONUSSHOP, yields an empty headline.
            return when (lotteryWin.couponRallyeWinType) {
                WinType.CHANCE -> context.getString(R.string.lottery_coupon_rallye_prize_item_hdl_chance)
                WinType.POINTS -> context.getString(R.string.lottery_coupon_rallye_prize_item_hdl_points)
                WinType.COUPON -> context.getString(R.string.lottery_coupon_rallye_prize_item_hdl_coupon)
                else -> ""
            }
        }

    @get:Bindable
    val image: String get() = lotteryWin.imageUrl ?: ""

    @get:Bindable
    val txt: String
        get() {
            // Renders as two-digit day, two-digit month and four-digit year joined by dots, so
            // single-digit days and months get a leading zero; no date yields an empty string.
            return lotteryWin.winDate?.let { winDate ->
                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                simpleDateFormat.format(winDate)
            } ?: ""
        }

    // Enabled only when the win happened on the current day of the year
    @get:Bindable
    val buttonEnabled: Boolean
        get() {
            val cal = Calendar.getInstance(Locale.getDefault())
            val day = cal.get(Calendar.DAY_OF_YEAR)
            val winCal = lotteryWin.winDate?.toCalendar()
            val winDay = winCal?.get(Calendar.DAY_OF_YEAR)
            // Comparing the year as well keeps the same day of year in an earlier year from
            // counting as today; a missing win date always disables the button.
            return winCal != null && day == winDay && cal.get(Calendar.YEAR) == winCal.get(Calendar.YEAR)
        }

    @get:Bindable
    val buttonTxt: String
        get() {
            return context.getString(
                if (buttonEnabled)
                    R.string.lottery_coupon_rallye_go_to_offer
                else
                    R.string.lottery_coupon_rallye_offer_expired)
        }

    @get:Bindable
    val buttonVisible: Boolean get() {
        return lotteryWin.couponRallyeWinType == WinType.BONUSSHOP
    }
}
