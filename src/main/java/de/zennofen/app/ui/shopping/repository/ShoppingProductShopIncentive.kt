/*
 * Incentive attached to a shop offer, given as an integer amount and a type string.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductShopIncentive(
    val amount: Int = 0,
    val incentiveType: String = ""
) {
}
