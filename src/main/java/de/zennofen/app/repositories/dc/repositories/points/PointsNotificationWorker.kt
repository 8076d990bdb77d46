package de.zennofen.app.repositories.dc.repositories.points

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.zennofen.app.helper.MessageHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.first

/**
 * The background check of the points notifications (PointsRepository.startPointsNotificationWorker):
 * loads the member's points from the server and hands a changed balance and expiring points to
 * MessageHelper, which writes the inbox messages. A failed load is tried again later.
 */
class PointsNotificationWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        val TAG: String = PointsNotificationWorker::class.java.name
    }

    override suspend fun doWork(): Result {
        val cardNumber = SessionManager.cardNumber
        val pointsRepository = AppRepositories.pointsRepository
        val oldBalance = pointsRepository.getLocalPoints(cardNumber)
        val resource = pointsRepository.getPointsData(cardNumber, true).asFlow()
            .first { it.status == DataResource.Status.SUCCESS || it.status == DataResource.Status.ERROR }
        val pointsData = resource.data
        if (resource.status == DataResource.Status.ERROR || pointsData == null) {
            return Result.retry()
        }
        MessageHelper.checkPointsUpdated(applicationContext, pointsData.balance, oldBalance)
        MessageHelper.checkExpiringPoints(applicationContext, pointsData.dateOfNextExpiry, pointsData.expiringPoints)
        return Result.success()
    }
}
