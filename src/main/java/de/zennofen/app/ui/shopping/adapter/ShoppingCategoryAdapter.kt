/*
 * Binds shopping categories into rows whose layout depends on the layoutManager mode, and sends
 * taps to one of two callbacks. updateBinding wraps each item in a ShoppingCategoryViewModel whose
 * click lambda picks between the subcategory and detail callbacks. The same mode drives both the
 * layout resource and the binding cast, so it must not change between creating a row and binding
 * it.
 */
package de.zennofen.app.ui.shopping.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingCategoryItemBinding
import de.zennofen.app.databinding.ViewShoppingCategorySearchItemBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isDrawable
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.models.CategoryLayout
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.utils.Utils

class ShoppingCategoryAdapter(
    private val context: Context,
    private val categoryList: List<ShoppingCategoryItem>,
    private val showSubCategory: (categoryUid: String) -> Unit,
    private val showCategoryDetail: (categoryId: String) -> Unit,
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Display mode: GRID_SEARCH selects the search row layout, and every other value selects the
     * standard one.
     */
    var layoutManager: CategoryLayout = CategoryLayout.GRID

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (layoutManager) {
            CategoryLayout.GRID_SEARCH -> R.layout.view_shopping_category_search_item
            else -> R.layout.view_shopping_category_item
        }
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = categoryList[position]

        val categoryModel = ShoppingCategoryViewModel(item) {
            // Only a non-null, empty subCategories list opens the detail. A null list or one with
            // entries opens the subcategory view, because for null the safe call yields null,
            // which is not true.
            if (item.subCategories?.isEmpty() == true) {
                showCategoryDetail(item.id)
            } else {
                showSubCategory(item.id)
            }
        }

        when (layoutManager) {
            CategoryLayout.GRID_SEARCH -> {
                val searchCategoryBinding = binding as ViewShoppingCategorySearchItemBinding

                searchCategoryBinding.viewModel = categoryModel
                categoryModel.notifyChange()
                searchCategoryBinding.executePendingBindings()
            }
            else -> {
                val categoryBinding = binding as ViewShoppingCategoryItemBinding

                categoryBinding.viewModel = categoryModel
                categoryModel.notifyChange()

                // A drawable reference is resolved by the text after its last dot, so a value like
                // a.b.c looks up c. Anything else is loaded as a URI.
                item.imageUrl.let { url ->
                    if (url.isDrawable()) {
                        categoryBinding.ivMood.setActualImageResource(
                            context.getImageResource(
                                url.split(".")
                                    .last()
                            )
                        )
                    } else {
                        categoryBinding.ivMood.setImageURI(url)
                    }
                }

                // Only the horizontal mode overrides the row width, setting it to a fixed
                // dimension in pixels.
                if (layoutManager == CategoryLayout.LINEAR_HORIZONTAL) {
                    val layoutParams =
                        categoryBinding.clRoot.layoutParams as RecyclerView.LayoutParams

                    layoutParams.width = Utils.getDimensionPixelSize(R.dimen.online_shop_circle_large)
                }
                categoryBinding.executePendingBindings()
            }
        }
    }
}
