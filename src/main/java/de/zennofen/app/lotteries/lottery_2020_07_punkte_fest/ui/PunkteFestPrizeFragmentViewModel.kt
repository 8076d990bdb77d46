/*
 * Supplies the prize screen's bound texts and logo from the win code fixed at construction. Each
 * text getter picks the HTML string resource for one of four codes and returns an empty
 * SpannableString for any other.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.extensions.getHtmlString

class PunkteFestPrizeFragmentViewModel(private val context: Context, val winCode: String) : BaseObservable() {

    /**
     * Returns the same drawable for every win code.
     */
    @Bindable
    fun getPartnerLogo(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.tutorial_logo_edeka)
    }

    /**
     * Data binding reads these getters as properties. Since winCode is a val and nothing here
     * calls notifyPropertyChanged, the values stay fixed for the instance's life.
     */
    @Bindable
    fun getText(): Spanned {
        return when(winCode) {
            "online" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_online)
            "esso" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_esso)
            "edeka" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_edeka)
            "netto" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_netto)
            else -> SpannableString("")
        }
    }

    /**
     * The first coupon line for each win code, e.g. "edeka" uses the edeka coupon 1 string;
     * unknown codes give empty text.
     */
    @Bindable
    fun getTextCoupon1(): Spanned {
        return when(winCode) {
            "online" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_online_coupon_1)
            "esso" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_esso_coupon_1)
            "edeka" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_edeka_coupon_1)
            "netto" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_netto_coupon_1)
            else -> SpannableString("")
        }
    }

    /**
     * The second coupon line, with the same codes and empty fallback as the first.
     */
    @Bindable
    fun getTextCoupon2(): Spanned {
        return when(winCode) {
            "online" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_online_coupon_2)
            "esso" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_esso_coupon_2)
            "edeka" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_edeka_coupon_2)
            "netto" -> context.getHtmlString(R.string.lottery_punkte_fest_prize_txt_netto_coupon_2)
            else -> SpannableString("")
        }
    }
}
