/*
 * Checks what updateDeviceInformationIfNecessary enqueues for a logged-in member who has a granted
 * SOC document accepted in the app. The queued work input must carry the card number and must not
 * contain the member's password. The inputs are read from WorkManager's own database, so the test
 * looks at what was enqueued, not at what the worker does.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

import androidx.work.Data
import androidx.work.impl.WorkManagerImpl
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.logIn
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo.DeviceInformationWorker
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The device information update after the member's accepted terms, queued for WorkManager's worker. */
@RunWith(AppTestRunner::class)
class DataProtectionDocumentRepositoryTest : BootedAppTest() {

    /** The inputs of the device information work that WorkManager keeps in its database. */
    private fun queuedInputs(): List<Data> =
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).workDatabase.openHelper.readableDatabase
            .query("SELECT input FROM WorkSpec WHERE worker_class_name = ?", arrayOf(DeviceInformationWorker::class.java.name))
            .use { cursor -> generateSequence { if (cursor.moveToNext()) Data.fromByteArray(cursor.getBlob(0)) else null }.toList() }

    @Test
    fun deviceInformationUpdate_isQueuedWithoutTheMembersPassword() {
        // The member logs in first, so a stored password exists that could end up in the work
        // input.
        JobTestSupport.logIn()
        val repository = AppRepositories.dataProtectionDocumentRepository
        // One granted SOC document accepted in the app is stored for the card. This is the
        // accepted terms the device information update follows.
        repository.dataProtectionDocumentDao.insert(listOf(DataProtectionDocument("SOC-2018-001-APP", CARD, DataProtectionType.SOC,
            Date(), Date(), DataProtectionApprovalChannel.APP, null, DataProtectionApprovalStatus.GRA, true, true)))

        repository.updateDeviceInformationIfNecessary(CARD)

        // The enqueue may happen off the test thread, so the queue is polled until a work input
        // carries this card under KEY_CARDNUMBER.
        waitUntil("the device information work") { queuedInputs().any { it.getString("KEY_CARDNUMBER") == CARD } }
        // The password that logIn stores for this member must not be any value of any queued
        // input, whatever key it might sit under.
        assertFalse(queuedInputs().any { "geheim123" in it.keyValueMap.values })
    }
}
