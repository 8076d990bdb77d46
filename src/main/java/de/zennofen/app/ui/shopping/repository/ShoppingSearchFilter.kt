/*
 * Mutable set of search parameters; defaults are empty strings, zero offset and prices, limit 30.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingSearchFilter {
  var categoryIds: List<String> = emptyList()
  var partnerId = ""
  var posId = ""
  var term = ""
  var offset = 0
  var limit = 30
  var withCoupons: Boolean = false
  var maxPrice: Int = 0
  var minPrice: Int = 0
  var sort = ""
  var attributeFilter = ""
}
