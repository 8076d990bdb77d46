/*
 * Feeds a ViewPager with one page per SliderPartnerViewModel in itemList. instantiateItem inflates
 * view_partner_slider, binds the model, adds the root to the pager and returns that same root as
 * the page key. isViewFromObject then matches that key by identity, and destroyItem removes it.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewPartnerSliderBinding

/**
 * One page of view_partner_slider per model.
 */
class SpringOverviewPartnerAdapter(private val context: Context, private val itemList: List<SliderPartnerViewModel>) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding: ViewPartnerSliderBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_partner_slider, collection, false)
        binding.viewModel = itemList[position]
        // Applies the binding at once, so the page shows its model's data by the time it is added
        // to the pager.
        binding.executePendingBindings()
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = itemList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
