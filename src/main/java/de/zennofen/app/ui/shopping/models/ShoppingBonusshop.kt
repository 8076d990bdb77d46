/*
 * List item pairing one bonus shop item with its list of links, tagged TYPE_SHOPPING_BONUSSHOP.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingBonusshopItem
import de.zennofen.app.ui.shopping.repository.ShoppingBonusshopLink

class ShoppingBonusshop(
    val bonusshopItem: ShoppingBonusshopItem,
    val bonusshopList: List<ShoppingBonusshopLink>
) : BaseListItem(TYPE_SHOPPING_BONUSSHOP)
