/*
 * Runs as a WorkManager job that reads the card number, device id and push setting from its input
 * data and takes the password from SessionManager rather than from input. It builds a DeviceInfo
 * with the client identifier "DCApp" and hands it to the data protection document repository. It
 * reports success whenever the send call returns.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo

import android.content.Context
import android.os.Build
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager

class DeviceInformationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val KEY_CARDNUMBER = "KEY_CARDNUMBER"
        const val KEY_PASSWORD = "KEY_PASSWORD"
        const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        const val KEY_PUSHES_ENABLED = "KEY_PUSHES_ENABLED"
    }

    override fun doWork(): ListenableWorker.Result {
        // Absent inputs become empty strings and pushes default to false, so the worker still
        // sends rather than failing.
        val cardNumber = inputData.getString(KEY_CARDNUMBER) ?: ""
        val password = SessionManager.password ?: ""
        val deviceId = inputData.getString(KEY_DEVICE_ID) ?: ""
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        val pushNotificationsEnabled = inputData.getBoolean(KEY_PUSHES_ENABLED, false)


        val deviceInformation = DeviceInformation(
            deviceId = deviceId,
            deviceName = deviceName,
            pushNotificationsEnabled = pushNotificationsEnabled
        )

        val deviceInfo = DeviceInfo(cardNumber, password, "DCApp", deviceInformation)

        AppRepositories.dataProtectionDocumentRepository.sendDeviceInformation(deviceInfo)

        return Result.success()
    }
}
