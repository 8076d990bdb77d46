package de.zennofen.app.repositories.dc.repositories.partner

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.ui.onlineshops.models.OnlineShopsRow
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection

/**
 * Flattens the sections into one list: each section header, followed by its
 * online shops in rows of three and its first banner
 */
fun LinkedHashMap<OnlineShopsSection, out List<BaseListItem>>.getBaseListItemModelList(): MutableList<BaseListItem> {
    val baseListItemModelList = mutableListOf<BaseListItem>()
    // The output follows the insertion order of the LinkedHashMap.
    for (section in this) {
        // add section header to our baseListItemModelList
        baseListItemModelList.add(section.key)
        // tmpOnlineShopList to store all the partner on one section
        val tmpOnlineShopList = mutableListOf<BaseListItem>()

        // filter above list with only online shop partner
        val onlineShopList = mutableListOf<BaseListItem>()
        // Only online shop items go into rows. Apart from the first banner, all other item types
        // are dropped.
        for (item in section.value) {
            if (item.itemType == BaseListItem.TYPE_ONLINE_SHOP) {
                onlineShopList.add(item)
            }
        }
        for (item in onlineShopList) {
            tmpOnlineShopList.add(item)
            // Shops are chunked into rows of three: seven shops become rows of 3, 3 and 1.
            if (tmpOnlineShopList.size % 3 == 0) {
                // Add partners item model row to our final list
                baseListItemModelList.add(OnlineShopsRow(tmpOnlineShopList))
                tmpOnlineShopList.clear()
            }
        }
        if (onlineShopList.isNotEmpty() && tmpOnlineShopList.isNotEmpty()) {
            // Add remaining partner item to our final list
            baseListItemModelList.add(OnlineShopsRow(tmpOnlineShopList))
        }

        // only the first banner of each section is added
        val banner =
            section.value
                .firstOrNull { it.itemType == BaseListItem.TYPE_BANNER }
        // Each section gets at most one banner, placed after its shop rows.
        banner?.let { baseListItemModelList.add(it) }
    }
    return baseListItemModelList
}

/**
 * @param advertisementList : List of Banner
 */
fun LinkedHashMap<OnlineShopsSection, MutableList<BaseListItem>>.enrichAdsToHashMap(advertisementList: MutableList<Banner>) {
    // Positions 4, 5 and 6 map to the first, second and third section in insertion order. Any
    // other position, or a section that does not exist, is ignored. Banners are appended to the
    // end of the section's list.
    val sectionList = this.keys.toMutableList()
    for (ads in advertisementList) {
        when (ads.position) {
            4 -> {
                if (sectionList.size > 0) {
                    this[sectionList[0]]?.add(ads)
                }
            }
            5 -> {
                if (sectionList.size > 1) {
                    this[sectionList[1]]?.add(ads)
                }
            }
            6 -> {
                if (sectionList.size > 2) {
                    this[sectionList[2]]?.add(ads)
                }
            }
        }
    }
}

/**
 * Extension function
 * @param partnerName : [String]
 * @return Returns index of OnlineShopsRow containing Partner `partnerName`,
 * -1 if not found
 */
fun List<BaseListItem>.getPositionOfPartnerWithPartnerName(partnerName: String): Int {
    forEachIndexed { index, baseListItem ->
        if (baseListItem is OnlineShopsRow) {
            val onlineShopsRow = baseListItem
            // Both conditions ignore case: the name must start with the row's sectionTitle and
            // also equal the name of one shop in that row. The first matching row wins.
            if (partnerName.startsWith(onlineShopsRow.sectionTitle, ignoreCase = true) &&
                onlineShopsRow.onlineShopList.any { it.partnerName.equals(partnerName, true) }
            ) {
                return index
            }
        }
    }
    return -1
}

/**
 * Extension function
 * @param position : [Int]
 * @return Returns index of [Banner] in which [Banner.position] equals `position`,
 * -1 if not found
 */
fun MutableList<out BaseListItem>.getPositionOfAdvertisementWithPosition(position: Int): Int {
    forEachIndexed { index, baseListItem ->
        if (baseListItem is Banner && baseListItem.position == position) {
            return index
        }
    }
    return -1
}
