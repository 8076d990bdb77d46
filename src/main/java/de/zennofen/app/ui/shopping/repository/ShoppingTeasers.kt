/*
 * Read-only holder of a category, partner, nullable products list (default empty) and productCount
 * (default 0).
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable
import java.util.Observable

class ShoppingTeasers(
  val category: ShoppingCategories,
  val partner: ShoppingPartner,
  val products: List<ShoppingProducts>? = emptyList(),
  val productCount: Int = 0
) : Observable(), Serializable {

}
