/*
 * Wraps the list of order-status entries returned by the partner order status call.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus

class NetworkOrders(
        val partnerOrderStatus: List<NetworkOrderStatus>
)
