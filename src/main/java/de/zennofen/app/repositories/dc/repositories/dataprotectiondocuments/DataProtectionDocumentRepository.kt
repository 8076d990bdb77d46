/*
 * Keeps a card's data-protection documents (SOC, NLT, PSH) in a local DAO in step with the server,
 * and reacts to consent changes. requestDataProtectionDocuments fetches the list and replaces the
 * card's cached rows. updateDataProtectionDocuments posts approval changes and, on success, writes
 * them locally and calls updateDeviceInformationIfNecessary. That method combines the cached SOC
 * and PSH documents with the current system notification setting. It may post further PSH updates,
 * queues a DeviceInformationWorker and starts or stops the points notification worker. The
 * userAccepted checks read only the cached table, so they see whatever it holds at that moment.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.ad4screen.sdk.A4S

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo.DeviceInfo
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo.DeviceInformationWorker
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager

import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Uses the context for WorkManager, A4S, tracking and notification checks, the service for network
 * calls, and the database whose DAO caches documents per card number.
 */
class DataProtectionDocumentRepository(val context: Context, val appService: AppService, val appDatabase: AppDatabase) {

    /**
     * Taken once at construction; every document read and write in this class goes through this
     * DAO.
     */
    val dataProtectionDocumentDao: DataProtectionDocumentDao =
        appDatabase.dataProtectionDocumentDao()

    /**
     * Looks up the device ID asynchronously, then queues one DeviceInformationWorker that needs a
     * connected network. If the ID lookup fails, onError does nothing, so no work is queued.
     */
    private fun updateDeviceInformation(pushesEnabled: Boolean) {
        A4S.get(context).getIDFV(object : A4S.Callback<String> {
            override fun onResult(deviceId: String?) {

                val workerInstance = WorkManager.getInstance(context)

                // The card number and device ID travel in the worker input (which the work
                // database keeps); the device ID may be null. The worker takes the password from
                // the session.
                val workRequest = OneTimeWorkRequestBuilder<DeviceInformationWorker>()
                    .setInputData(
                        workDataOf(
                            "KEY_CARDNUMBER" to SessionManager.cardNumber,
                            "KEY_DEVICE_ID" to deviceId,
                            "KEY_PUSHES_ENABLED" to pushesEnabled
                        )
                    )
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                    .build()

                // This is plain enqueue, not unique work, so several consent changes in a row
                // queue several workers.
                workerInstance.enqueue(workRequest)
            }

            override fun onError(code: Int, message: String?) {

            }
        })
    }

    /**
     * Stores the device ID only when the session has none yet, so a saved ID is never overwritten.
     * A null result is saved as an empty string, so a later call can still fill it in.
     */
    fun getDeviceId() {
        A4S.get(context).getIDFV(object : A4S.Callback<String> {
            override fun onResult(deviceId: String?) {
                if (SessionManager.getDeviceId().isEmpty()) {
                    SessionManager.setDeviceId(deviceId ?: "")
                }
            }

            override fun onError(code: Int, message: String?) {

            }
        })
    }

    /**
     * Returns only cached rows; no network call is made.
     */
    fun getLocalDataProtectionDocumentList(cardNumber: String): List<DataProtectionDocument> {
        return dataProtectionDocumentDao.getLocalDataProtectionDocuments(cardNumber)
    }

    /**
     * Both the network call and the cache write live inside the returned mediator object; nothing
     * runs here until RemoteResourceMediator invokes them.
     */
    fun requestDataProtectionDocuments(cardNumber: String): LiveData<DataResource<List<DataProtectionDocument>>> {

        return object : RemoteResourceMediator<List<DataProtectionDocument>, NetworkDataProtectionDocuments>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkDataProtectionDocuments> {

                // The card number is the only query entry sent.
                val query: MutableMap<String, String> = mutableMapOf()
                query["cardNumber"] = cardNumber

                return appService.postQueryDataProtectionDocuments(query).await()

            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkDataProtectionDocuments>): List<DataProtectionDocument>? {

                // Documents whose conversion returns null are dropped. A missing body or document
                // list yields null and leaves the cache untouched.
                val resultList = apiResponse.body?.documents?.mapNotNull { it.toDataProtectionDocument(cardNumber) }
                if (resultList != null) {

                    // Clearing before inserting replaces the card's whole cached set, so documents
                    // the server no longer returns disappear locally. An empty server list empties
                    // the cache.
                    dataProtectionDocumentDao.clearTable(cardNumber)
                    dataProtectionDocumentDao.insert(resultList)

                    return resultList
                }

                return null
            }
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the outcome is neither reported nor retried
     * here.
     */
    fun sendDeviceInformation(deviceInfo: DeviceInfo) {
        appService.deviceInformation(deviceInfo).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {

            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {

            }

        })
    }

    /**
     * The Boolean result reports whether the server accepted the posted approval states.
     */
    fun updateDataProtectionDocuments(cardNumber: String, dataProtectionDocumentList: List<DataProtectionDocument>): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, Void>() {
            override suspend fun makeApiCall(): ApiResponse<Void> {

                // Each document becomes one DataProtectionUpdate via toDataProtectionUpdate; an
                // empty input list posts an empty updates list.
                val accepts = NetworkApprovalUpdates(
                    cardNumber = cardNumber,
                    updates = dataProtectionDocumentList.map { it.toDataProtectionUpdate() }
                )

                return appService.postUpdateDataProtectionDocumentApprovals(accepts).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean {

                val wasSuccessful = apiResponse.isSuccessful()

                if (wasSuccessful) {

                    // Local rows change only after the server reports success, so a failed call
                    // leaves the cache as it was.
                    dataProtectionDocumentDao.update(dataProtectionDocumentList)

                    // Runs after the DAO update, so the follow-up reads the states just written.
                    // It can call updateDataProtectionDocuments again for PSH documents, which
                    // nests another request.
                    updateDeviceInformationIfNecessary(cardNumber)

                    // accepted SOC?
                    if (dataProtectionDocumentList.any { it.type == DataProtectionType.SOC && it.approvalStatus == DataProtectionApprovalStatus.GRA }) {

                        // Fires when any posted document is an approved SOC, including an already
                        // approved one sent again.
                        AppsFlyerTracker.trackEvent(
                            context,
                            "dc_accept"
                        )

                    }

                }

                return wasSuccessful

            }

        }
    }

