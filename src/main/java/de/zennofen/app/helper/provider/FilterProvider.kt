package de.zennofen.app.helper.provider

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.PartnerType
import de.zennofen.app.ui.filter.onlineshops.FilterOnlineShopItem
import de.zennofen.app.ui.filter.stores.FilterStoreItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.util.Locale

/**
 * Provider class for the persistence of all filter options
 */
object FilterProvider {

    /**
     * Cached store filter items. Getters fill it on first use, and resetAllFilters empties it so
     * the next getter rebuilds it.
     */
    private var storeFilter: MutableList<FilterStoreItem> = mutableListOf()
    private var onlineShopFilter: MutableList<FilterOnlineShopItem> = mutableListOf()
    var couponFilter = listOf<String>()

    /**
     * Read selected store groups or seperated partners in Store Filter and return 'partnerSubgroupIds' as list
     */
    fun getSelectedStorePartnerSubgroups(): List<String> {

        if (storeFilter.isEmpty()) {
            // With no local store partners the list stays empty, so every call queries the
            // repository again.
            storeFilter = getStoreFilter()
        }

        // A subgroup split into several store-group items can appear more than once here if
        // several of them are selected.
        return storeFilter.filter { it.isFilterSelected }.map { it.partnerSubgroup }
    }

    /**
     * Read selected store groups in Store Filter and return 'storeGroupIds' as list
     */
    fun getSelectedStoreStoreGroupId(): List<String> {

        if (storeFilter.isEmpty()) {
            storeFilter = getStoreFilter()
        }

        return storeFilter.filter { it.isFilterSelected }.map { it.storeGroupId }
    }

    /**
     * Filter items for store filter
     */
    fun getStoreFilter(): MutableList<FilterStoreItem> {

        if (storeFilter.isNotEmpty()) {
            return storeFilter.sortedBy { it.partnerName.uppercase(Locale.getDefault()) }.toMutableList()
        }

        AppRepositories.partnerRepository.getLocalStorePartnerList(SessionManager.userCardNumber).forEach { partner ->

            if (partner.type != PartnerType.online) {

                var existingPartnerItem: FilterStoreItem? = null

                // A partner whose subgroup already has an item is attached to it instead of
                // getting a new item. Its storeGroups are cleared first.
                storeFilter
                    .filter { it.partnerSubgroup == partner.partnerSubgroup }
                    .forEach {
                        if (partner.storeGroups.isNotEmpty()) {
                            existingPartnerItem = it
                            partner.storeGroups = listOf()
                        } else {
                            existingPartnerItem = it
                            // A partner without store groups is identified by its publicPartnerId.
                            partner.storeGroupId = partner.publicPartnerId
                        }
                        partner.partnerName = it.partnerName
                        existingPartnerItem!!.addPartner(partner)
                    }

                if (existingPartnerItem == null) {
                    if (partner.storeGroups.isNotEmpty()) {
                        // each store group entry is "name|logo"
                        partner.storeGroups.forEach {
                            // An entry without "|" makes index 1 throw IndexOutOfBoundsException.
                            partner.partnerName = it.split("|")[0]
                            partner.imgLogo = it.split("|")[1]
                            partner.storeGroupId = ""
                            // One filter item per store group, each with an empty storeGroupId.
                            val newFilterItem = FilterStoreItem(
                                partnerName = partner.partnerName,
                                partnerSubgroup = partner.partnerSubgroup!!,
                                storeGroupId = "",
                                imageUrl = partner.imgLogo,
                                isFilterSelected = false,
                            )
                            newFilterItem.imageUrl = partner.imgLogo
                            newFilterItem.addPartner(partner)
                            storeFilter.add(newFilterItem)
                        }
                    } else {
                        val newFilterItem = FilterStoreItem(
                            partnerName = partner.partnerName,
                            partnerSubgroup = partner.partnerSubgroup!!,
                            storeGroupId = "",
                            imageUrl = partner.imgLogo,
                            isFilterSelected = false,
                        )
                        partner.storeGroupId = partner.publicPartnerId
                        newFilterItem.addPartner(partner)
                        storeFilter.add(newFilterItem)
                    }
                }
            }
        }

        // Returns a sorted copy, but the items are shared, so selection changes on them reach
        // storeFilter. Uppercasing sorts case-insensitively, so "edeka" comes before "Lidl".
        return storeFilter.sortedBy { it.partnerName.uppercase(Locale.getDefault()) }.toMutableList()
    }

    /**
     * Filter items for the online shop filter: one per stored online partner category, built on
     * first use
     */
    val onlineOnlineShopFilter: MutableList<FilterOnlineShopItem>
        get() {
            if (onlineShopFilter.isEmpty()) {
                updateOnlineShopFilter()
            }
            return onlineShopFilter
        }

    /**
     * Rebuilds the online shop filter items from the stored online partner categories (after a new
     * partner list), keeping the selection of the categories that remain
     */
    fun updateOnlineShopFilter() {
        val selected = selectedPartnerCategoryNames
        onlineShopFilter.clear()
        SessionManager.onlinePartnerCategory.forEach {
            onlineShopFilter.add(FilterOnlineShopItem(Utils.appContext, it.name, it.logo, it.name in selected))
        }
    }

    /**
     * Category names of the selected online shop filter items
     */
    val selectedPartnerCategoryNames: List<String>
        get() = onlineShopFilter.filter { it.isFilterSelected }.map { it.categoryName }

    /**
     * Tracking parameters of the filter that is set: the selected category names
     */
    val storeFinderFilterTrackingParameters: HashMap<String, String>
        get() = hashMapOf("filter" to selectedPartnerCategoryNames.joinToString(","))

    /**
     * Deselect all items in online shop filter
     */
    fun resetOnlineShopFilter(): List<FilterOnlineShopItem> {
        onlineShopFilter.forEach { it.isFilterSelected = false }
        return onlineShopFilter
    }

    /**
     * Select/deselect FilterOnlineShopItem
     */
    fun selectFilterOnlineShopItem(filterOnlineShopItem: FilterOnlineShopItem, isChecked: Boolean) {
        onlineShopFilter.firstOrNull { it == filterOnlineShopItem }?.let {
            it.isFilterSelected = isChecked
        }
    }

    /**
     * Clearing all filters
     */
    fun resetAllFilters() {
        // Replaced rather than cleared because couponFilter is a read-only List.
        couponFilter = listOf()
        onlineShopFilter.clear()
        storeFilter.clear()
    }

    /**
     * Deselect all items in store filter
     */
    fun resetStoreFilter(): List<FilterStoreItem> {
        storeFilter.forEach { it.isFilterSelected = false }
        return storeFilter.sortedBy { it.partnerName.uppercase(Locale.getDefault()) }
    }

    /**
     * Select/deselect FilterStoreItem
     */
    fun selectFilterStoreItem(filterStoreItem: FilterStoreItem, isChecked: Boolean) {
        // Matches with FilterStoreItem equality and changes only the first match. An item not in
        // the cache is ignored.
        storeFilter.firstOrNull { it == filterStoreItem }?.let {
            it.isFilterSelected = isChecked
        }
    }
}
