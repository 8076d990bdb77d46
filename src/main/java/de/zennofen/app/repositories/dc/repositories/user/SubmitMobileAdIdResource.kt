package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Submits the card's mobile advertisement ID; the result is the server's generic answer.
 */
class SubmitMobileAdIdResource(
    private val advertisementId: String,
    private val userRepository: UserRepository
) : RemoteResourceMediator<RemoteGenericResponse, RemoteGenericResponse>() {

    override suspend fun makeApiCall(): ApiResponse<RemoteGenericResponse> {
        val requestBody = RemoteMobileAdIdSubmissionRequest(SessionManager.cardNumber, advertisementId)
        return userRepository.appService.submitAdvertisementId(requestBody).await()
    }

    override fun handleApiCallResult(apiResponse: ApiResponse<RemoteGenericResponse>): RemoteGenericResponse? {
        return apiResponse.body
    }
}
