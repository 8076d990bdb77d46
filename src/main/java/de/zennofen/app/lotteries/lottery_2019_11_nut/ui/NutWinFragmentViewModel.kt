/*
 * Supplies the win overlay's layout bindings. Each getter recomputes its value from nutWin on
 * every call, so it depends only on that win.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_11_nut.models.getNutWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.BaseViewModel

class NutWinFragmentViewModel (private val context: Context, val nutWin: LotteryWin): BaseViewModel() {

	@Bindable
	fun getTxt(): String {
		// A COUPON win shows a fixed resource text; other types show the win's description, or an
		// empty string if it has none.
		return when (nutWin.getNutWinType()) {
			WinType.COUPON -> context.getString(R.string.lottery_nut_win_layer_txt_coupon)
			else -> nutWin.description ?: ""
		}
	}

	@Bindable
	fun getImageUrl() = nutWin.imageUrl ?: ""

	/**
	 * These two flags decide which extra section the layout shows, according to the win type.
	 */
	@Bindable fun getBonushopVisible() = nutWin.getNutWinType() == WinType.BONUSSHOP

	@Bindable fun getCouponVisible() = nutWin.getNutWinType() == WinType.COUPON


}
