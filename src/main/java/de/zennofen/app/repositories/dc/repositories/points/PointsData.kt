/*
 * Room entity holding one card's points summary and bookings, keyed by card number, observable for
 * data binding and serializable.
 */
package de.zennofen.app.repositories.dc.repositories.points

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.io.Serializable
import java.util.Date

@Entity(tableName = "PointsData")
@TypeConverters(DatabaseConverters::class)
class PointsData (
    @PrimaryKey
    val cardNumber: String
): BaseObservable(), Serializable {
    var balance: Int = 0
    var expiringPoints: Int = 0
    /**
     * Null when no expiry date is known, while the counters default to 0.
     */
    var dateOfNextExpiry: Date? = null
    var sumPreBooked: Int = 0
    var bookings: List<PointsBooking> = listOf()
}
