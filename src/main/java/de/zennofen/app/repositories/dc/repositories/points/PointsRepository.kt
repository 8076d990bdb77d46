/*
 * Gives callers a card's points, either directly from the local table or as LiveData that may
 * first refresh from the server. The synchronous getters each run a blocking DAO read and answer
 * 0, false or an empty list when the card has no row. getPointsData wires a
 * LocalRemoteResourceMediator to the DAO's LiveData and to the points endpoint; a saved API result
 * lands in the table, which then pushes the new row through that same LiveData. Another pair of
 * methods starts and stops a daily background check under one unique work name.
 */
package de.zennofen.app.repositories.dc.repositories.points

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class PointsRepository(
    private val context: Context,
    private val appService: AppService,
    private val appDatabase: AppDatabase
) {
    val pointsDataDao = appDatabase.pointsDataDao()
    /**
     * Formats both ends of the request date window as yyyy-MM-dd in the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun getLocalBurn(cardNumber: String): List<PointsBooking> {
        // Keeps only BURN bookings of type PRA, in stored order, which saveApiCallResult reversed
        // from the server's order.
        return pointsDataDao.getLocalPointsData(cardNumber)?.bookings?.filter {
            it.typeKey == TypeKey.BURN && it.bookingType == BookingType.PRA
        } ?: emptyList()
    }

    fun getLocalExpiringPoints(cardNumber: String): Int {
        val pointsData = pointsDataDao.getLocalPointsData(cardNumber)
        return pointsData?.expiringPoints ?: 0
    }

    /**
     * With bonusOnly false any BURN booking counts; with it true only BURN bookings of type PRA,
     * the same test getLocalBurn uses.
     */
    fun getLocalHasBurn(cardNumber: String, bonusOnly: Boolean = false): Boolean {
        return pointsDataDao.getLocalPointsData(cardNumber)?.bookings?.any {
            if (bonusOnly) {
                it.typeKey == TypeKey.BURN && it.bookingType == BookingType.PRA
            } else {
                it.typeKey == TypeKey.BURN
            }
        } ?: false
    }

    fun getLocalPendingPoints(cardNumber: String): Int {
        val pointsData = pointsDataDao.getLocalPointsData(cardNumber)
        return pointsData?.sumPreBooked ?: 0
    }

    fun getLocalPoints(cardNumber: String): Int {
        val pointsData = pointsDataDao.getLocalPointsData(cardNumber)
        return pointsData?.balance ?: 0
    }

    fun getLocalPointsData(cardNumber: String): PointsData? {
        return pointsDataDao.getLocalPointsData(cardNumber)
    }

    fun getPointsData(cardNumber: String, forceRefresh: Boolean = false): LiveData<DataResource<PointsData>> {
        // Each call builds a new mediator, so two calls for the same card each decide on, and may
        // make, their own API call.
        return object : LocalRemoteResourceMediator<PointsData, NetworkPointsData>(appDatabase) {
            override suspend fun loadFromDb(): LiveData<PointsData?> {
                return pointsDataDao.getPointsData(cardNumber)
            }

            override suspend fun makeApiCall(localData: PointsData?): ApiResponse<NetworkPointsData> {
                val map = HashMap<String, String>()
                map["cardNumber"] = cardNumber
                // The window runs from 18 months back to today; Calendar clamps the day, so
                // starting from a 31st can land on the last day of a shorter month.
                val date = dateFormat.format(Calendar.getInstance(Locale.getDefault()).apply { add(Calendar.MONTH, -18) }.time)
                map["from"] = date
                map["to"] = dateFormat.format(Calendar.getInstance(Locale.getDefault()).time)
                return appService.points(map).await()
            }

            /**
             * Returns false without writing when the body is missing or toPointsData gives null;
             * otherwise stores the row and returns true.
             */
            override fun saveApiCallResult(apiResponse: ApiResponse<NetworkPointsData>, localData: PointsData?): Boolean {
                val receivedNetworkPointsData = apiResponse.body
                if (receivedNetworkPointsData != null) {
                    val pointsData = receivedNetworkPointsData.toPointsData(cardNumber)
                    if (pointsData != null) {
                        // Drops bookings with zero or negative points, then reverses: server order
                        // A, B, C with B at 0 points is stored as C, A.
                        pointsData.bookings = pointsData.bookings.filter { it.points > 0 }.reversed()
                        pointsDataDao.insert(pointsData)
                        // Fires on every successful save that has expiring points, not only the
                        // first time.
                        if (pointsData.expiringPoints > 0) {
                            AppsFlyerTracker.trackEvent(context, "dc_points_expiring")
                        }
                        return true
                    }
                }
                return false
            }

            override fun shouldMakeApiCall(localData: PointsData?): Boolean {
                // Cached data is shown without a network call unless there is none or the caller
                // forced a refresh.
                return localData == null || forceRefresh
            }

        }
    }

    /**
     * Whether the member switched the points notifications on
     */
    fun pointsNotificationsEnabled(): Boolean = SessionManager.pointsNotificationsEnabled

    /**
     * Checks the points once a day while online (PointsNotificationWorker); a running check stays
     */
    fun startPointsNotificationWorker() {
        val workRequest = PeriodicWorkRequestBuilder<PointsNotificationWorker>(1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(PointsNotificationWorker.TAG, ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }

    /**
     * Uses the same unique name as the start call, so after cancelling, a later start schedules
     * new work instead of KEEP retaining the old.
     */
    fun stopPointsNotificationWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(PointsNotificationWorker.TAG)
    }
}
