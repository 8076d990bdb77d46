/*
 * Builds the list rows for one shopping subcategory page from product teasers requested for the
 * given categoryId. Both LiveData sources are requested as soon as the view model is created; the
 * caller stores the loaded teasers in productTeasers and then calls getItemList. That method emits
 * a subcategory chips row, a filter row and, only when products exist, a popular-products row.
 */
package de.zennofen.app.ui.shopping.viewModel

import androidx.lifecycle.LiveData
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.models.ShoppingCategoryChips
import de.zennofen.app.ui.shopping.models.ShoppingFilter
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.ui.shopping.repository.ShoppingFilterItem
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingTeasers
import de.zennofen.app.ui.shopping.repository.ShoppingTopDealsItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

class ShoppingCategorySubFragmentViewModel(categoryId: String) : BaseViewModel() {

  var productTeasersObservable: LiveData<DataResource<ShoppingTeasers>> = ShoppingRepository.getProductTeasers(categoryId)

  /**
   * Must be assigned before getItemList; reading it while unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productTeasers: ShoppingTeasers
  /**
   * Requested with the card number SessionManager holds at construction time, not when it is
   * observed.
   */
  var favoritesObservable: LiveData<DataResource<List<Partner>>> = AppRepositories.partnerRepository.getPartnerFavoriteLive(SessionManager.userCardNumber)
  var partnerList = listOf<Partner>()
  var productSize = 0

  fun getItemList(): List<BaseListItem> {
    val list = mutableListOf<BaseListItem>()

    var categoryItemsList = mutableListOf<ShoppingCategoryItem>()

    // A null subCategories list yields an empty chips row rather than failing.
    for (subCategories in productTeasers.category.subCategories ?: emptyList()) {
      val subCategoryItem = ShoppingCategoryItem()
      subCategoryItem.id = subCategories.id ?: ""
      subCategoryItem.name = subCategories.name ?: ""
      subCategoryItem.imageUrl = subCategories.imageUrl ?: ""
      subCategoryItem.iconUrl = subCategories.iconUrl ?: ""
      categoryItemsList.add(subCategoryItem)

    }

    val categoryChips = ShoppingCategoryItem()
    categoryChips.name = Utils.getString(R.string.offerista_category_hdl)

    list.add(ShoppingCategoryChips(categoryChips, categoryItemsList.sortedBy {
      it.name
    }))


    val shoppingFilter = ShoppingFilterItem()
    list.add(ShoppingFilter(shoppingFilter))

    var mostViewedProducts = productTeasers.products ?: mutableListOf()

    if (mostViewedProducts.isNotEmpty()) {

      // productSize records the full count and keeps its previous value when no products arrive;
      // e.g. 25 products give productSize 25 but only 10 shown.
      productSize = mostViewedProducts.size

      val productsItem = ShoppingTopDealsItem()
      productsItem.id = 0
      productsItem.name = "Beliebte Produkte"
      productsItem.products = mostViewedProducts.take(10)

      list.add(ShoppingTopDeals(productsItem, true, false))
    }

    return list
  }
}
