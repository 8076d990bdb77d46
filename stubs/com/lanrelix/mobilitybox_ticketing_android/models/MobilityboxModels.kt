// Stand-in for the ticketing SDK's missing models: coupon (with its subscription), ticket and its validity, ticket code.
// Field names are the backend's JSON names, as the app reads them and stores them with Gson.
package com.lanrelix.mobilitybox_ticketing_android.models

import android.os.Parcelable
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

data class MobilityboxSubscription(
    val active: Boolean? = null,
    val coupon_reactivatable: Boolean? = null,
    val current_cycle_valid_from: String? = null,
)

data class MobilityboxCoupon(
    var id: String = "",
    var activated: Boolean = false,
    var createdAt: String? = null,
    var original_coupon_id: String? = null,
    var subscription: MobilityboxSubscription? = null,
) {
    /** Reloads this coupon from the backend and takes over its state. */
    fun update(onSuccess: () -> Unit, onFailure: (MobilityboxError) -> Unit) {
        Mobilitybox.api.getCoupon(id, { fresh ->
            activated = fresh.activated
            createdAt = fresh.createdAt
            original_coupon_id = fresh.original_coupon_id
            subscription = fresh.subscription
            onSuccess()
        }, onFailure)
    }

    fun reactivate(reactivationKey: String, onSuccess: (MobilityboxTicketCode) -> Unit, onFailure: (MobilityboxError) -> Unit) =
        Mobilitybox.api.reactivateCoupon(id, reactivationKey, onSuccess, onFailure)
}

data class MobilityboxTicketData(val properties: JsonObject? = null)

enum class MobilityboxTicketValidity { VALID, FUTURE, EXPIRED }

data class MobilityboxTicket(
    val id: String = "",
    val coupon_id: String = "",
    val valid_from: String? = null,
    val valid_until: String? = null,
    val coupon_reactivation_key: String? = null,
    val ticket: MobilityboxTicketData? = null,
) {
    /** Against now; the dates are ISO 8601 (e.g. 2025-01-01T00:00:00+01:00). An unreadable date throws. */
    fun validity(): MobilityboxTicketValidity {
        val now = Date()
        return when {
            now.before(parse(valid_from)) -> MobilityboxTicketValidity.FUTURE
            now.after(parse(valid_until)) -> MobilityboxTicketValidity.EXPIRED
            else -> MobilityboxTicketValidity.VALID
        }
    }

    private fun parse(date: String?): Date =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(date ?: throw IllegalStateException("Ticket date missing"))!!
}

@Parcelize
data class MobilityboxTicketCode(val ticketId: String, val couponId: String) : Parcelable {
    /** Loads the issued ticket; RETRY_LATER while the backend is still issuing it. */
    fun fetchTicket(onSuccess: (MobilityboxTicket) -> Unit, onFailure: (MobilityboxError) -> Unit) =
        Mobilitybox.api.getTicket(ticketId, onSuccess, onFailure)
}
