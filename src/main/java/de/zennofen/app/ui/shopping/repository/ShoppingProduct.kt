/*
 * Product summary keyed by GTIN; the best offer is in cents and the shop count defaults to zero.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProduct(
        val gtin: String,
        val name: String,
        val categoryId : String? = "",
        val imageUrl: String,
        val numberOfShops: Int = 0,
        val bestOfferInCent: Int = 0,
        val isBonusShopProduct : Boolean = false
)
