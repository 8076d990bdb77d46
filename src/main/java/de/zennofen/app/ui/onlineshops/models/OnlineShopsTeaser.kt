package de.zennofen.app.ui.onlineshops.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner

/**
 * The advertisement teaser pager on top of the online-shop list.
 */
class OnlineShopsTeaser(
    val advertisementList: List<Banner>?
) : BaseListItem(BaseListItem.TYPE_ONLINE_SHOPS_TEASER) {

    fun isSameAs(other: OnlineShopsTeaser): Boolean = advertisementList == other.advertisementList
}
