/*
 * Turns the sheet's category list into one selectable filter item per distinct category name,
 * presets each selection from FilterProvider.couponFilter, and gives the items, sorted, to the
 * grid adapter. Selection changes in the adapter call notifyChange so bound views refresh.
 */
package de.zennofen.app.ui.offerista

import androidx.databinding.Bindable
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaCategory
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem
import java.util.Locale

class OfferistaCategoryBottomSheetViewModel(
    categoryList: List<OfferistaCategory>
): BaseViewModel() {

    var categoryList = categoryList

    val columnCount = 2
    var categoryAdapter: OfferistaCategoryAdapter

    init {
        // Every selection change reported by the adapter triggers notifyChange on this view model.
        categoryAdapter = OfferistaCategoryAdapter(selectionUpdateListener = { notifyChange() })
        categoryAdapter.setHasStableIds(true)
    }

    @get:Bindable
    val buttonEnabled: Boolean
        get() = true
            // Always allow selection button

    fun init() {
        // Categories sharing a name are merged into one item, and the first occurrence supplies id
        // and icon. Example: Food(id 1), Drinks(id 2), Food(id 3) give Food with id 1 holding both
        // Food categories, and Drinks with id 2.
        val categoryFilterItems = mutableListOf<OfferistaCategoryFilterItem>()
        categoryList.forEach { category ->
            val filterItem = categoryFilterItems.firstOrNull { it.name == category.name }
            if (filterItem != null) {
                filterItem.categoryList?.add(category)
            } else {
                val newFilterItem = OfferistaCategoryFilterItem(
                    id = category.id,
                    name = category.name,
                    iconUrl = category.iconUrl,
                    isFilterSelected = FilterProvider.couponFilter?.contains(category.name) == true
                )
                newFilterItem.categoryList.add(category)
                categoryFilterItems.add(newFilterItem)
            }
        }
        // Sorting compares upper-cased names in the default locale, so case is ignored: "drinks"
        // comes before "Food".
        categoryAdapter.categoryFilterItemList = categoryFilterItems.sortedBy { it.name.uppercase(Locale.getDefault()) }
    }

    fun updateCouponFilterAdapter() {
        categoryAdapter.updateAdapter()
    }
}
