/*
 * One shop's offer for a product: the partner, the price and delivery fee as whole-cent integers,
 * deal and bonus flags, and delivery details.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductShop(
    val partner: ShoppingPartner,
    val priceInCent: Int = 0,
    val isBestDeal: Boolean = false,
    val affiliateUrl: String = "",
    val deliveryTime: String = "",
    val deliveryFeeInCent: Int = 0,
    val isBonusShop: Boolean = false,
    val retailer: String = "",
    val shippingBy: String = ""
) {
}
