/*
 * Gson-mapped, Serializable contact details kept by Store; every field starts as an empty string.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Contact : Serializable {

    @SerializedName("phone")
    var phone = ""

    @SerializedName("fax")
    var fax = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("web")
    var web = ""

    companion object {
        private const val serialVersionUID = 4466233475729266498L
    }
}
