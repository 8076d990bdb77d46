/*
 * Converts the nullable network points response into a PointsData entity for one card. Missing
 * numbers become 0, missing booking dates become the current time, and a missing booking list
 * becomes empty.
 */
package de.zennofen.app.repositories.dc.repositories.points

import java.util.Date

class NetworkPointsData(
    val balance: Int? = null,
    val bookings: List<NetworkPointsBooking>? = null,
    val expiringPoints: Int? = null,
    val sumPreBooked: Int? = null,
    val dateOfNextExpiry: Date? = null
)

fun NetworkPointsData.toPointsData(cardNumber: String): PointsData {
    /**
     * The card number comes from the caller because the network data does not carry one.
     */
    val data = PointsData(cardNumber = cardNumber)
    data.balance = balance ?: 0
    data.bookings = this.bookings?.map { booking ->
        val pointsBooking = PointsBooking()

        // Unknown enum names fall back to a default value
        pointsBooking.bookingType =
            BookingType.values().firstOrNull { it.name == booking.bookingType } ?: BookingType.UNKNOWN
        pointsBooking.points = booking.amount ?: 0
        pointsBooking.typeKey =
            TypeKey.values().firstOrNull { it.name == booking.typeKey } ?: TypeKey.EARN
        // Missing dates take the conversion time, so converting the same response twice can give
        // different dates.
        pointsBooking.transactionDate = booking.transactionDate ?: Date()
        pointsBooking.partner = booking.partner
        pointsBooking.publicOutletId = booking.publicOutletId
        pointsBooking.publicOutletGroupId = booking.publicOutletGroupId
        pointsBooking.publicPartnerId = booking.publicPartnerId
        pointsBooking.outlet = booking.outlet
        pointsBooking.bookingDate = booking.bookingDate ?: Date()
        // A null or empty transactionId is replaced by the booking id as text: bookingId 4711 with
        // transactionId "" gives "4711", and with no bookingId the result is null.
        pointsBooking.transactionId =
            if (booking.transactionId.isNullOrEmpty()) {
                booking.bookingId?.toString()
            } else {
                booking.transactionId
            }
        pointsBooking.bookingText = booking.bookingText
        pointsBooking.bookingId = booking.bookingId
        pointsBooking.prebookedFlag = booking.prebookedFlag

        pointsBooking
    } ?: emptyList()
    data.expiringPoints = expiringPoints ?: 0
    /**
     * Left nullable, unlike the counters, so an absent expiry stays absent.
     */
    data.dateOfNextExpiry = dateOfNextExpiry
    data.sumPreBooked = sumPreBooked ?: 0

    return data
}
