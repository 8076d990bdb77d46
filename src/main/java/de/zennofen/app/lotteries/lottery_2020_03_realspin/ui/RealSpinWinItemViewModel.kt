/*
 * Supplies the bindable values of one RealSpin win row: a headline picked by the type from
 * getRealSpinWinType, an image string, a text from the prize field and the bonus-shop button flag.
 * Every getter reads only the win passed to the constructor.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.getRealSpinWinType
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.BaseViewModel

@SuppressLint("StaticFieldLeak")
class RealSpinWinItemViewModel(private val context: Context, private val lotteryWin: LotterySingleWinCodes) : BaseViewModel() {

    @Bindable
    fun getHeadline(): String {
        // Several types share a headline; for example the store, car and phone chances all use the
        // chance text, and any type not listed gets an empty headline.
        return when (lotteryWin.getRealSpinWinType()) {
            WinType.ABO -> context.getString(R.string.lottery_nut_win_item_hdl_abo)
            WinType.CHANCE,
            WinType.ESSO,
            WinType.NETTO,
            WinType.EDEKA,
            WinType.CAR,
            WinType.PHONE -> context.getString(R.string.lottery_nut_win_item_hdl_chance)
            WinType.COUPON -> context.getString(R.string.lottery_nut_win_item_hdl_coupon)
            WinType.POINTS,
            WinType.PKT_10,
            WinType.PKT_100,
            WinType.PKT_150,
            WinType.PKT_500,
            WinType.PKT_1000 -> context.getString(R.string.lottery_nut_win_item_hdl_points)
            WinType.BONUS_1,
            WinType.BONUS_2,
            WinType.BONUS_3 -> context.getString(R.string.lottery_nut_win_item_hdl_bonus)
            else -> ""
        }
    }

    @Bindable
    fun getImage(): String {
        val winType = lotteryWin.getRealSpinWinType()
        // The when has only an else branch, so every win type yields an empty string.
        return when (winType) {
            else -> ""
        }
    }

    @Bindable
    fun getText(): String {
        return parsePrizeToText(lotteryWin.prize)
    }

    @Bindable
    fun getBonusShopButtonVisible(): Boolean {
        // Tests the same three PRAEMIE values the adapter uses to hide headline and text, so the
        // flag is true exactly for those rows.
        return (// Gewinn Bonusshop Button (Aktion mit Webview)
                    lotteryWin.prize == WinType.PRAEMIE_1.toString()
                    || lotteryWin.prize == WinType.PRAEMIE_2.toString()
                    || lotteryWin.prize == WinType.PRAEMIE_3.toString()
        )
    }

    /**
     * Liefert bei einer Anzahl im Prize-Feld einen formatierten Text, sonst den Wincode
     */
    private fun parsePrizeToText(prize: String?): String {
        // Null, non-numeric, zero and negative prizes all count as 0 and fall back to the win
        // code; a prize of "3" yields "3x erspielt".
        val winAmount = prize?.toIntOrNull() ?: 0
        return when {
            // Anzahl im Prize als Text ausgeben
            winAmount > 0 -> "${lotteryWin.prize}x erspielt"
            else -> lotteryWin.wincode.toString()
        }
    }
}
