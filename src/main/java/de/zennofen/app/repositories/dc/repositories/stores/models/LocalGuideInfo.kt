/*
 * Gson-mapped, Serializable record held in Store.localGuideInfo. It carries identifiers plus
 * display and filter strings, each starting empty.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LocalGuideInfo : Serializable {
    @SerializedName("posId")
    var posId = ""

    @SerializedName("placesId")
    var placesId = ""

    @SerializedName("publicPartnerId")
    var publicPartnerId = ""

    @SerializedName("displayType")
    var displayType = ""

    @SerializedName("filterKitchen")
    var filterKitchen = ""

    @SerializedName("filterType")
    var filterType = ""

    /**
     * The only flag here; it stays true unless the JSON sets it false.
     */
    @SerializedName("showImage")
    var showImage = true
}
