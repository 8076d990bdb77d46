/*
 * Supplies one row of the win list to its bindings, choosing the headline, date text, image and
 * button visibility from the win type.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_11_nut.models.getNutWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class NutWinItemViewModel(private val context: Context, private val lotteryWin: LotteryWin): BaseViewModel() {

	@Bindable
	fun getHeadline(): String {
		return when (lotteryWin.getNutWinType()) {
			// Only CHANCE, POINTS and COUPON wins have a headline; other types get an empty one.
			WinType.CHANCE -> context.getString(R.string.lottery_nut_win_item_hdl_chance)
			WinType.POINTS -> context.getString(R.string.lottery_nut_win_item_hdl_points)
			WinType.COUPON -> context.getString(R.string.lottery_nut_win_item_hdl_coupon)
			else -> ""
		}
	}

	@Bindable
	fun getText(): String {
		return when (lotteryWin.getNutWinType()) {
			WinType.BONUSSHOP -> ""
			else -> lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
		}
	}

	@Bindable
	fun getImage(): String {
		return when (lotteryWin.getNutWinType()) {
			// Only these four types show the win's image; any other type gets an empty url.
			WinType.CHANCE,
			WinType.BONUSSHOP,
			WinType.POINTS,
			WinType.COUPON
				-> lotteryWin.imageUrl ?: ""
			else -> ""
		}
	}

	@Bindable
	fun getBonusShopButtonVisible() = lotteryWin.getNutWinType() == WinType.BONUSSHOP && lotteryWin.url != null


}
