/*
 * Serializable wrapper around a list of ShoppingProductFavorite entries, empty by default.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingFavoriteList (
    val favorite: List<ShoppingProductFavorite> = emptyList()
) : Serializable
