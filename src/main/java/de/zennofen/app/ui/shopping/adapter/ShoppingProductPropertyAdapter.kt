/*
 * Binds a list of product properties into a recycler list, using one item layout for every row.
 * Each bind wraps the property at that position in a fresh view model and assigns it to the item
 * binding.
 */
package de.zennofen.app.ui.shopping.adapter

import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingProductPropertyItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyGroupsProperties

class ShoppingProductPropertyAdapter(
    private val properties: List<ShoppingProductPropertyGroupsProperties>
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Only one view type exists, which is why getLayoutResIDForType ignores its argument.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return properties.size
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_product_property_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val properties = properties[position]
        // A new view model is built on every bind, so recycled rows never keep the previous
        // property.
        val propertiesViewModel = ShoppingProductPropertyViewModel(properties)
        (binding as ViewShoppingProductPropertyItemBinding).viewModel = propertiesViewModel
        // notifyChange makes the bindings re-read the new view model before they are flushed.
        propertiesViewModel.notifyChange()
        binding.executePendingBindings()
    }
}
