/*
 * Price range in cents whose two bounds both default to zero.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingPriceFilter (
        val minPriceInCent : Int = 0,
        val maxPriceInCent : Int = 0
) {

}
