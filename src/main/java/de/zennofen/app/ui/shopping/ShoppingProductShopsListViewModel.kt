/*
 * Builds fresh ShoppingProductShopsItem entries from the constructor's shops list, copying only
 * each entry's shop; order and count match the input, and an empty input gives an empty list.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem

class ShoppingProductShopsListViewModel(
    private var shopsList: List<ShoppingProductShopsItem>
) : BaseViewModel() {

    fun getItemList(): List<BaseListItem> {
        val itemList = mutableListOf<BaseListItem>()

        for (shop: ShoppingProductShopsItem in shopsList) {
            val shopItem = ShoppingProductShopsItem()
            shopItem.shop = shop.shop
            itemList.add(shopItem)
        }

        return itemList
    }
}
