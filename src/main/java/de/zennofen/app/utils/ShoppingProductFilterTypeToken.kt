/*
 * Gson type token for a single nullable ShoppingProductFilter object, not a list.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.ui.shopping.repository.ShoppingProductFilter

internal class ShoppingProductFilterTypeToken : TypeToken<ShoppingProductFilter?>()
