/*
 * Serializable favorite product keyed by gtin. bestOfferInCent stores the price in cents, so 1999
 * means 19.99, and imageUrl may be null.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingFavoriteProduct(
    val gtin: String,
    val name: String,
    val categoryId: String,
    val imageUrl: String? = "",
    val numberOfShops: Int = 0,
    val bestOfferInCent: Int = 0,
    val isBonusShopProduct: Boolean = false,
    val isAvailable: Boolean = false
) : Serializable
