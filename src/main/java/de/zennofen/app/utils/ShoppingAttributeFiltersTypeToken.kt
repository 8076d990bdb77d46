/*
 * Gson type token for a HashMap from string keys to string lists, used for shopping attribute
 * filters.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import java.util.HashMap

internal class ShoppingAttributeFiltersTypeToken : TypeToken<HashMap<String, List<String>>>()
