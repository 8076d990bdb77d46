/*
 * Adapts a list of win-code entries to a binding-based list with a single row layout. Each bound
 * row gets a new RealSpinWinItemViewModel built from the shared context and that row's entry.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryRealspinViewWinItemBinding
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.ui.baseadapter.BindingAdapter

class RealSpinGameWinItemAdapter(
    private val context: Context,
    private val lotteryGameWinList: List<LotterySingleWinCodes>,
    private val buttonListener: (couponCodeString: String) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int = lotteryGameWinList.size

    /**
     * Every row reports view type 0, so getLayoutResIDForType always resolves to the same win-item
     * layout.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int): Int =
        R.layout.lottery_realspin_view_win_item

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val gameWin = lotteryGameWinList[position]
        (binding as LotteryRealspinViewWinItemBinding).viewModel =
            RealSpinWinItemViewModel(context, gameWin)
    }
}
