package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator

/**
 * Replaces the card's PIN (members/updatePin). Yields true once the backend stored the new PIN.
 */
fun ChangePinResource(cardNumber: String, oldPin: String, newPin: String, userRepository: UserRepository): LiveData<DataResource<Boolean>> =
    object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall(): ApiResponse<Void> = userRepository.appService.putPin(
            mapOf("cardNumber" to cardNumber, "oldPin" to oldPin, "pin" to newPin)
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }
