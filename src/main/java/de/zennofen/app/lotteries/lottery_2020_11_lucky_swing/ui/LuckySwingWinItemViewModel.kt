/*
 * Supplies the bindable values for one Lucky Swing win row, all derived from the single win passed
 * in: whether the bonus-shop button shows, a headline chosen by win type, an image, and the row
 * text.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.getLuckySwingWinType
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.BaseViewModel

class LuckySwingWinItemViewModel (
        private val context: Context,
        private val lotteryWin: LotterySingleWinCodes
) : BaseViewModel(){

    @Bindable
    fun getBonusShopButtonVisible() : Boolean{
        // Checks the same three prizes the adapter tests before wiring the offer button, so the
        // button shows only on rows whose button has a link.
        return lotteryWin.prize == WinType.PRAEMIE_1.toString() || lotteryWin.prize  == WinType.PRAEMIE_2.toString() || lotteryWin.prize  == WinType.PRAEMIE_3.toString()
    }

    @Bindable
    fun getHeadline() : String{
        val winType = lotteryWin.getLuckySwingWinType()

        // Any type not listed in these branches gives an empty headline.
        return when(winType){
            WinType.ABO -> context.getString(R.string.lottery_nut_win_item_hdl_abo)
            WinType.CHANCE, WinType.ESSO, WinType.NETTO, WinType.EDEKA, WinType.CAR, WinType.PHONE, WinType.KITCHEN -> context.getString(R.string.lottery_nut_win_item_hdl_chance)
            WinType.COUPON -> context.getString(R.string.lottery_nut_win_item_hdl_coupon)
            WinType.POINTS, WinType.PKT_10, WinType.PKT_20, WinType.PKT_50, WinType.PKT_100, WinType.PKT_150, WinType.PKT_500, WinType.PKT_1000 -> context.getString(R.string.lottery_nut_win_item_hdl_points)
            WinType.BONUS_1, WinType.BONUS_2, WinType.BONUS_3 -> context.getString(R.string.lottery_nut_win_item_hdl_bonus)
            else -> ""
        }
    }

    @Bindable
    fun getImage() : String{
        val winType = lotteryWin.getLuckySwingWinType()

        return when(winType){
            else -> ""
        }
    }

    @Bindable
    fun getText() : String{
        return parsePrizeToText(lotteryWin.prize)
    }
    
    private fun parsePrizeToText(prize: String?): String {
        // The prize counts as a number only if it parses to a positive Int; null, "0", negative or
        // non-numeric text falls back to the win code.
        val isNumber = (prize?.toIntOrNull() ?: 0) > 0
        // With prize "3" this gives "3x erspielt"; with prize "abc" it gives "Glücks-Code: "
        // followed by wincode.
        return if(isNumber) "${lotteryWin.prize}x erspielt" else "Glücks-Code: ${lotteryWin.wincode}"
    }
}
