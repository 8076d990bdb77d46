/*
 * Applies the same binding flow as the online shop filter list to store items: each bind builds a
 * FilterStoreViewModel, and toggling the row's switch passes the item and its new checked state to
 * FilterProvider.
 */
package de.zennofen.app.ui.filter.stores

import android.content.Context
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewFilterItemBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.ui.baseadapter.BindingAdapter

class FilterStoreAdapter(private val context: Context,
                         private val filterStoreItemList: List<FilterStoreItem>) : BindingAdapter<ViewFilterItemBinding>() {

    // ################################################################################
    // region VIEW RELATED
    // ################################################################################

    override fun updateBinding(binding: ViewFilterItemBinding, position: Int) {
        val filterStoreItem = filterStoreItemList[position]
        val viewModel = FilterStoreViewModel(context, filterStoreItem)

        binding.viewModel = viewModel

        binding.swFilter.setOnCheckedChangeListener { _, isChecked ->
            FilterProvider.selectFilterStoreItem(filterStoreItem, isChecked)
        }

        // Forces the binding to apply the new view model now rather than on the next frame, so a
        // recycled row shows this item's data at once.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = filterStoreItemList.size

    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_filter_item

    // endregion

}
