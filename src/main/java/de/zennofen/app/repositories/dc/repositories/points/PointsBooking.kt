/*
 * Stored booking built by toPointsData, extending Booking with outlet ids, booking date, booking
 * type and prebooked flag; its defaults match the converter's fallbacks.
 */
package de.zennofen.app.repositories.dc.repositories.points

import java.util.Date

class PointsBooking: Booking {
    var publicOutletId: String? = null
    var publicOutletGroupId: String? = null
    var publicPartnerId: String? = null
    var bookingDate: Date = Date()
    var bookingType: BookingType = BookingType.UNKNOWN
    override var typeKey: TypeKey = TypeKey.EARN
    override var transactionDate: Date = Date()
    override var points: Int = 0
    override var partner: String? = null
    override var outlet: String? = null
    /**
     * Defaults to an empty string, but toPointsData always overwrites it and may set null.
     */
    override var transactionId: String? = ""
    override var bookingText: String? = null
    override var bookingId: Long? = null
    var prebookedFlag: Boolean? = null
}
