/*
 * Exposes a category's name to a data-bound list row and forwards row clicks to a no-argument
 * callback that the adapter supplies.
 */
package de.zennofen.app.ui.shopping.adapter

import android.view.View
import androidx.databinding.Bindable
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

class ShoppingCategoryListViewModel(
    shoppingCategory: ShoppingCategoryItem,
    private val showCategoryDetail: () -> Unit,
) : BaseViewModel() {

    val category = shoppingCategory

    @get:Bindable
    val categoryName: String
        get() = category.name

    fun onClickCategory(view: View) {
        showCategoryDetail()
    }
}
