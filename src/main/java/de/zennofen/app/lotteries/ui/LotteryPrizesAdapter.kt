/*
 * Supplies ViewPager pages for a list of prizes, one data-bound prize view per entry. Each page's
 * root view doubles as the key object returned from instantiateItem, which is why isViewFromObject
 * compares against it and destroyItem casts it back to a View for removal.
 */
package de.zennofen.app.lotteries.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewLotteryPrizeBinding
import de.zennofen.app.lotteries.models.LotteryPrize

class LotteryPrizesAdapter(
    private val context: Context,
    private val lotteryPrizeList: List<LotteryPrize>,
    private val textColor: Int,
    private val showText: Boolean = true
) : PagerAdapter() {

    override fun getCount(): Int {
        return lotteryPrizeList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false because the adapter adds the root to the pager itself
        // below; attaching here as well would add it twice.
        val binding = DataBindingUtil.inflate<ViewLotteryPrizeBinding>(
            LayoutInflater.from(context),
            R.layout.view_lottery_prize,
            collection,
            false
        ).also {
            it.lotteryPrize = lotteryPrizeList[position]
            it.textColor = textColor

            // With showText false the prize text is removed from layout entirely, not just made
            // invisible.
            if (!showText) {
                it.tvPrize.visibility = View.GONE
            }

            // Applies the bindings now, so the page already shows its prize before it is added and
            // measured.
            it.executePendingBindings()
        }

        collection.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Each page fills the full pager width.
     */
    override fun getPageWidth(position: Int): Float {
        return 1F
    }

}
