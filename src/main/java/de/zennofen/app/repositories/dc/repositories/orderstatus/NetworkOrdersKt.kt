/*
 * Converts a network order-status entry into the stored OrderStatus for a given card, filling
 * defaults where values are missing.
 */
@file:JvmName("NetworkOrdersKt")

package de.zennofen.app.repositories.dc.repositories.orderstatus

import de.zennofen.app.repositories.dc.repositories.points.TypeKey
import java.util.Date

fun NetworkOrderStatus.toOrderStatus(cardNumber: String): OrderStatus {
    // Throws on a null affiliateOrderId, so callers must drop those entries first, as the
    // repository does.
    return OrderStatus(affiliateOrderId!!, cardNumber).apply {
        // unknown states map to DELETED
        orderState = OrderState.values().firstOrNull { state -> state.name == this@toOrderStatus.orderState } ?: OrderState.DELETED
        points = this@toOrderStatus.points ?: 0
        typeKey = TypeKey.EARN
        transactionDate = orderDate ?: Date()
        partner = partnerName
        outlet = outletName
        bookingText = "Vorgemerkte Punkte"
    }
}
