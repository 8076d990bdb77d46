/*
 * Common booking contract implemented by PointsBooking; type, date and points are required, the
 * rest nullable.
 */
package de.zennofen.app.repositories.dc.repositories.points

import java.util.Date

interface Booking {
    var typeKey: TypeKey
    var transactionDate: Date
    var points: Int
    var partner: String?
    var outlet: String?
    var transactionId: String?
    var bookingText: String?
    var bookingId: Long?
}
