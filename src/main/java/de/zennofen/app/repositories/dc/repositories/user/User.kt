/*
 * Room entity for the User table, keyed by card number; DatabaseConverters handle the Date field,
 * and the address is stored in the same row.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.databinding.BaseObservable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.io.Serializable
import java.util.Date

@Entity(tableName = "User")
@TypeConverters(DatabaseConverters::class)
class User(
    @PrimaryKey var cardNumber: String
) : BaseObservable(), Serializable {

    var birthDate: Date? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var loginStandard: Int = 0
    var userGender: UserGender = UserGender.FEMALE
    var memberTypeKey: String = "Standard"
    var mobilePhone: String? = null
    var isoCountryCode: String? = null
    var validateAddress: Boolean? = null
    /**
     * Embedded, so the address fields become columns of the User row instead of a separate table.
     */
    @Embedded
    var address: UserAddress? = null

}
