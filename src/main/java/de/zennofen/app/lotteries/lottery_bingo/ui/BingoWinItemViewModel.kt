/*
 * Turns one bingo win record into display values for a data-bound list item: a headline string
 * resource, an image URI, a prize or win-code line, and whether the bonus shop button shows. Every
 * bindable value is computed from the constructor's win record on each read. Nothing is cached or
 * changed here, so no change notification is raised. The context is used only to resolve string
 * resources.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.content.Context

import androidx.databinding.Bindable

import com.facebook.common.util.UriUtil

import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_bingo.models.getBingoWinType
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.BaseViewModel

class BingoWinItemViewModel(
    private val context: Context,
    private val lotteryWin: LotterySingleWinCodes
) : BaseViewModel() {

    /**
     * Only a positive whole number counts as a win count, so "3" gives "3x erspielt". Null,
     * non-numeric input such as "PRAEMIE_1", and "0" or "-2" fall to the code branch, which shows
     * "Glücks-Code: " followed by the record's win code.
     */
    private fun parsePrizeToText(prize: String?): String {
        val priceString: String
        // toIntOrNull returns null rather than throwing on non-numeric or out-of-range text, and
        // the elvis turns that into 0.
        val numberOfWins = prize?.toIntOrNull() ?: 0

        if (numberOfWins > 0) {
            // The count shown is read from the record's prize, not from the parameter; the only
            // caller passes that same value.
            priceString = "${lotteryWin.prize}x erspielt"
        } else {
            priceString = "Glücks-Code: ${lotteryWin.wincode}"
        }

        return priceString
    }

    /**
     * The raw prize string is compared with the string form of the three PRAEMIE types. A null
     * prize or any other value hides the button. The getter annotation lets data binding generate
     * an id for the property.
     */
    @get:Bindable
    val bonusShopButtonVisible: Boolean
        get() = lotteryWin.prize == WinType.PRAEMIE_1.toString() ||
            lotteryWin.prize == WinType.PRAEMIE_2.toString() ||
            lotteryWin.prize == WinType.PRAEMIE_3.toString()

    @get:Bindable
    val headline: String
        get() {
            // The type comes from the record's getBingoWinType extension. Many types share one
            // resource: POINTS and every PKT_ amount map to the points text. Types not listed
            // here, such as the PRAEMIE ones, reach the else branch and get an empty headline.
            when (lotteryWin.getBingoWinType()) {
                WinType.CHANCE -> return context.getString(R.string.wincode_chance)
                WinType.ABO -> return context.getString(R.string.wincode_abo)
                WinType.COUPON -> return context.getString(R.string.wincode_coupon)
                WinType.VERLOSUNG -> return context.getString(R.string.wincode_verlosung)
                WinType.POINTS -> return context.getString(R.string.wincode_points)
                WinType.PKT_3 -> return context.getString(R.string.wincode_points)
                WinType.PKT_5 -> return context.getString(R.string.wincode_points)
                WinType.PKT_10 -> return context.getString(R.string.wincode_points)
                WinType.PKT_20 -> return context.getString(R.string.wincode_points)
                WinType.PKT_50 -> return context.getString(R.string.wincode_points)
                WinType.PKT_100 -> return context.getString(R.string.wincode_points)
                WinType.PKT_150 -> return context.getString(R.string.wincode_points)
                WinType.PKT_500 -> return context.getString(R.string.wincode_points)
                WinType.PKT_1000 -> return context.getString(R.string.wincode_points)

                // BONUS_1 and BONUS_2 read as bonus shop wins, while BONUS_3 below shares the
                // discount text with RABATT.
                WinType.BONUS_1 -> return context.getString(R.string.wincode_bonusshop)
                WinType.BONUS_2 -> return context.getString(R.string.wincode_bonusshop)
                WinType.BONUS_3 -> return context.getString(R.string.wincode_rabatt)

                WinType.RABATT -> return context.getString(R.string.wincode_rabatt)

                // Store, goods and coupon types below all reuse the generic chance headline. Only
                // the GUTSCHEIN types get store-specific voucher or points texts.
                WinType.ESSO -> return context.getString(R.string.wincode_chance)
                WinType.NETTO -> return context.getString(R.string.wincode_chance)
                WinType.EDEKA -> return context.getString(R.string.wincode_chance)

                WinType.CAR -> return context.getString(R.string.wincode_chance)
                WinType.PHONE -> return context.getString(R.string.wincode_chance)
                WinType.KITCHEN -> return context.getString(R.string.wincode_chance)

                WinType.GUTSCHEIN_EDEKA_5 -> return context.getString(R.string.wincode_edeka_voucher)
                WinType.GUTSCHEIN_EDEKA_10 -> return context.getString(R.string.wincode_edeka_voucher)
                WinType.GUTSCHEIN_EDEKA_20 -> return context.getString(R.string.wincode_edeka_voucher)
                WinType.GUTSCHEIN_NETTO_5 -> return context.getString(R.string.wincode_netto_voucher)
                WinType.GUTSCHEIN_NETTO_10 -> return context.getString(R.string.wincode_netto_voucher)
                WinType.GUTSCHEIN_NETTO_20 -> return context.getString(R.string.wincode_netto_voucher)
                WinType.GUTSCHEIN_NETTO_50 -> return context.getString(R.string.wincode_netto_voucher)
                WinType.GUTSCHEIN_NETTO_500 -> return context.getString(R.string.wincode_netto_voucher)
                WinType.GUTSCHEIN_NETTO_1000 -> return context.getString(R.string.wincode_netto_voucher)
                WinType.GUTSCHEIN_ESSO -> return context.getString(R.string.wincode_esso_voucher)
                // ESSO vouchers with an amount use the points text, while plain GUTSCHEIN_ESSO
                // uses the voucher text.
                WinType.GUTSCHEIN_ESSO_10 -> return context.getString(R.string.wincode_esso_points)
                WinType.GUTSCHEIN_ESSO_50 -> return context.getString(R.string.wincode_esso_points)
                WinType.GUTSCHEIN_ESSO_100 -> return context.getString(R.string.wincode_esso_points)
                WinType.GUTSCHEIN_ESSO_1000 -> return context.getString(R.string.wincode_esso_points)
                WinType.GUTSCHEIN_ESSO_2000 -> return context.getString(R.string.wincode_esso_points)
                WinType.GUTSCHEIN_ESSO_5000 -> return context.getString(R.string.wincode_esso_points)

                WinType.COUPON_ESSO_5 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_ESSO_7 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_ESSO_8 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_EDEKA_5 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_EDEKA_6 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_EDEKA_7 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_NETTO_5 -> return context.getString(R.string.wincode_chance)

                WinType.COUPON_ONLINE_50 -> return context.getString(R.string.wincode_chance)
                WinType.COUPON_ONLINE_100 -> return context.getString(R.string.wincode_chance)

                else -> return ""
            }
        }

    @get:Bindable
    val image: String
        get() {
            // Both branches resolve the same drawable. The resource id is turned into a resource
            // URI string, so image views that load by URI can display it.
            when (lotteryWin.getBingoWinType()) {
                WinType.CHANCE -> return UriUtil.getUriForResourceId(R.drawable.ic_launcher_foreground).toString()

                else -> return UriUtil.getUriForResourceId(R.drawable.ic_launcher_foreground).toString()
            }
        }

    /**
     * Passes the record's prize through parsePrizeToText, so this line shows either the win count
     * or the win code.
     */
    @get:Bindable
    val text: String
        get() = parsePrizeToText(lotteryWin.prize)

}
