/*
 * Gson type token for a nullable list whose shopping product entries may themselves be null.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.ui.shopping.repository.ShoppingProduct

internal class ShoppingLastSeenTypeToken : TypeToken<List<ShoppingProduct?>?>()
