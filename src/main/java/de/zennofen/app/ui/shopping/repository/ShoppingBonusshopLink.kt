/*
 * List row that shares TYPE_SHOPPING_BONUSSHOP with ShoppingBonusshopItem and holds a name, an
 * image URL and a deep link, all empty by default.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingBonusshopLink : BaseListItem(BaseListItem.TYPE_SHOPPING_BONUSSHOP) {

    var name: String = ""
    var imageUrl: String = ""
    var deepLink: String = ""
}
