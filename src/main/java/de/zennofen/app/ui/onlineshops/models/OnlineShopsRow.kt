package de.zennofen.app.ui.onlineshops.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner

/**
 * One row of up to three online shops. The given list is copied, so the caller may reuse it.
 */
class OnlineShopsRow(
    onlineShops: List<BaseListItem>
) : BaseListItem(BaseListItem.TYPE_ONLINE_SHOP_ROW) {

    val onlineShopList: List<Partner> = onlineShops.filterIsInstance<Partner>()

    /** The first letter of the row's first shop (the section it stands in). */
    val sectionTitle: String
        get() = onlineShopList.firstOrNull()?.partnerName?.take(1).orEmpty()

    fun isSameAs(other: OnlineShopsRow): Boolean =
        onlineShopList.map { it.partnerName } == other.onlineShopList.map { it.partnerName }
}
