/*
 * Builds the price-alarm list as one ShoppingLastSeen entry. It wraps a ShoppingLastSeenItem with
 * id 0, an empty name and at most the first two partners for the session's card number.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.models.ShoppingLastSeen
import de.zennofen.app.ui.shopping.repository.ShoppingLastSeenItem
import de.zennofen.app.utils.SessionManager

class ShoppingPriceAlarmFragmentViewModel : BaseViewModel() {
    fun getItemList(): List<BaseListItem> {
        val items: MutableList<BaseListItem> = arrayListOf()
        var partnerList = AppRepositories.partnerRepository.getLocalStorePartnerList(SessionManager.getCardNumber()).take(2)
        val shoppingLastSeenItem = ShoppingLastSeenItem()
        shoppingLastSeenItem.id = 0
        shoppingLastSeenItem.name = ""
        shoppingLastSeenItem.partnerList = partnerList
        items.add(ShoppingLastSeen(shoppingLastSeenItem, true))
        return items
    }
}
