package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import com.google.gson.JsonObject

/**
 * Orders a replacement card for the given reason (members/orderReplacementCard). Yields the
 * backend's answer (resultCode, resultMessage).
 */
fun RequestCardReplacementResource(cardNumber: String, reason: String, userRepository: UserRepository): LiveData<DataResource<JsonObject>> =
    object : RemoteResourceMediator<JsonObject, JsonObject>() {
        override suspend fun makeApiCall(): ApiResponse<JsonObject> = userRepository.appService.orderReplacementCard(
            hashMapOf("cardNumber" to cardNumber, "reason" to reason)
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? = apiResponse.body
    }
