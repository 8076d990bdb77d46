/*
 * Holds a street address as observable, serializable fields and prints it as two text lines.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.databinding.BaseObservable

import java.io.Serializable

class UserAddress : BaseObservable(), Serializable {

    var street: String? = null
    var streetNumber: String? = null
    var zip: String? = null
    var city: String? = null

    override fun toString(): String {
        // A null part prints as "null": street "Main" with no number gives "Main null,".
        val streetString = String.format("%s %s,", street, streetNumber)
        val cityString = String.format("%s %s", zip, city)
        return "$streetString\n$cityString"
    }

}
