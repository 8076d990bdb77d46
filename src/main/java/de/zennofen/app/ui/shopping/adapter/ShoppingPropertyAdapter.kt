/*
 * Shows each attribute filter as a row with its display name and the values currently selected for
 * it, which are read from SessionManager. Tapping a row passes the filter's name, display name and
 * object to the callback supplied by the owner. All rows share one view type and one layout.
 */
package de.zennofen.app.ui.shopping.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingPropertyItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingAttributeFilters
import de.zennofen.app.utils.SessionManager

class ShoppingPropertyAdapter(private val attributeFilters: List<ShoppingAttributeFilters>,
                              private val showPropertyBottomSheet: (name: String, displayName: String,
                                                                    filters: ShoppingAttributeFilters) -> Unit) :
        BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int = attributeFilters.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_property_item
    }

    override fun updateBinding(t: ViewDataBinding, position: Int) {
        val filters = attributeFilters[position]

        // This cast holds only because getLayoutResIDForType always returns the property item
        // layout.
        val binding = t as ViewShoppingPropertyItemBinding
        binding.tvPropertyName.text = filters.displayName

        // The selections are read again on every bind, so a row shows changed values only after it
        // is rebound.
        val propertyValueList =
            SessionManager.getShoppingAttributeFilters()
        // The selected values come from the list's toString with the brackets removed: [Rot, Blau]
        // becomes "Rot, Blau". A missing key or an empty list gives empty text.
        binding.tvPropertyValues.text =
            if (propertyValueList.containsKey(filters.name)) {
                (propertyValueList[filters.name] ?: arrayListOf()).let {
                    when {
                        it.isNotEmpty() -> {
                            it.toString()
                                .replace("[", "")
                                .replace("]", "")
                        }
                        else -> ""
                    }
                }
            } else ""

        binding.clRoot.setOnClickListener {
            showPropertyBottomSheet.invoke(filters.name, filters.displayName, attributeFilters[position])
        }

        // Only the last row hides its divider: with 3 filters, positions 0 and 1 show it and
        // position 2 does not.
        binding.divider.isVisible = position < attributeFilters.size - 1

        binding.executePendingBindings()
        t.executePendingBindings()
    }
}
