/*
 * List row of type TYPE_SHOPPING_BOOKMARKS that groups partners under an id and a name;
 * partnerList defaults to an empty read-only list.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner

class ShoppingBookmarkItem : BaseListItem(BaseListItem.TYPE_SHOPPING_BOOKMARKS) {
    var id: Int = 0
    var name: String = ""
    var partnerList: List<Partner> = emptyList()
}
