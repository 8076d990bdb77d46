/*
 * Turns the ShoppingProducts passed in into list items for the grid adapter. Each getItemList call
 * builds a new list in the same order, with one ShoppingProductItem per entry and its product and
 * user copied across. An empty input gives an empty list.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingProductItem
import de.zennofen.app.ui.shopping.repository.ShoppingProducts

class ShoppingProductListViewModel(private var productList: List<ShoppingProducts>) : BaseViewModel() {

    fun getItemList(): List<BaseListItem> {
        return ArrayList<BaseListItem>().apply {
            productList.forEach {
                add(
                    ShoppingProductItem().apply {
                        product = it.product
                        user = it.user
                    }
                )
            }
        }
    }
}
