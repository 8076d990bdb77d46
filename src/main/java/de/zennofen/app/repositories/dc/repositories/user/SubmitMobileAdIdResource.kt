package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Submits the card's mobile advertisement ID; the result is the server's generic answer.
 */
fun SubmitMobileAdIdResource(advertisementId: String, userRepository: UserRepository): LiveData<DataResource<RemoteGenericResponse>> =
    object : RemoteResourceMediator<RemoteGenericResponse, RemoteGenericResponse>() {
        override suspend fun makeApiCall(): ApiResponse<RemoteGenericResponse> {
            val requestBody = RemoteMobileAdIdSubmissionRequest(SessionManager.cardNumber, advertisementId)
            return userRepository.appService.submitAdvertisementId(requestBody).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<RemoteGenericResponse>): RemoteGenericResponse? {
            return apiResponse.body
        }
    }
