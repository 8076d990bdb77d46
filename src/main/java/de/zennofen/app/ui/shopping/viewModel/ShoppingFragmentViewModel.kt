/*
 * A view model that builds the shopping screen's list of sections from session caches, string and
 * array resources and a partner list set from outside. It also exposes repository LiveData streams
 * and a flow that signals banner refreshes. itemList is a computed property, so every read
 * rebuilds the whole list and, as a side effect, overwrites products. getIndexOf reads itemList,
 * so each lookup also rebuilds it. onlinePartnerList must be filled before itemList is read, or
 * the shop section is left out.
 */
package de.zennofen.app.ui.shopping.viewModel

import androidx.lifecycle.LiveData
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.repositories.dc.repositories.banner.getBannerId
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.ShoppingUtils
import de.zennofen.app.ui.shopping.models.CategoryLayout
import de.zennofen.app.ui.shopping.models.ShoppingBonusshop
import de.zennofen.app.ui.shopping.models.ShoppingBookmark
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkProduct
import de.zennofen.app.ui.shopping.models.ShoppingCategory
import de.zennofen.app.ui.shopping.models.ShoppingCategoryChips
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.ui.shopping.repository.ShoppingBonusshopItem
import de.zennofen.app.ui.shopping.repository.ShoppingBonusshopLink
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductFavorite
import de.zennofen.app.ui.shopping.repository.ShoppingProducts
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingTopDealsItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShoppingFragmentViewModel : BaseViewModel() {

    //Flow -------------------------------------------------------------------------------------------------------------
    private val _aditionRefreshFlow: MutableStateFlow<UInt> by lazy { MutableStateFlow(0u) }
    val aditionRefreshFlow: StateFlow<UInt>
        get() = _aditionRefreshFlow
    var aditionUniqueId = 0u
    //-------------------------------------------------------------------------------------------------------------------

    var onlinePartnerListObservable : LiveData<DataResource<List<Partner>>> = AppRepositories.partnerRepository.getOnlinePartnerList(SessionManager.getUserCardNumber())
    var onlinePartnerObservable : LiveData<DataResource<List<Partner>>> = AppRepositories.partnerRepository.getPartnerListLive(SessionManager.getUserCardNumber())
    /**
     * Read by itemList. While it stays empty, no shop section is built.
     */
    var onlinePartnerList: List<Partner> = listOf()
    var favoritesObservable : LiveData<DataResource<List<Partner>>> = AppRepositories.partnerRepository.getPartnerFavoriteLive(SessionManager.getUserCardNumber())
    var bookmarkObservable : LiveData<DataResource<List<ShoppingProductFavorite>>> = ShoppingRepository.getFavorites()
    var productsItemList: MutableList<BaseListItem> = arrayListOf()
    var shopsItemList: MutableList<BaseListItem> = arrayListOf()
    var products = listOf<ShoppingProducts>()
    var productSize: Int = -1
    var shopsSize: Int = -1
    var retrySuggest = true
    var retrySearch = true
    var categoryIds: List<String> = arrayListOf()

    fun requestNewAditionBanners() {
        // A random value is used so that consecutive requests almost always produce a distinct
        // value that collectors can react to.
        _aditionRefreshFlow.value = Random.nextUInt()
    }

    /**
     * Computed on every access, with no caching. Section order follows the order of the add calls
     * below, and optional sections are skipped when their data is empty.
     */
    val itemList: List<BaseListItem>
        get() {
            val itemList: MutableList<BaseListItem> = arrayListOf()

            // Sorted by name so the chips appear alphabetically. A category with a null id is
            // looked up with an empty string.
            val sortedCategories = SessionManager.getShoppingCategories().sortedBy { it.name }
            val categoryChips: MutableList<ShoppingCategoryItem> = arrayListOf()
            sortedCategories.forEach {
                categoryChips.add(ShoppingUtils.getCategoryById(sortedCategories, it.id ?: ""))
            }
            if(categoryChips.isNotEmpty()){
                itemList.add(ShoppingCategoryChips(ShoppingCategoryItem(), categoryChips))
            }

            // The top banner is added unconditionally, even when every data section is empty.
            itemList.add(AditionBanner(getBannerId(BannerPosition.SHOPPING)))

            //my now cash back shops
            val myShoppingPartner = arrayListOf<Partner>().apply {
                // Favorites come first, sorted by partnerName, followed by non-favorite top
                // partners sorted by order. For example, partners B (favorite), A (favorite) and C
                // (top, order 2) give B-sorted-as A, B, then C. A partner that is both favorite
                // and top appears only once.
                this.addAll(onlinePartnerList.filter { it.isFavorite }.sortedBy { it.partnerName })
                this.addAll(onlinePartnerList.filter { !it.isFavorite && it.topPartner }.sortedBy { it.order })
            }
            if(myShoppingPartner.isNotEmpty()){
                itemList.add(ShoppingTopShops(topShopsItem = ShoppingTopShopsItem().apply {
                    this.id = 0
                    this.name = Utils.getString(R.string.shopping_favorite_online_shops_hdl)
                    this.partnerList = myShoppingPartner
                }, false, true, false))
            }

            //my favorite categories
            val favoriteCategoriesList: MutableList<ShoppingCategoryItem> = arrayListOf()
            val myFavoriteCategoriesIds: Array<String> = Utils.getStringArray(R.array.shopping_favorite_categories_ids)
            val myFavoriteCategoriesNames: Array<String> = Utils.getStringArray(R.array.shopping_favorite_categories_names)
            val myFavoriteCategoriesDrawables: Array<String> = Utils.getStringArray(R.array.shopping_favorite_categories_drawables)
            // Names and drawables are matched by index against the ids array. Each of those arrays
            // must be at least as long as the ids array, or indexing throws.
            myFavoriteCategoriesIds.forEachIndexed { index, s ->
                favoriteCategoriesList.add(ShoppingCategoryItem().apply {
                    this.id = s
                    this.name = myFavoriteCategoriesNames[index]
                    this.imageUrl = myFavoriteCategoriesDrawables[index]
                })
            }
            if(favoriteCategoriesList.isNotEmpty()) {
                itemList.add(ShoppingCategory(
                    categoryItem = ShoppingCategoryItem().apply {
                        this.id = ""
                        this.name = Utils.getString(R.string.shopping_category_favorite_hdl)
                        this.showAll = false
                    },
                    categoryList = favoriteCategoriesList,
                    layoutManager = CategoryLayout.LINEAR_HORIZONTAL
                ))
            }

            //top deals
            val shoppingTeasers = SessionManager.getShoppingProductTeasersOverview()
            // A missing overview counts as zero products.
            val shoppingProductCount = shoppingTeasers?.productCount ?: 0

            // Assigns the field, so reading itemList also updates products for other readers.
            products = shoppingTeasers?.products ?: listOf()
            if(products.isNotEmpty()){
                // showAll is true only when more than 15 products exist overall. For example, a
                // count of 16 gives true, while 15 gives false.
                itemList.add(ShoppingTopDeals(
                    topDealsItem = ShoppingTopDealsItem().apply {
                        this.id = 0
                        this.name = Utils.getString(R.string.shopping_category_highlights_hdl)
                        // The qualified this is needed because, inside apply, this.products refers
                        // to the item's own field.
                        this.products = this@ShoppingFragmentViewModel.products
                    },
                    showAsGrid = false,
                    showAll = shoppingProductCount > 15
                ))
            }

            //link bonusshop
            val linkBonusShop : MutableList<ShoppingBonusshopLink> = arrayListOf()
            val bonusshopIds: Array<String> = Utils.getStringArray(R.array.shopping_bonusshop_deeplinks)
            val bonusshopNames: Array<String> = Utils.getStringArray(R.array.shopping_bonusshop_deeplinks_names)
            val bonusshopDrawables: Array<String> = Utils.getStringArray(R.array.shopping_bonusshop_drawables)
            // Uses the same parallel-array rule: the names and drawables arrays must cover every
            // deeplink index.
            bonusshopIds.forEachIndexed { index, s ->
                linkBonusShop.add(ShoppingBonusshopLink().apply {
                    this.name = bonusshopNames[index]
                    this.imageUrl = bonusshopDrawables[index]
                    this.deepLink = s
                })
            }
            // This section is added even when the resource arrays are empty, giving an empty link
            // list.
            itemList.add(ShoppingBonusshop(
                bonusshopItem = ShoppingBonusshopItem().apply {
                    this.name = Utils.getString(R.string.shopping_bonusshop_module_hdl)
                },
                bonusshopList = linkBonusShop
            ))

            // A second banner, always placed after the bonusshop section.
            itemList.add(AditionBanner(getBannerId(BannerPosition.SHOPPING_RESULT)))
            //my bookmarks
            val myFavoriteProducts: MutableList<ShoppingBookmarkProduct> = arrayListOf()
            // Unavailable products are dropped before sorting, so an all-unavailable favorites
            // list yields no bookmark section.
            val sortedFavoritesData = SessionManager.getShoppingFavorites().filter { it.product.isAvailable }

            if(sortedFavoritesData.isNotEmpty()){
                val dateFormat = Utils.getDefaultDateFormat()
                // Serves as the fallback date whenever a favorite's date is missing or cannot be
                // parsed. It therefore sorts such items as the oldest.
                val date = dateFormat.parse("1979-01-01T00:00:00Z")
                val sortedFavorites = when(SessionManager.getShoppingShopsSorting()){
                    // Mode 0 sorts by favorite-since date, newest first, because p1 is compared to
                    // p0. A null value fails the String cast, and the catch substitutes the
                    // fallback date.
                    0 -> sortedFavoritesData.sortedWith { p0, p1 -> compareValues(
                        try { dateFormat.parse(p1?.user?.isFavouriteSince as String) } catch (e: Exception){ date }, try { dateFormat.parse(p0?.user?.isFavouriteSince as String) } catch (e: Exception){ date })}
                    // Mode 1 sorts by the price alert's lastModified, newest first. A null or
                    // empty string is replaced by the fallback date text before parsing.
                    1 -> sortedFavoritesData.sortedWith { p0, p1 ->
                        compareValues(
                            try {
                                val priceAlter = p1?.user?.priceAlert?.lastModified
                                dateFormat.parse(if((priceAlter?.length ?: 0) > 0) priceAlter as String else "1979-01-01T00:00:00Z") } catch (e: Exception){ date },
                            try {
                                val priceAlter = p0?.user?.priceAlert?.lastModified
                                dateFormat.parse(if((priceAlter?.length ?: 0) > 0) priceAlter as String else "1979-01-01T00:00:00Z") } catch (e: Exception){ date })
                    }
                    else -> sortedFavoritesData.sortedWith { p0, p1 -> compareValues(p1?.user?.priceAlert?.active ?: false, p0?.user?.priceAlert?.active ?: false) }
                }

                sortedFavorites.forEach { fav ->
                    myFavoriteProducts.add(
                        ShoppingBookmarkProduct(
                            favorite = fav
                        )
                    )
                }
                // Added only when at least one available favorite exists.
                itemList.add(ShoppingBookmark(bookmarkList = myFavoriteProducts))
            }

            val filteredCategory: MutableList<ShoppingCategoryItem> = arrayListOf()
            // Output order follows this resource array, not the alphabetical order. Ids with no
            // matching category are skipped, and a duplicated id would be added twice.
            val shoppingCategories = Utils.getStringArray(R.array.shopping_discover_categories).toMutableList()
            shoppingCategories.forEachIndexed { _, id ->
                if(sortedCategories.isNotEmpty()){
                    // Stops at the first category whose id matches, so each resource id
                    // contributes at most one entry.
                    for (i in 0 until sortedCategories.size){
                        if(sortedCategories[i].id == id){
                            filteredCategory.add(ShoppingUtils.getCategoryById(sortedCategories, id))
                            break
                        }
                    }
                }
            }
            if(filteredCategory.isNotEmpty()) {
                itemList.add(ShoppingCategory(
                    categoryItem = ShoppingCategoryItem().apply {
                        this.id = ""
                        this.name = Utils.getString(R.string.shopping_category_overview_hdl)
                    },
                    categoryList = filteredCategory
                ))
            }

            return itemList
        }

    /**
     * Linear scan over a freshly built itemList. Returns the position of the first item whose
     * itemType matches, or -1 when none matches.
     */
    fun getIndexOf(type: Int): Int {
        val model = itemList.iterator()
        var index = 0
        while (model.hasNext()){
            val item = model.next()
            if(item.itemType == type){
                return index
            }
            index += 1
        }
        return -1
    }
}
