/*
 * Gson type token for one nullable ShoppingTeasers object rather than a collection.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.ui.shopping.repository.ShoppingTeasers

internal class ShoppingProductTeasersOverviewTypeToken : TypeToken<ShoppingTeasers?>()
