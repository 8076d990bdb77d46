/*
 * Shows attribute filters as chip items that all use one layout, which holds two alternative root
 * containers. The first item shows the llRootFilter container and every later item shows llRoot,
 * and each item is labelled with the filter's display name. Both containers send the same filter
 * data to the owner's callback.
 */
package de.zennofen.app.ui.shopping.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingPropertyChipItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingAttributeFilters

class ShoppingPropertyChipAdapter(private val attributeFilters: List<ShoppingAttributeFilters>,
                              private val showPropertyBottomSheet: (name: String, displayName: String,
                                                                    filters: ShoppingAttributeFilters) -> Unit) :
        BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int = attributeFilters.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_property_chip_item
    }

    override fun updateBinding(t: ViewDataBinding, position: Int) {
        val filters = attributeFilters[position]

        val binding = t as ViewShoppingPropertyChipItemBinding
        // Exactly one container is visible per item: position 0 uses the filter-style root, and
        // positions 1 and up use the regular chip root.
        binding.llRootFilter.isVisible = position == 0
        binding.llRoot.isVisible = position > 0
        binding.tvLabel.text = filters.displayName

        // Both listeners pass the same arguments, so tapping gives the same result whichever root
        // is visible.
        binding.llRootFilter.setOnClickListener {
            showPropertyBottomSheet.invoke(filters.name, filters.displayName, attributeFilters[position])
        }

        binding.llRoot.setOnClickListener {
            showPropertyBottomSheet.invoke(filters.name, filters.displayName, attributeFilters[position])
        }

        binding.executePendingBindings()
    }
}
