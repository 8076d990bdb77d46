/*
 * Gson type token that keeps the generic list type of DCP content pages, which erasure would
 * otherwise lose during deserialization.
 */
package de.zennofen.app.utils

import com.google.gson.reflect.TypeToken
import de.zennofen.app.repositories.dc.repositories.dcp_home.StartPageRepository
import java.util.ArrayList

internal class DCPContentPagesDataTypeToken : TypeToken<ArrayList<StartPageRepository.DCPContentPages>?>()
