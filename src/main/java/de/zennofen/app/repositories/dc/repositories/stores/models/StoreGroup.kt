/*
 * Gson-mapped, Serializable group data embedded in every Store. It holds the group id, finder
 * name, full name and logo URL, each starting as an empty string.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoreGroup : Serializable {

    // ID der Gruppe
    @SerializedName("storeGroupId")
    var storeGroupId: String = ""

    // Name for StoreFinder
    @SerializedName("nameStorefinder")
    var nameStorefinder: String = ""

    @SerializedName("fullName")
    var fullName: String = ""

    // Url zum Partnerlogo
    @SerializedName("logoUrl")
    var logoUrl: String = ""
}
