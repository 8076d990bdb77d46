/*
 * Groups the given categories by name into filter items shown in a two-column bottom sheet.
 * Calling init fills categoryFilterItemList once, and each run appends to the list again.
 */
package de.zennofen.app.ui.shopping.viewModel

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaCategory
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem

class ShopsCategoryBottomSheetViewModel(var categoryList: List<OfferistaCategory>): BaseViewModel() {

    val columnCount = 2
    var categoryFilterItemList: MutableList<OfferistaCategoryFilterItem> = mutableListOf()

    /**
     * Example: categories with ids 1 "Food", 2 "Food" and 3 "Tech" give two items, "Food" holding
     * ids 1 and 2, and "Tech" holding id 3.
     */
    fun init() {
        this.categoryList.forEach { category ->

            val categoryFilterItem = categoryFilterItemList.firstOrNull { it.name == category.name }
            val categoryList = categoryFilterItem?.categoryList

            if(categoryFilterItem != null && categoryList != null) {
                categoryList.add(category)
            } else {
                // The first category with a new name supplies the item's id, name and icon, and
                // later same-name categories only join its list.
                categoryFilterItemList.add(
                    OfferistaCategoryFilterItem(
                        category.id,
                        category.name,
                        category.iconUrl,
                        0,
                        false
                    ).apply {
                        this.categoryList.add(category)
                    }
                )
            }
        }
    }
}
