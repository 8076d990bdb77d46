/*
 * List item of type TYPE_SHOPPING_TOP_DEALS holding an id, a name and products.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingTopDealsItem : BaseListItem(TYPE_SHOPPING_TOP_DEALS) {

  var id = 0
  var name = ""

  var products: List<ShoppingProducts> = emptyList()

}
