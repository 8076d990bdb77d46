/*
 * List item of type TYPE_ONLINE_SHOP_FILTER holding an id, name and listSize, all mutable.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingTopShopsFilterItem : BaseListItem(TYPE_ONLINE_SHOP_FILTER) {

  var id: Int = 0
  var name: String = ""
  var listSize: Int = 0

}
