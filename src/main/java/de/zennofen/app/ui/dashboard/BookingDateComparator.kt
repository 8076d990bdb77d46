/*
 * Orders points bookings by booking date, earliest first, using the date's natural ordering.
 */
package de.zennofen.app.ui.dashboard

import de.zennofen.app.repositories.dc.repositories.points.PointsBooking

class BookingDateComparator : Comparator<PointsBooking> {
    override fun compare(o1: PointsBooking, o2: PointsBooking): Int {
        return compareValues(o1.bookingDate, o2.bookingDate)
    }
}
