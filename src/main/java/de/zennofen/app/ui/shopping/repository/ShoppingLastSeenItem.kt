/*
 * Mutable list row tagged with the last-seen shopping type, grouping a named set of products and
 * partners.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner

class ShoppingLastSeenItem : BaseListItem(TYPE_SHOPPING_LAST_SEEN) {
    var id: Int = 0
    var name: String = ""
    var productList:List<ShoppingProduct> = listOf()
    var partnerList: List<Partner> = listOf()
    /**
     * Both display flags start true until a caller sets them.
     */
    var showHeader: Boolean = true
    var showAll: Boolean = true
}
