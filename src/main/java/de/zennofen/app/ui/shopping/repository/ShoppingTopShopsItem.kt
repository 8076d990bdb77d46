/*
 * List item of type TYPE_SHOPPING_TOP_SHOPS holding id, name, a partner list and a showAll label
 * defaulting to "Mehr".
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner

class ShoppingTopShopsItem : BaseListItem(TYPE_SHOPPING_TOP_SHOPS) {
  var id: Int = 0
  var name: String = ""
  var showAll: String = "Mehr"
  var partnerList: List<Partner> = emptyList()

}
