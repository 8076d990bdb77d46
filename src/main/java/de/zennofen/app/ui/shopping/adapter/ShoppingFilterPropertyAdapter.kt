/*
 * Shows the values of one named attribute filter as checkable rows and keeps the chosen values in
 * a map keyed by filter name. The map is read from SessionManager when the adapter is created. Row
 * taps toggle a value in it and report the whole map, while removeAll and selectAll rewrite this
 * filter's entry, store the map back and rebind every row.
 */
package de.zennofen.app.ui.shopping.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingFilterPropertyItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.utils.SessionManager

class ShoppingFilterPropertyAdapter(
    private val filterName: String,
    private val filterList: List<String>,
    private val checkDrawable: Drawable,
    private val emptyDrawable: Drawable,
    private val selectFilterValue: (valueMap: HashMap<String, List<String>>) -> Unit,
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Maps each filter name to its selected values. It is handed to selectFilterValue, so its type
     * must be a HashMap of String to List<String>.
     */
    var valueMap = SessionManager.shoppingAttributeFilters

    /**
     * Each change stores a fresh mutable copy of the key's list in place of the old one. Adding a
     * value that is already present appends it again, and removing an absent value does nothing.
     */
    private fun changeValue(key: String, value: String, add: Boolean) {
        if (checkValue(key, value)) {
            if (add) {
                val list = valueMap[key]?.toMutableList() ?: mutableListOf()
                list.add(value)
                valueMap[key] = list
            } else {
                val list = valueMap[key]?.toMutableList() ?: mutableListOf()
                list.remove(value)
                valueMap[key] = list
            }
        } else {
            if (add) {
                val list = valueMap[key]?.toMutableList() ?: mutableListOf()
                list.add(value)
                valueMap[key] = list
            }
        }
    }

    /**
     * Returns true only when the key exists and its list holds the value. An empty map, a missing
     * key or a null list all give false.
     */
    private fun checkValue(key: String, value: String): Boolean {
        return if (valueMap.isNotEmpty() && valueMap.containsKey(key)) {
            valueMap[key]?.contains(value) == true
        } else {
            false
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_filter_property_item
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAll() {
        valueMap.remove(filterName)
        SessionManager.shoppingAttributeFilters = valueMap
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Clearing the entry first makes the result match filterList in order. For example, [S, M,
        // L] gives [S, M, L] whatever was selected before.
        valueMap.remove(filterName)
        filterList.forEach { filterValue ->
            changeValue(filterName, filterValue, true)
        }
        valueMap.putAll(valueMap)
        SessionManager.shoppingAttributeFilters = valueMap
        notifyDataSetChanged()
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val filterValue = filterList[position]
        val filterBinding = binding as ViewShoppingFilterPropertyItemBinding

        val filterValueModel = ShoppingFilterPropertyViewModel(filterValue) {
            // A tap sets the row's icon directly, toggles the value and reports the full map.
            // Unlike removeAll and selectAll, this path does not write SessionManager.
            if (checkValue(filterName, it)) {
                filterBinding.tvFilterValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, emptyDrawable, null
                )
                changeValue(filterName, it, false)
            } else {
                filterBinding.tvFilterValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, checkDrawable, null
                )
                changeValue(filterName, it, true)
            }
            selectFilterValue(valueMap)
        }

        if (checkValue(filterName, filterValue)) {
            filterBinding.tvFilterValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, checkDrawable, null
            )
        } else {
            filterBinding.tvFilterValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, emptyDrawable, null
            )
        }

        // Hides the divider only on the last row. For example, with four values, position 3 gives
        // false and positions 0 to 2 give true.
        filterBinding.vLine.isVisible =
            (if (position >= filterList.size - 1) 0 else 1) != 0

        filterBinding.viewModel = filterValueModel

        filterValueModel.notifyChange()
        binding.executePendingBindings()
    }
}
