/*
 * Gson type token for a nullable list of nullable strings read as coupon partner filters.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken

internal class CouponPartnerFiltersTypeToken : TypeToken<List<String?>?>()
