/*
 * Holds one order-status entry as received from the network, with every field nullable.
 * toOrderStatus turns it into the stored OrderStatus.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus

import java.util.Date

class NetworkOrderStatus(
        val affiliateOrderId: Int? = null,
        val publicPartnerId: String? = null,
        val publicOutletId: String? = null,
        val partnerName: String? = null,
        val outletName: String? = null,
        val orderState: String? = null,
        val orderDate: Date? = null,
        val points: Int? = null
)
