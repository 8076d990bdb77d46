/*
 * Raw booking from the network layer with every field nullable and defaulting to null;
 * toPointsData fills fallbacks when turning it into a PointsBooking.
 */
package de.zennofen.app.repositories.dc.repositories.points

import java.util.Date

class NetworkPointsBooking (
    val bookingType: String? = null,
    val bookingSubType: String? = null,
    val amount: Int? = null,
    val typeKey: String? = null,
    val dueDate: Date? = null,
    val bookingDate: Date? = null,
    val transactionDate: Date? = null,
    val partner: String? = null,
    val publicOutletId: String? = null,
    val publicOutletGroupId: String? = null,
    val publicPartnerId: String? = null,
    val outlet: String? = null,
    val transactionId: String? = null,
    val bookingText: String? = null,
    val bookingId: Long? = null,
    val prebookedFlag: Boolean? = null
)
