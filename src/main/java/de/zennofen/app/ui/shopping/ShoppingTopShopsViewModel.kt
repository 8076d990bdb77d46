/*
 * Builds the flat row list for the top-shops screen from a snapshot of online partners, using the
 * filter state held in the public fields. Callers set onlinePartnerList, filteredCategories,
 * searchFilter and partnerNames, and then call getItemList. That method filters the partners by
 * category and search result and groups them into sections in an insertion-ordered map. It
 * flattens the map and puts header rows on top: first the suggestion or filter row, and above that
 * the category chip row.
 */
package de.zennofen.app.ui.shopping

import androidx.lifecycle.LiveData

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.PartnerCategory
import de.zennofen.app.repositories.dc.repositories.partner.getBaseListItemModelList
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSuggest
import de.zennofen.app.ui.onlineshops.viewmodel.AutoSuggest
import de.zennofen.app.ui.shopping.models.ShoppingTopShopsFilter
import de.zennofen.app.ui.shopping.repository.PartnerCategoryItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsFilterItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

import java.util.Locale

class ShoppingTopShopsViewModel : BaseViewModel() {

    var partnerExists = false
    var searchShowSuggest : Boolean = false
    private var showFavorites: Boolean = false
    var showResultOriginal : Boolean = false
    /**
     * Requested once, when the view model is built, with the card number the session holds at that
     * moment.
     */
    var onlinePartnerListObservable : LiveData<DataResource<List<Partner>>> = AppRepositories.partnerRepository.getOnlinePartnerList(SessionManager.getUserCardNumber())
    /**
     * getItemList reads this snapshot, not the observable. It stays empty until a caller assigns
     * it.
     */
    var onlinePartnerList = listOf<Partner>()
    var favoritesObservable : LiveData<DataResource<List<Partner>>> = AppRepositories.partnerRepository.getPartnerFavoriteLive(SessionManager.getUserCardNumber())
    var showSectionHeader: Boolean = true
    /**
     * Trimmed names from the search result. They decide which partners, and in what order, appear
     * while searchFilter is not empty.
     */
    var partnerNames: List<String> = mutableListOf()
    private var topPartnerList = mutableListOf<Partner>()
    /**
     * Matched against both the online categories and the online shop specials of each partner.
     */
    var filteredCategories: List<String> = listOf()
    var showCategoryFilter: Boolean = true
    /**
     * Title shared by every partner whose name starts with a digit. That section is moved to the
     * end after grouping.
     */
    private val numberSectionTitle = "#"

    var searchFilter: String = ""

    var searchResultText: String = ""
    var searchSuggestionText: String = ""

    fun filterItemList(searchString: String) {
        searchFilter = searchString
    }

    fun filterPartnerList(partnerList: List<String>) {
        partnerNames = partnerList
    }

    /**
     * Rebuilds the whole list on each call from the current field values. The fields are left
     * unchanged, except topPartnerList.
     */
    fun getItemList(): List<BaseListItem> {

        var returnList: MutableList<BaseListItem> = mutableListOf()
        try {
            // The local copy shadows the field, so the filters below never replace the stored
            // snapshot.
            var onlinePartnerList = onlinePartnerList

            val sortedSectionsList = linkedMapOf<OnlineShopsSection, MutableList<BaseListItem>>()

            // Cleared first so that repeated calls do not add the same top partners again.
            topPartnerList.clear()
            // collect top partners
            for (partner in onlinePartnerList) {
                if (partner.topPartner) {
                    topPartnerList.add(partner)
                }
            }

            // A partner is kept if at least one of its categories or specials is in the filter. An
            // empty filter keeps everyone.
            if (filteredCategories.isNotEmpty()) {
                // filter onlinePartnerList by filteredCategories
                onlinePartnerList = onlinePartnerList.filter { partner ->
                    partner.assignedCategoriesOnlinePartner.any { category -> category in filteredCategories } ||
                            partner.assignedOnlineShopSpecials.any { special -> special in filteredCategories }
                }
            }

            if (searchFilter.isNotEmpty()) {
                // keep only partners whose names are in partnerNames
                val searchWords = searchFilter.split(" ")
                // Results follow the order of partnerNames, not of the snapshot. For example,
                // names ["B", "A"] list B's partners before A's. A name listed twice adds its
                // partner twice. No names means no partners.
                onlinePartnerList = if (partnerNames.isNotEmpty()) {
                     val arrList = mutableListOf<Partner>()
                     for (i in  partnerNames ){
                         for(j in onlinePartnerList){
                             if (i.trim() == j.partnerName.trim()) arrList.add(j)
                         }
                     }
                    arrList
                 } else
                    mutableListOf()
            }

            if (showFavorites) {
                // filter only favorites
                onlinePartnerList = onlinePartnerList.filter { partner -> partner.isFavorite }.let {
                    // add section header: X Online-Partner
                    if (it.isNotEmpty()) {
                        // A single count header holds all favorites. No section is added when
                        // there are none.
                        val headerObj = OnlineShopsSection(
                            Utils.getQuantityString(
                                R.plurals.shopping_online_shops_count,
                                it.count()
                            )
                        )

                        sortedSectionsList[headerObj] = mutableListOf()
                        sortedSectionsList[headerObj]!!.addAll(it)
                    }
                    it
                }
            } else {
                // group entries by first letter
                if (searchFilter.isEmpty() && showSectionHeader) {
                    // add sections: grouped by first letter
                    for (partner in onlinePartnerList) {
                        // Partners with an empty name have no first character and are skipped. For
                        // example, "apfel" goes under "A" and "7tage" goes under "#". Sections
                        // follow the order in which each letter first appears in the list.
                        val headerTextObj = partner.partnerName.getOrNull(0)?.let {
                            var headerEntry =
                                OnlineShopsSection(it.uppercase(Locale.getDefault()))

                            if (partner.partnerName.getOrNull(0)?.isDigit() == true) {
                                headerEntry = OnlineShopsSection(numberSectionTitle)
                            }
                            sortedSectionsList[headerEntry]?.let {
                                // The contains check keeps a partner from appearing twice in one
                                // section.
                                if (it.contains(partner).not()) {
                                    it.add(partner)
                                }
                            }
                                ?: run {
                                sortedSectionsList[headerEntry] = mutableListOf()
                                sortedSectionsList[headerEntry]?.add(partner)
                            }
                        }
                    }
                } else {
                    // add section header: X Shops
                    val headerObj = OnlineShopsSection(
                        Utils.getQuantityString(
                            R.plurals.shopping_shops_count,
                            onlinePartnerList.count()
                        )
                    )
                    // While a search is active, or section headers are off, all remaining partners
                    // go under one "X Shops" count header.
                    sortedSectionsList[headerObj] = mutableListOf()
                    sortedSectionsList[headerObj]!!.addAll(onlinePartnerList)
                }
            }

            // sort "#" as last entry
            try {
                // Removing the "#" entry and inserting it again moves it to the end of the map's
                // insertion order. When there is no "#" section, the !! lookup throws and the
                // empty catch leaves the order as it is.
                val numberHeader = OnlineShopsSection(numberSectionTitle)
                if (sortedSectionsList[numberHeader]!!.isNotEmpty()) {
                    val numberSectionItems = sortedSectionsList[numberHeader]!!

                    sortedSectionsList.remove(numberHeader)
                    sortedSectionsList[numberHeader] = mutableListOf()
                    sortedSectionsList[numberHeader]!!.addAll(numberSectionItems)
                }
            } catch (e: Exception) {
            }

            // From here on, every row added at index 0 pushes the earlier rows down. So the row
            // added last ends up first.
            returnList = sortedSectionsList.getBaseListItemModelList().toMutableList()

            // add search suggestion or filter header on top
            if (searchFilter.isNotEmpty()) {
                val autoSuggest = AutoSuggest()
                autoSuggest.searchSuggest = searchSuggestionText
                autoSuggest.searchOriginal = searchResultText
                autoSuggest.searchShowSuggest = searchShowSuggest

                // The suggestion row is shown when a suggestion is flagged, or when the result
                // text differs from the literal "null".
                if (searchShowSuggest || (searchResultText != "null"))
                    returnList.add(0, OnlineShopsSuggest(autoSuggest))
            } else {
                val filterOptionItem = ShoppingTopShopsFilterItem()
                // The count is taken after the category filter.
                filterOptionItem.listSize = onlinePartnerList.size
                returnList.add(0, ShoppingTopShopsFilter(filterOptionItem))
            }

            val onlinePartnerCategory = SessionManager.getOnlinePartnerCategory()
            // The chip row needs category filtering on, no active search and categories stored in
            // the session.
            if (showCategoryFilter && searchFilter.isEmpty() && onlinePartnerCategory.isNotEmpty()) {
                val categoryItemWithList = PartnerCategoryItem()

                val categoryListList = mutableListOf<PartnerCategory>()
                // Only the first seven categories by name become chips.
                categoryListList.addAll(onlinePartnerCategory.sortedBy { it.name }.take(7))

                if (!SessionManager.isGuestMode() && AppRepositories.partnerRepository.getPartnerFavorite().isNotEmpty()) {
                    val favoriteCategory = PartnerCategory()
                    favoriteCategory.name = Utils.getString(R.string.shopping_category_name_favorites)
                    favoriteCategory.logo = "svg_favorite_chip"
                    // The favorites chip goes before the category chips, and only for signed-in
                    // users who have favorites.
                    categoryListList.add(0, favoriteCategory)
                }

                val allCategoriesCategory = PartnerCategory()
                allCategoriesCategory.name = Utils.getString(R.string.shopping_category_all)
                allCategoriesCategory.logo = "svg_three_dots"
                // The "all categories" chip always comes last.
                categoryListList.add(allCategoriesCategory)

                categoryItemWithList.categoryList = categoryListList
                returnList.add(0, categoryItemWithList)
            }

        } catch (e: Exception) {
        }

        // An exception is swallowed. The result is then empty if it happened before the map was
        // converted, otherwise a list with only some of its header rows.
        return returnList
    }
}
