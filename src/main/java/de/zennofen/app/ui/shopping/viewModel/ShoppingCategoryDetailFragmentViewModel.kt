/*
 * Assembles the list of items shown on a shopping category detail screen: a result toggle first,
 * then a filter, then a top deals block built from product teasers cached in SessionManager.
 */
package de.zennofen.app.ui.shopping.viewModel

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.models.ShoppingFilter
import de.zennofen.app.ui.shopping.models.ShoppingResultToggle
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.repository.ShoppingFilterItem
import de.zennofen.app.ui.shopping.repository.ShoppingResultToggleItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopDealsItem
import de.zennofen.app.utils.SessionManager

class ShoppingCategoryDetailFragmentViewModel : BaseViewModel() {
    fun getItemList(): MutableList<BaseListItem> {
        val mItems = mutableListOf<BaseListItem>()

        AppRepositories.partnerRepository.getLocalStorePartnerList(SessionManager.cardNumber).take(20)

        //Result toggle
        val resultToggle = ShoppingResultToggleItem()
        resultToggle.id = 0
        mItems.add(ShoppingResultToggle(resultToggle))

        //Filter
        val filter = ShoppingFilterItem()
        filter.id = 0
        filter.name = ""
        mItems.add(ShoppingFilter(filter))

        //List of products
        val teasers = SessionManager.shoppingProductTeasers
        // A missing teaser object falls back to an empty list, so the top deals block is left out;
        // with no cached teasers the result holds only the toggle and the filter.
        val topProducts = teasers?.products ?: ArrayList()
        if (topProducts.isNotEmpty()) {
            val topDeals = ShoppingTopDealsItem()
            topDeals.id = 0
            topDeals.name = ""
            topDeals.products = topProducts
            mItems.add(ShoppingTopDeals(topDeals, true))
        }

        // The order of the returned list follows the order of the add calls above.
        return mItems
    }
}
