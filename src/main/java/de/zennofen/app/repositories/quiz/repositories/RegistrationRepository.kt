/*
 * Registers a nickname for the current card by sending the card number and the nickname to the
 * quiz service. Nothing is cached locally, so the result comes straight from the network through
 * NetworkResourceMediator, and each call builds a fresh mediator.
 */
package de.zennofen.app.repositories.quiz.repositories

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.NetworkResourceMediator
import de.zennofen.app.repositories.quiz.QuizService
import de.zennofen.app.repositories.quiz.models.RegistrationResponse
import de.zennofen.app.utils.SessionManager
import java.util.HashMap

class RegistrationRepository(private val quizService: QuizService) {

    fun registerNickname(nickname: String): LiveData<DataResource<RegistrationResponse>> {
        return object : NetworkResourceMediator<RegistrationResponse, RegistrationResponse>() {
            override fun getNetworkSource(): LiveData<ApiResponse<RegistrationResponse>> {
                val params = HashMap<String, String>()
                params["cardNumber"] = SessionManager.userCardNumber
                params["nickname"] = nickname
                return quizService.registerNickname(params)
            }

            /**
             * Returns the body only for a successful response. A failed call yields null, and so
             * does a successful one that has no body, so a null result by itself does not tell the
             * two cases apart.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<RegistrationResponse>): RegistrationResponse? {
                return if (apiResponse.isSuccessful) {
                    apiResponse.body
                } else null
            }
        }
    }

}
