/*
 * Feeds a list of lottery wins into a RecyclerView through data binding, with one prize item
 * layout per win. Taps on each item's offer button go to the caller's callback with that win's
 * url.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.content.Context

import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCouponRallyePrizeItemBinding
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.ui.baseadapter.BindingAdapter

class CouponRallyePrizeItemAdapter(
    private val context: Context,
    private val lotteryWinList: List<LotteryWin>,
    private val buttonListener: (String?) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int = lotteryWinList.size

    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (viewType) {
            else -> R.layout.lottery_coupon_rallye_prize_item
        }
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val lotteryWin = lotteryWinList[position]
        // Smart-casts the generic binding. Every position uses the prize item layout, so this cast
        // holds for every row.
        binding as LotteryCouponRallyePrizeItemBinding
        binding.viewModel = CouponRallyePrizeItemViewModel(context, lotteryWin)
        binding.btnGoToOffer.setOnClickListener { buttonListener(lotteryWin.url) }
        binding.executePendingBindings()
    }
}
