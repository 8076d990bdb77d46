/*
 * Gson type token describing a non-null list of partner categories for deserialization.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.repositories.dc.repositories.partner.PartnerCategory

internal class OnlinePartnerCategoryTypeToken : TypeToken<List<PartnerCategory>>()
