/*
 * Turns the raw categoryList into one ShoppingCategory list entry: a favorites header item plus
 * one ShoppingCategoryItem per category, sorted by name. Callers assign categoryList before
 * calling getItemList, which rebuilds the items on each call and leaves categoryList unchanged.
 */
package de.zennofen.app.ui.shopping.viewModel

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.models.ShoppingCategory
import de.zennofen.app.ui.shopping.repository.ShoppingCategories
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.utils.Utils

class ShoppingCategoryFragmentViewModel : BaseViewModel() {

  var categoryList: List<ShoppingCategories> = ArrayList()

  fun getItemList(): List<BaseListItem> {
    val list = mutableListOf<BaseListItem>()

    val favoriteItem = ShoppingCategoryItem()
    favoriteItem.id = ""
    favoriteItem.name = Utils.getString(R.string.shopping_category_favorite_hdl)

    val categoryList = mutableListOf<ShoppingCategoryItem>()

    for (categories in this.categoryList) {
      val categoryItem = ShoppingCategoryItem()
      // Null fields from the source category become empty strings.
      categoryItem.id = categories.id ?: ""
      categoryItem.name = categories.name ?: ""
      categoryItem.imageUrl = categories.imageUrl ?: ""
      categoryItem.iconUrl = categories.iconUrl ?: ""
      categoryList.add(categoryItem)
    }

    // sortedBy uses plain String order, so uppercase sorts before lowercase, e.g. "Zoo" before
    // "apple"; an empty categoryList still yields one entry with no categories.
    list.add(ShoppingCategory(favoriteItem, categoryList.sortedBy {
      it.name
    }))

    return list
  }
}
