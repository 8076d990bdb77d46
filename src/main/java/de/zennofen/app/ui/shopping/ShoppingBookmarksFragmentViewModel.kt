/*
 * Builds the flat list of items for the shopping bookmarks screen, and which list it builds
 * depends on toggleState. In the product view, favorites from SessionManager are sorted by the
 * mode in SessionManager.shoppingShopsSorting and placed between a count header and an info
 * footer. In the shop view, favorite partners are reduced to unique names, ordered with the German
 * collator and wrapped in a single top-shops item. Each call rebuilds the list from current
 * session and repository data, so toggleState must be set before calling getItemList.
 */
package de.zennofen.app.ui.shopping

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkEmptyProduct
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkEmptyShop
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkInfo
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkProduct
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkSorting
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

class ShoppingBookmarksFragmentViewModel : BaseViewModel() {

    var toggleState = ShoppingToggleState.PRODUCTS
    /**
     * Created once, when the view model is constructed, using the card number held at that moment.
     */
    var favoritesObservable: LiveData<DataResource<List<Partner>>> =
        AppRepositories.partnerRepository.getPartnerFavoriteLive(SessionManager.userCardNumber)

    fun getItemList(): List<BaseListItem> {
        val itemList = ArrayList<BaseListItem>()
        when (toggleState) {
            ShoppingToggleState.PRODUCTS -> {
                val shoppingFavorites = SessionManager.shoppingFavorites
                if (shoppingFavorites.isNotEmpty()) {
                    val defaultDateFormat = Utils.defaultDateFormat
                    // Used as the key for entries whose date fails to parse, which places them
                    // after all dated entries in descending order.
                    val startDate = defaultDateFormat.parse("1979-01-01T00:00:00Z")
                    val sorted = when (SessionManager.shoppingShopsSorting) {
                        0 -> {
                            // Angeheftet
                            shoppingFavorites.sortedByDescending {
                                try {
                                    // Any parse exception, including one for a missing date, falls
                                    // into the catch block and uses startDate.
                                    defaultDateFormat.parse(it.user.isFavouriteSince)
                                } catch (e: Exception) {
                                    startDate
                                }
                            }
                        }
                        1 -> {
                            // Aktualisiert am
                            shoppingFavorites.sortedByDescending {
                                try {
                                    // A null or empty lastModified is replaced with the fallback
                                    // string, so those entries sort with the undated ones at the
                                    // end.
                                    defaultDateFormat.parse(it.user.priceAlert?.lastModified.takeIf { !it.isNullOrEmpty() } ?: "1979-01-01T00:00:00Z")
                                } catch (e: Exception) {
                                    startDate
                                }
                            }
                        }
                        else -> {
                            // Preisänderung
                            shoppingFavorites.sortedByDescending { it.user.priceAlert?.active == true }
                        }
                    }
                    // The header receives the full favorites count, which equals the number of
                    // product rows added after it.
                    itemList.add(ShoppingBookmarkSorting(shoppingFavorites.size))
                    sorted.forEach {
                        itemList.add(ShoppingBookmarkProduct(it))
                    }
                    itemList.add(ShoppingBookmarkInfo())
                } else {
                    itemList.add(ShoppingBookmarkEmptyProduct())
                }
            }
            ShoppingToggleState.SHOPS -> {
                val partnerFavoriteList = AppRepositories.partnerRepository.getPartnerFavorite()
                if (partnerFavoriteList.isNotEmpty()) {
                    // distinctBy keeps the first partner for each name, so two entries named the
                    // same yield one row before collator sorting.
                    val sorted = partnerFavoriteList.distinctBy { it.partnerName }.sortedWith(compareBy(Utils.germanCollator) { it.partnerName })
                    itemList.add(ShoppingTopShops(ShoppingTopShopsItem().also {
                        it.id = 0
                        it.name = "Lieblings-Shops"
                        it.partnerList = sorted
                    }, true, false))
                } else {
                    itemList.add(ShoppingBookmarkEmptyShop())
                }
            }
            else -> {}
        }
        return itemList
    }

}
