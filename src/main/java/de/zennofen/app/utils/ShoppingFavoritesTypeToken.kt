/*
 * Gson type token for a nullable list of shopping product favorites.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.ui.shopping.repository.ShoppingProductFavorite

internal class ShoppingFavoritesTypeToken : TypeToken<List<ShoppingProductFavorite>?>()
