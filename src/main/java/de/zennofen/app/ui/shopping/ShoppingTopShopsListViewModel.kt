/*
 * Turns the given partners into a flat list of list items under a single section header that shows
 * their count.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.getBaseListItemModelList
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection

class ShoppingTopShopsListViewModel (private var partnerList: List<Partner>) : BaseViewModel() {

    /**
     * The getter rebuilds the map and header on every read, so a list of 3 partners always gives a
     * fresh "3 Shops" section.
     */
    val itemList: MutableList<BaseListItem> get() {
        val recyclerViewItems: LinkedHashMap<OnlineShopsSection, List<BaseListItem>> = linkedMapOf()
        val header = OnlineShopsSection(headerName = "${partnerList.size} Shops")
        recyclerViewItems[header] = mutableListOf()

        recyclerViewItems[header]?.let {
            (it as MutableList).addAll(partnerList)
        }
        return recyclerViewItems.getBaseListItemModelList()
    }

}
