/*
 * Gson type token describing a non-null list of shopping categories.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.ui.shopping.repository.ShoppingCategories

internal class ShoppingCategoriesTypeToken : TypeToken<List<ShoppingCategories>>()
