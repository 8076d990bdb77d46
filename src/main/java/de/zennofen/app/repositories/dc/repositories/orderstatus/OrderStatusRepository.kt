/*
 * Serves a card's orders from the local table, refreshes them from the remote service, and tells
 * the user about point changes. getOrderStatusList builds a LocalRemoteResourceMediator whose
 * overrides read the DAO, decide whether to call the service, fetch, and save the result. Saving
 * first compares the previous rows with the fetched ones to create messages. It then writes the
 * rows and sets a session flag that enables messages on later syncs. getLocalOrderStatusPoints
 * reads the same table synchronously.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus

import android.content.Context
import androidx.lifecycle.LiveData
import de.zennofen.app.helper.MessageHelper
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Locale

class OrderStatusRepository(
        private val context: Context,
        private val appService: AppService,
        private val appDatabase: AppDatabase
) {

    val TAG = OrderStatusRepository::class.java.name
    val orderStatusDao = appDatabase.orderStatusDao()

    fun getLocalOrderStatusPoints(cardNumber: String): Int {
        // Sums the points of PENDING rows only. For example, pending 50 and 30 plus approved 20
        // gives 80, and a null list gives 0.
        return orderStatusDao.getLocalOrderStatusList(cardNumber)?.filter { orderStatus -> orderStatus.orderState == OrderState.PENDING }?.sumBy { orderStatus -> orderStatus.points } ?: 0
    }

    fun getOrderStatusList(cardNumber: String, forceRefresh: Boolean = false): LiveData<DataResource<List<OrderStatus>>> {
        return object : LocalRemoteResourceMediator<List<OrderStatus>, NetworkOrders>(appDatabase) {
            override suspend fun loadFromDb(): LiveData<List<OrderStatus>> {
                return orderStatusDao.getOrderStatusList(cardNumber)
            }

            override fun shouldMakeApiCall(data: List<OrderStatus>?): Boolean {
                // An empty list is not null, so a card with no stored orders triggers no call
                // unless forceRefresh is set.
                return data == null || forceRefresh
            }

            override suspend fun makeApiCall(data: List<OrderStatus>?): ApiResponse<NetworkOrders> {
                val body = hashMapOf<String, Any>()
                body["cardNumber"] = cardNumber
                body["calculateCumulatedPointsPerPartner"] = false
                return appService.partnerOrderStatus(body).await()
            }

            override fun saveApiCallResult(apiResponse: ApiResponse<NetworkOrders>, oldData: List<OrderStatus>?): Boolean {
                // A missing body returns false and changes neither the table nor the session flag.
                apiResponse.body?.let {
                    val orderStatusList = it.partnerOrderStatus
                            .filter { orderStatus -> orderStatus.affiliateOrderId != null }.map { networkOrder -> networkOrder.toOrderStatus(cardNumber) }
                    // compare pending status changes and show info message on points update
                    if (SessionManager.isOrderStatusListSaved && oldData != null) {
                        // A previously PENDING row whose fetched entry is now APPROVED yields a
                        // points message naming the outlet, else the partner, else an empty
                        // string.
                        oldData.filter { oldOrderStatus -> oldOrderStatus.orderState == OrderState.PENDING }.forEach { localOrderStatus ->
                            val orderStatusUpdate = orderStatusList.find { networkOrderAfterSync -> networkOrderAfterSync.affiliateOrderId == localOrderStatus.affiliateOrderId && networkOrderAfterSync.orderState == OrderState.APPROVED }

                            orderStatusUpdate?.let {
                                MessageHelper.createPointsUpdatedMessage(context, it.points.toLong(), it.outlet ?: it.partner
                                ?: "", SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it.transactionDate))
                            }
                        }
                        // show info message if new pending orders appear in order status list
                        orderStatusList.filter { orderStatus -> orderStatus.orderState == OrderState.PENDING }
                                .forEach { networkOrderAfterSync ->
                                    if (!oldData.any { localOrderStatus -> localOrderStatus.affiliateOrderId == networkOrderAfterSync.affiliateOrderId }) {
                                        // Fires for each fetched PENDING order whose id is not
                                        // among the old rows.
                                        MessageHelper.createNewPendingPointsMessage(context, networkOrderAfterSync)
                                    }
                                }
                    }
                    // Written only after the comparisons. The flag set next lets later syncs that
                    // have old rows produce messages.
                    orderStatusDao.insert(orderStatusList)
                    SessionManager.isOrderStatusListSaved = true
                    return true
                }
                return false
            }
        }
    }
}
