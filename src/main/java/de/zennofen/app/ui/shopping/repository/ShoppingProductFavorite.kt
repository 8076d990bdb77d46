/*
 * Serializable pair of a favorite product and its user record.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingProductFavorite (
       val product: ShoppingFavoriteProduct,
       val user : ShoppingFavoriteUser
) : Serializable
