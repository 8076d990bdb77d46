package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import android.os.Build
import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.DeviceInformationPwd
import de.zennofen.app.utils.SessionManager

/**
 * Sets a new password for the card (members/setInitialPassword). Yields true once the backend
 * stored it.
 */
fun CreateNewPasswordResource(cardNumber: String, newPassword: String, userRepository: UserRepository): LiveData<DataResource<Boolean>> =
    object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall(): ApiResponse<Void> = userRepository.appService.setInitialPassword(
            CreateInitialPasswordBody(cardNumber, newPassword,
                DeviceInformationPwd(deviceId = SessionManager.channelId, deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"))
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }
