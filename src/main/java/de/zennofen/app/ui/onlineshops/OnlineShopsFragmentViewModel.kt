/*
 * Backs the online shop list screen. The init block wires repository LiveData for partners,
 * favourites and points, and keeps the shared category list sorted. Callers fill
 * onlinePartnerList, bonusList and the search and filter fields. Each read of itemList rebuilds
 * the screen's rows from scratch: it filters partners, groups them into sections, then puts
 * teasers, top partners, bonus and suggestion rows in front. The three points setters send the
 * same change id, so bound views re-read the formatted total.
 */
package de.zennofen.app.ui.onlineshops

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.partner.OnlineShopCategory
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.enrichAdsToHashMap
import de.zennofen.app.repositories.dc.repositories.partner.getBaseListItemModelList
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.onlineshops.models.OnlineShopsBonus
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSuggest
import de.zennofen.app.ui.onlineshops.models.OnlineShopsTeaser
import de.zennofen.app.ui.onlineshops.models.OnlineShopsTopPartner
import de.zennofen.app.ui.onlineshops.viewmodel.AutoSuggest
import de.zennofen.app.utils.SessionManager
import java.text.NumberFormat
import java.util.Comparator
import java.util.Locale

class OnlineShopsFragmentViewModel : BaseViewModel() {

    /**
     * Read again from the local banner store on every access, so each itemList build sees the
     * current banners.
     */
    val bannerList: List<Banner>
        get() = AppRepositories.bannerRepository.getPartnerBannerLocal()
    /**
     * Assigned once in init with the session card number, and not renewed if the card number
     * changes later.
     */
    lateinit var onlinePartnerListObservable: LiveData<DataResource<List<Partner>>>
    /**
     * Sole input of itemList. Nothing in this class fills it, so it stays empty until a caller
     * assigns the loaded partners.
     */
    var onlinePartnerList = emptyList<Partner>()
    lateinit var favoritesObservable: LiveData<DataResource<List<Partner>>>
    /**
     * When true, only isFavorite partners remain, and with no search or category they appear as
     * one counted section instead of letter sections.
     */
    var showFavorites = false
    /**
     * When not empty, it becomes one OnlineShopsBonus row placed above everything except the
     * search suggestion.
     */
    var bonusList = mutableListOf<BaseListItem>()
    lateinit var pointsObservable: LiveData<DataResource<PointsData>>
    var partnerExists = false
    /**
     * An empty string means no search is active. A non-empty value switches itemList to one flat
     * result section with no ads or teasers.
     */
    var searchFilter = ""
    /**
     * A partner is kept when any of its online categories or online shop specials equals one of
     * these strings.
     */
    var filteredCategories = emptyList<String>()
    /**
     * Compared with the literal text "null" when deciding whether to show the suggestion row.
     */
    var searchResultText = ""
    var searchSuggestionText = ""
    var showResultOriginal = false
    /**
     * When not empty during a search, partners are picked by exact trimmed name from this list
     * instead of by free-text matching.
     */
    var partnerNames: List<String> = mutableListOf()
    var searchShowSuggest = false

    init {
        AppRepositories.run {
            // observeForever is not tied to any lifecycle. Null or empty data leaves the earlier
            // sorted list in place. Otherwise the list is sorted by sortKey, and equal keys by
            // categoryName.
            this.partnerRepository.categories.observeForever {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    this.partnerRepository.onlineShopCategoryList = data.sortedWith(
                        Comparator.comparing(OnlineShopCategory::sortKey)
                            .thenComparing(OnlineShopCategory::categoryName)
                    )
                }
            }
            this@OnlineShopsFragmentViewModel.onlinePartnerListObservable =
                this.partnerRepository.getOnlinePartnerList(
                    SessionManager.cardNumber
                )
            this@OnlineShopsFragmentViewModel.favoritesObservable =
                this.partnerRepository.getPartnerFavoriteLive(SessionManager.cardNumber)
            this@OnlineShopsFragmentViewModel.pointsObservable =
                this.pointsRepository.getPointsData(SessionManager.cardNumber, false)
        }
    }

    /**
     * balancePoints, pendingStatusPoints and pendingOrderStatusPoints all send the same change id
     * when set.
     */
    var balancePoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(93)
        }

    /**
     * Only stores the text. The filtering happens on the next read of itemList.
     */
    fun filterItemList(searchString: String) {
        this.searchFilter = searchString
    }

    fun filterPartnerList(partnerList: List<String>) {
        this.partnerNames = partnerList
    }

    /**
     * Sums the three point fields with German grouping, so 1200 + 300 + 0 gives "1.500".
     */
    @get:Bindable
    val formattedPoints: String
        get() = NumberFormat.getInstance(Locale.GERMAN)
            .format(balancePoints + pendingStatusPoints + pendingOrderStatusPoints)

    var pendingStatusPoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(93)
        }

    private var pendingOrderStatusPoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(93)
        }

    /**
     * Cleared and refilled on every itemList read. It is taken from the whole partner list before
     * any filter is applied.
     */
    private var topPartnerList = mutableListOf<Partner>()

    val itemList: MutableList<BaseListItem>
        get() {
            // Declared outside the try so that whatever was built before an exception can still be
            // returned.
            var itemList: MutableList<BaseListItem> = mutableListOf()
            try {
                val filteredPartnerList =
                    mutableListOf<Partner>() // Final partner list to show to the user

                var currentResults = onlinePartnerList

                topPartnerList.clear()
                for (partner in currentResults) {
                    if (partner.topPartner) {
                        topPartnerList.add(partner)
                    }
                }

                // Category filter runs first, then favourites, then search, and each step narrows
                // the result of the one before.
                if (filteredCategories.isNotEmpty()) {
                    val filteredResults = mutableListOf<Partner>()
                    for (partner in currentResults) {
                        // Shows partners and specials with the selected "filteredCategories"
                        if (partner.assignedCategoriesOnlinePartner.any { filteredCategories.contains(it) }
                            || partner.assignedOnlineShopSpecials.any { filteredCategories.contains(it) }
                        ) {
                            filteredResults.add(partner)
                        }
                    }
                    currentResults = filteredResults
                }

                if (showFavorites) {
                    val filteredResults = mutableListOf<Partner>()
                    for (partner in currentResults) {
                        if (partner.isFavorite) { // Show favorite partner
                            filteredResults.add(partner)
                        }
                    }
                    currentResults = filteredResults
                }

                if (searchFilter.isNotEmpty()) {
                    // The split words are only matched exactly against category names. The text
                    // fields are searched for the whole string, ignoring case, so "shoes sale"
                    // matches the category "shoes" but a name only when it contains "shoes sale".
                    val searchFilters = searchFilter.split(" ")

                    // Results follow the order of partnerNames. A name listed twice adds the
                    // matching partner twice.
                    if (partnerNames.isNotEmpty()) {
                        for (name in partnerNames) {
                            for (partner in currentResults) {
                                if (name.trim() == partner.partnerName.trim()) {
                                    filteredPartnerList.add(partner)
                                }
                            }
                        }
                    } else {
                        for (partner in currentResults) {
                            // Search partnerName, headline, long & short description and shop categories with the "searchFilter"
                            if (partner.assignedCategoriesOnlinePartner.any { searchFilters.contains(it) }
                                || partner.partnerName.contains(searchFilter, true)
                                || partner.headline.contains(searchFilter, true)
                                || partner.longDescription.contains(searchFilter, true)
                                || partner.shortDescription.contains(searchFilter, true)
                            ) {
                                filteredPartnerList.add(partner)
                            }
                        }
                    }
                    currentResults = filteredPartnerList
                }

                // Insertion order of this map decides the order of the sections on screen.
                val listHeadline = linkedMapOf<OnlineShopsSection, MutableList<BaseListItem>>()
                // Letter sections appear only when there is neither a search nor a category
                // filter.
                if (searchFilter.isEmpty() && filteredCategories.isEmpty()) {
                    if (showFavorites) {
                        if (currentResults.isNotEmpty()) {
                            // The header carries the count, so 12 favourites give "Online-Shops
                            // (12)".
                            listHeadline[OnlineShopsSection(headerName = "Online-Shops (${currentResults.size})")] =
                                mutableListOf()
                            listHeadline[OnlineShopsSection(headerName = "Online-Shops (${currentResults.size})")]?.addAll(
                                currentResults
                            )
                        }
                    } else {
                        // Sections appear in the order their first partner occurs in
                        // currentResults. For example "abc" goes under "A" and "7shop" under
                        // "0-9".
                        for (partner in currentResults) {
                            val firstLetter = partner.partnerName.getOrNull(0)
                                ?.uppercase(Locale.getDefault()) ?: continue // getOrNull(0) skips partners with an empty name
                            var element = OnlineShopsSection(headerName = firstLetter)
                            if (partner.partnerName.getOrNull(0)?.isDigit() == true) {
                                element = OnlineShopsSection(headerName = "0-9")
                            }
                            val showHeadline = listHeadline[element]
                            if (showHeadline != null) {
                                // Skips a partner already present in its section, so duplicates in
                                // the input appear only once.
                                if (!showHeadline.contains(partner)) {
                                    showHeadline.add(partner)
                                }
                            } else {
                                listHeadline[element] = mutableListOf()
                                listHeadline[element]?.add(partner)
                            }
                        }
                    }
                } else {
                    // A search or a category filter always gives one counted section, or none when
                    // nothing matches.
                    if (currentResults.isNotEmpty()) {
                        listHeadline[OnlineShopsSection(headerName = "Online-Shops (${currentResults.size})")] =
                            mutableListOf()
                        listHeadline[OnlineShopsSection(headerName = "Online-Shops (${currentResults.size})")]?.addAll(
                            currentResults
                        )
                    }
                }

                // Move the 0-9 section to the end
                try {
                    val moveToNumber = OnlineShopsSection(headerName = "0-9")
                    // Runs only when a non-empty "0-9" section exists. Its partners are copied
                    // into a fresh list under the re-added key.
                    if (listHeadline[moveToNumber]?.isNotEmpty() == true) {
                        val numberSectionPartners = listHeadline[moveToNumber]
                        // linkedMapOf keeps insertion order; removing and re-adding the key puts
                        // the "0-9" section after the letter sections.
                        listHeadline.remove(moveToNumber)
                        listHeadline[moveToNumber] = mutableListOf()
                        if (numberSectionPartners != null) {
                            listHeadline[moveToNumber]?.addAll(numberSectionPartners)
                        }
                    }
                } catch (e: Exception) {
                }

                // Any active filter, including favourites, leaves out banners, teasers and top
                // partners.
                if (filteredCategories.isNotEmpty() || searchFilter.isNotEmpty() || showFavorites) {
                    itemList = listHeadline.getBaseListItemModelList()
                } else {
                    // Receives a copy of the banner list, so the list from the repository is not
                    // the one passed in.
                    listHeadline.enrichAdsToHashMap(bannerList.toMutableList())
                    itemList = listHeadline.getBaseListItemModelList()
                    val partnerTeaser = AppRepositories.bannerRepository.getPartnerTeaserLocal()
                    val sortedPartnerTeaser = mutableListOf<Banner>()
                    // Teasers are ordered by the session's bannerRandomSort. A teaser whose
                    // position is not listed there is dropped. With bannerRandomSort [3, 1], the
                    // teaser at position 3 comes first, then the one at position 1.
                    for (sortNumber in SessionManager.bannerRandomSort) {
                        for (teaser in partnerTeaser) {
                            if (sortNumber.toInt() == teaser.position) {
                                sortedPartnerTeaser.add(teaser)
                            }
                        }
                    }
                    if (sortedPartnerTeaser.isNotEmpty()) {
                        itemList.add(0, OnlineShopsTeaser(sortedPartnerTeaser))
                    }
                    if (topPartnerList.isNotEmpty()) {
                        // This is inserted at index 0 after the teaser, so the top partners end up
                        // above the teaser row.
                        itemList.add(0, OnlineShopsTopPartner(topPartnerList))
                    }
                }

                if (bonusList.isNotEmpty()) {
                    // Final order from the top: suggestion, bonus, top partners, teaser, then the
                    // sections.
                    itemList.add(0, OnlineShopsBonus(bonusList))
                }
                if (searchFilter.isNotEmpty()) {
                    val viewModel = AutoSuggest()
                    viewModel.searchSuggest = searchSuggestionText
                    viewModel.searchOriginal = searchResultText
                    viewModel.searchShowSuggest = searchShowSuggest
                    // The row is added only during a search, and only when a suggestion is flagged
                    // or the original text is not the string "null".
                    if (searchShowSuggest || searchResultText != "null") {
                        itemList.add(0, OnlineShopsSuggest(viewModel))
                    }
                }

                return itemList
            } catch (e: Exception) {
                return itemList
            }
        }
}
