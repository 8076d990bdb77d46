/*
 * Groups a shop offer with its incentive and user data; all three parts are required.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductShops(
    val shop: ShoppingProductShop,
    val incentive: ShoppingProductShopIncentive,
    val user: ShoppingUser,
) {
}
