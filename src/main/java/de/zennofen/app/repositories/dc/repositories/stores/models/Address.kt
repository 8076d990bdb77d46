/*
 * Holds a store's postal address and coordinates as mapped from JSON by Gson. It is Serializable
 * because Store, which is itself Serializable, keeps one as a field.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Address : Serializable {

    /**
     * Latitude and longitude start at 0.0, so a missing value puts position at 0,0.
     */
    @SerializedName("latitude")
    var latitude: Double = 0.toDouble()

    @SerializedName("longitude")
    var longitude: Double = 0.toDouble()

    @SerializedName("address1")
    var address1: String? = ""

    @SerializedName("address2")
    var address2: String? = ""

    @SerializedName("address3")
    var address3: String? = ""

    @SerializedName("street")
    var street: String? = ""

    /**
     * Filled from the JSON key streetNo, not houseNo.
     */
    @SerializedName("streetNo")
    var houseNo: String? = ""

    @SerializedName("postbox")
    var postbox: String? = ""

    @SerializedName("city")
    var city: String? = ""

    @SerializedName("zip")
    var zip: String? = ""

    /**
     * Filled from the key countryKey.
     */
    @SerializedName("countryKey")
    var country: String? = ""

    /**
     * Creates a new LatLng on each read from the current latitude and longitude.
     */
    val position: LatLng
        get() = LatLng(latitude, longitude)

    companion object {
        private const val serialVersionUID = 2244860584071863228L
    }
}
