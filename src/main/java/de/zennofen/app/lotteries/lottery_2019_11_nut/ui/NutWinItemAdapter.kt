/*
 * Fills a list with lottery wins, using one layout per item. Each bound row gets a new
 * NutWinItemViewModel, and its offer button passes the win's url to buttonListener.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutViewWinItemBinding
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.ui.baseadapter.BindingAdapter

class NutWinItemAdapter(
	private val context: Context,
	private val lotteryWinList: List<LotteryWin>,
	private val buttonListener: (String) -> Unit
): BindingAdapter<ViewDataBinding>() {

	override fun getItemCount() = lotteryWinList.size

	override fun getLayoutResIDForType(viewType: Int): Int = R.layout.lottery_nut_view_win_item

	/**
	 * A single view type matches the single layout returned above.
	 */
	override fun getItemViewType(position: Int) = 0

	override fun updateBinding(binding: ViewDataBinding, position: Int) {
		val winItem = lotteryWinList[position]
		(binding as LotteryNutViewWinItemBinding).viewModel = NutWinItemViewModel(context, winItem)
		// A click listener is set here only for a win with a url; a win without one gets none from
		// this call.
		winItem.url?.let { url -> binding.btnGoToOffer.setOnClickListener { buttonListener(url) } }
	}
}
