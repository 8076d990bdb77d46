/*
 * Binds each online shop filter item to the shared filter row layout, wrapping it in a fresh view
 * model on every bind and routing switch changes to FilterProvider. The item list is fixed at
 * construction, and all rows use one view type and one layout.
 */
package de.zennofen.app.ui.filter.onlineshops

import android.content.Context
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewFilterItemBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.ui.baseadapter.BindingAdapter

class FilterOnlineShopAdapter(private val context: Context,
                              private val filterOnlineShopItemList: List<FilterOnlineShopItem>) : BindingAdapter<ViewFilterItemBinding>() {

    // ################################################################################
    // region VIEW RELATED
    // ################################################################################

    override fun updateBinding(binding: ViewFilterItemBinding, position: Int) {
        val filterOnlineShopItem = filterOnlineShopItemList[position]
        val viewModel = FilterOnlineShopViewModel(context, filterOnlineShopItem)

        binding.viewModel = viewModel

        // The listener is replaced on each bind, so a recycled row reports toggles for the item
        // now at its position rather than for one it showed earlier.
        binding.swFilter.setOnCheckedChangeListener { _, isChecked ->
            FilterProvider.selectFilterOnlineShopItem(filterOnlineShopItem, isChecked)
        }

        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = filterOnlineShopItemList.size

    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_filter_item

    // endregion

}
