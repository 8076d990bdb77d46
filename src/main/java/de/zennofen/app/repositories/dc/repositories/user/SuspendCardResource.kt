package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator

/**
 * Suspends the card for the given reason (members/suspendCard). Yields true once the backend
 * accepted it.
 */
fun SuspendCardResource(cardNumber: String, reason: String, userRepository: UserRepository): LiveData<DataResource<Boolean>> =
    object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall(): ApiResponse<Void> = userRepository.appService.suspendCard(
            hashMapOf("cardNumber" to cardNumber, "reason" to reason)
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }
