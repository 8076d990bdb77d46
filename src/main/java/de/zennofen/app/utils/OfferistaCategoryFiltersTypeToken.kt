/*
 * Gson type token for a nullable list of nullable strings holding Offerista category filters.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken

internal class OfferistaCategoryFiltersTypeToken : TypeToken<List<String?>?>()
