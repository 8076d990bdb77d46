/*
 * Holds whether the user has coupons and a nullable list of publicPromotionIds.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingUser(
  val hasCoupons: Boolean = false,
  val publicPromotionIds: List<String>? = emptyList()
) {

}
