/*
 * Serializable favorite state for one user; isFavouriteSince must be given, while priceAlert may
 * be null.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingFavoriteUser(
    val hasCoupons: Boolean = false,
    val isFavourite: Boolean = false,
    val isFavouriteSince: String,
    val priceAlert: ShoppingPriceAlert?
) : Serializable
