/*
 * Wraps a category item for a data-bound row and forwards clicks to the callback the adapter
 * supplies. The clicked view is ignored.
 */
package de.zennofen.app.ui.shopping.adapter

import android.view.View
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

class ShoppingCategoryViewModel(
    shoppingCategory: ShoppingCategoryItem,
    private val showCategoryDetail: () -> Unit,
) : BaseViewModel() {

    val category = shoppingCategory

    fun onClickCategory(view: View) {
        showCategoryDetail()
    }
}
