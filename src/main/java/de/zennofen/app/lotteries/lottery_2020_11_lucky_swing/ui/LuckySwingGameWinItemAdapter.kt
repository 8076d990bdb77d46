/*
 * Feeds a RecyclerView-style list with one row per win-code entry. Every row uses the same view
 * type and layout. On each bind, the entry at that position is wrapped in a fresh
 * LuckySwingWinItemViewModel, which is set on the row's binding.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Context

import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryLuckySwingViewWinItemBinding
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.ui.baseadapter.BindingAdapter

class LuckySwingGameWinItemAdapter(private val context: Context, private val lotteryGameWinList: List<LotterySingleWinCodes>,
                                   private val buttonListener: (String) -> Unit) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return lotteryGameWinList.size
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int): Int = R.layout.lottery_lucky_swing_view_win_item

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = lotteryGameWinList[position]
        // A new view model is built on every bind call, including rebinds of recycled rows, so no
        // state carries over between rows.
        val itemVM = LuckySwingWinItemViewModel(context, item)
        (binding as LotteryLuckySwingViewWinItemBinding).viewModel = itemVM
    }
}
