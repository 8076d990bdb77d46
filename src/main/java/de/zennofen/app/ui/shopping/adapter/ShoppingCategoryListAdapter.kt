/*
 * Binds categories into a single list-row layout, where a tap on any row opens that category's
 * detail through showCategoryDetail.
 */
package de.zennofen.app.ui.shopping.adapter

import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingCategoryListItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

class ShoppingCategoryListAdapter(
    private val categoryList: List<ShoppingCategoryItem>,
    private val showCategoryDetail: (categoryId: String) -> Unit,
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * There is a single view type, so every row uses the layout from getLayoutResIDForType.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_category_list_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val categoryBinding = binding as ViewShoppingCategoryListItemBinding
        val item = categoryList[position]

        // The click lambda captures this row's item id, so each model opens its own category.
        val categoryModel = ShoppingCategoryListViewModel(item) {
            showCategoryDetail(item.id)
        }

        categoryBinding.viewModel = categoryModel
        categoryModel.notifyChange()
        // Applies the binding now instead of on the next frame, so a recycled row shows its new
        // model at once.
        binding.executePendingBindings()
    }
}
