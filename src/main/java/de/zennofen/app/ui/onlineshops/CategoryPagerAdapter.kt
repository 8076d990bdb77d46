/*
 * Shows each Category in the list with one layout: the item count is the list size, every position
 * has view type 0, and updateBinding wraps the Category at that position in a fresh
 * OnlineShopsCategoryViewModel and pushes it into the binding.
 */
package de.zennofen.app.ui.onlineshops

import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewOnlineShopCategoryItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.onlineshops.viewmodel.Category
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsCategoryViewModel

class CategoryPagerAdapter(
    private val categoryList: List<Category>
) : BindingAdapter<ViewDataBinding>() {


    /**
     *Anzahl der Kategorien in der Liste
     */
    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Every position returns type 0, so only one layout is ever requested.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_online_shop_category_item //binding to layout xml file
    }

    /**
     *bindig OnlineShopsCategoryViewModel to R.layout.view_online_shop_category_item
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val category: Category = categoryList[position]
        val onlineShopsCategoryViewModel = OnlineShopsCategoryViewModel(category)
        (binding as ViewOnlineShopCategoryItemBinding).viewModel = onlineShopsCategoryViewModel
        onlineShopsCategoryViewModel.notifyChange()
        // Runs the bindings now instead of on the next frame.
        binding.executePendingBindings()
    }

}
