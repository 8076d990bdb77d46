/*
 * Supplies data-binding values for a lottery prize screen. Each getter recomputes its value on
 * every read from the win type of the LotteryWin, the optional Coupon and the number of remaining
 * win chances. Nothing is cached and notifyPropertyChanged is never called, so values shown on
 * screen change only when the binding rereads them. The win type decides the button labels, the
 * title, the description placeholders, and whether the image, the coupon fallback or the video is
 * visible.
 */
package de.zennofen.app.lotteries.lottery_hero.prize

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HeroPrizeViewModel(
    private val context: Context,
    val lotteryWin: LotteryWin,
    val coupon: Coupon?,
    val lottery: Lottery? = null,
    private val remainingWinChances: Int
) : BaseObservable() {

    @get:Bindable
    val imageUrl: String
        get() = lotteryWin.imageUrl ?: ""

    /**
     * The image is hidden for both coupon win types and for CREDIT. For example, PRAEMIE shows it.
     */
    @get:Bindable
    val imageVisible: Boolean
        get() = !isWinTypeCoupon && lotteryWin.winType != WinType.CREDIT

    /**
     * The fallback appears only when a coupon-type win arrives without a Coupon object.
     */
    @get:Bindable
    val couponFallbackVisible: Boolean
        get() = isWinTypeCoupon && coupon == null

    @get:Bindable
    private val isWinTypeCoupon: Boolean
        get() {
            return lotteryWin.winType == WinType.COUPON ||
                    lotteryWin.winType == WinType.COUPON_ONLINE
        }

    /**
     * CREDIT, COUPON and CHANCE choose their label from the remaining chances. A count of 1 gives
     * "Weiteren Bon prüfen", while 0 or a negative count gives "Neuen Bon scannen". Any type not
     * listed here falls through to "Zurück zur Aktion".
     */
    @get:Bindable
    val txtButtonPrimary: String
        get() = when (lotteryWin.winType) {
            WinType.PRAEMIE,
            WinType.BONUSSHOP,
            WinType.RABATT ->
                "Zum Prämienshop"

            WinType.CREDIT -> {
                if (remainingWinChances > 0) {
                    "Weiteren Bon prüfen"
                } else {
                    "Neuen Bon scannen"
                }
            }

            WinType.COUPON,
            WinType.CHANCE -> {
                if (remainingWinChances > 0) {
                    "Weiteren Bon prüfen"
                } else {
                    "Neuen Bon scannen"
                }
            }
            else -> {
                "Zurück zur Aktion"
            }
        }

    @get:Bindable
    val txtButtonSecondary: String
        get() = when (lotteryWin.winType) {
            WinType.PRAEMIE,
            WinType.BONUSSHOP,
            WinType.RABATT -> {
                // For shop-style wins, the secondary button offers another check only while the
                // chance count is above zero.
                if (remainingWinChances > 0) {
                    "Weiteren Bon prüfen"
                } else {
                    "Zurück zur Aktion"
                }
            }

            else -> {
                "Zurück zur Aktion"
            }
        }

    @get:Bindable
    val txtDescription: Spanned
        get() {
            // Only CREDIT replaces the literal substrings "triggerName" and "triggerDate". A
            // missing trigger date is replaced with the current date in dd.MM.yyyy form. All other
            // types show the description unchanged, and a null description shows as empty.
            var description = lotteryWin.description ?: ""
            if (lotteryWin.winType == WinType.CREDIT) {
                description = description
                    .replace("triggerName", lotteryWin.triggerName ?: "")
                val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                description = description
                    .replace("triggerDate", dateFormat.format(lotteryWin.triggerDate ?: Date()))
            }

            return SpannedString(description)
        }

    @get:Bindable
    val txtTitle: String
        get() {
            // Only CREDIT gets the first title. Every other win type, including all coupon types,
            // gets the second.
            return if (lotteryWin.winType == WinType.CREDIT)
                "Hurra, dein Bon ist der 100."
            else
                "Diesmal hat es nicht geklappt"
        }

    @get:Bindable
    val buttonPrimaryVisible: Boolean
        get() = true

    /**
     * For CREDIT, COUPON and CHANCE, the button shows only when no chances remain: it is hidden
     * with 2 left and shown with 0. All other types always show it.
     */
    @get:Bindable
    val buttonSecondaryVisible: Boolean
        get() = when (lotteryWin.winType) {
            WinType.CREDIT,
            WinType.COUPON,
            WinType.CHANCE -> {
                remainingWinChances <= 0
            }

            else -> {
                true
            }
        }

    @get:Bindable
    val videoVisible: Boolean
        get() = lotteryWin.winType == WinType.CREDIT
}