    /**
     * Decides from the cached SOC document whether the consent state must be passed on to push
     * settings, device info and the points worker.
     */
    fun updateDeviceInformationIfNecessary(cardNumber: String) {
        val dataProtectionDocumentList = dataProtectionDocumentDao.getLocalDataProtectionDocuments(cardNumber)
        val approvedSOC = dataProtectionDocumentList.acceptedDataProtectionDocument(DataProtectionType.SOC)

        // Prefers the accepted SOC, otherwise the newest SOC. With no SOC at all, the method
        // returns without doing anything.
        val newestDataProtectionDocument = approvedSOC ?: dataProtectionDocumentList.newestDataProtectionDocument(DataProtectionType.SOC) ?: return

        val limit = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse("2018-04-01")

        // Stops for SOC documents approved through MDC or with versionFrom before the cutoff,
        // unless the document has the hard-coded ID. Example: an MDC-channel SOC with any other ID
        // returns here, while the same SOC with that ID goes on.
        if ((newestDataProtectionDocument.approvalChannel == DataProtectionApprovalChannel.MDC
                    || newestDataProtectionDocument.versionFrom.time < limit.time)
            && newestDataProtectionDocument.documentId != "EWE-2015-001-APP") {
            return
        }

        // Read on each call, so the outcome follows the current system setting rather than a
        // stored one.
        val systemNotificationsEnabled = PushNotificationSettingsManager.areSystemNotificationsEnabled(context)

        val approvedPushTerms = dataProtectionDocumentList.acceptedDataProtectionDocument(DataProtectionType.PSH)
        val newestPushTerms = dataProtectionDocumentList.newestDataProtectionDocument(DataProtectionType.PSH)

        // Only GRA and REV act; any other SOC status leaves push terms, device info and workers
        // unchanged.
        when (newestDataProtectionDocument.approvalStatus) {
            DataProtectionApprovalStatus.GRA -> {
                if (systemNotificationsEnabled) {

                    // only accept the newest push terms if none are accepted yet
                    if (approvedPushTerms == null && newestPushTerms != null) {
                        // The in-memory object is changed before posting; the cached row follows
                        // only through the nested call's success handling.
                        newestPushTerms.approvalStatus = DataProtectionApprovalStatus.GRA
                        updateDataProtectionDocuments(cardNumber, listOf(newestPushTerms))
                    }

                    // Queued whether or not new push terms were posted just above.
                    updateDeviceInformation(true)

                    // start check points worker if necessary
                    if (AppRepositories.pointsRepository.pointsNotificationsEnabled()) {
                        AppRepositories.pointsRepository.startPointsNotificationWorker()
                        // The session flag is set only together with starting the worker, when
                        // pointsNotificationsEnabled reports true.
                        SessionManager.setPointsNotificationsEnabled(true)
                    }

                } else {
                    // With system notifications off, an accepted PSH document is revoked and
                    // posted. With none accepted, only the device info and worker steps run.
                    approvedPushTerms?.approvalStatus = DataProtectionApprovalStatus.REV
                    if (approvedPushTerms != null) {
                        updateDataProtectionDocuments(cardNumber, listOf(approvedPushTerms))
                    }

                    updateDeviceInformation(false)

                    // stop check points worker if necessary
                    AppRepositories.pointsRepository.stopPointsNotificationWorker()

                }
            }
            // Unlike the GRA branch, this branch ignores the system notification setting.
            DataProtectionApprovalStatus.REV -> {
                // if SOC was rejected, set accepted push terms to rejected as well

                updateDeviceInformation(false)

                // stop check points worker if necessary
                AppRepositories.pointsRepository.stopPointsNotificationWorker()

                approvedPushTerms?.approvalStatus = DataProtectionApprovalStatus.REV
                if (approvedPushTerms != null) {
                    updateDataProtectionDocuments(cardNumber, listOf(approvedPushTerms))
                }

            }
            else -> {

            }
        }
    }

    /**
     * The three checks differ only in type. Each is true if any cached document of that type for
     * the card is GRA, so an older approved version still counts next to a newer unapproved one.
     */
    fun userAcceptedDataProtectionTerms(cardNumber: String): Boolean {
        return dataProtectionDocumentDao.getLocalDataProtectionDocuments(cardNumber).any { it.type == DataProtectionType.SOC && it.approvalStatus == DataProtectionApprovalStatus.GRA }
    }

    fun userAcceptedNewsletterTerms(cardNumber: String): Boolean {
        return dataProtectionDocumentDao.getLocalDataProtectionDocuments(cardNumber).any { it.type == DataProtectionType.NLT && it.approvalStatus == DataProtectionApprovalStatus.GRA }
    }

    fun userAcceptedPushTerms(cardNumber: String): Boolean {
        return dataProtectionDocumentDao.getLocalDataProtectionDocuments(cardNumber).any { it.type == DataProtectionType.PSH && it.approvalStatus == DataProtectionApprovalStatus.GRA }
    }

}
