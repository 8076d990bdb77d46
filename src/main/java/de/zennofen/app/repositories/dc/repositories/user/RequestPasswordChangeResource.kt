package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import android.os.Build
import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.DeviceInformationPwd
import de.zennofen.app.utils.SessionManager

/**
 * Asks the backend to start a password change for the card, confirmed with the current password.
 * The device is named the same way the login names it. Yields true once the backend accepted it.
 */
fun RequestPasswordChangeResource(cardNumber: String, currentPassword: String, userRepository: UserRepository): LiveData<DataResource<Boolean>> =
    object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall(): ApiResponse<Void> = userRepository.appService.requestPasswordChange(
            RequestPasswordChangeBody(cardNumber, currentPassword,
                DeviceInformationPwd(deviceId = SessionManager.channelId, deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"))
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }
