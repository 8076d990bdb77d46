package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.lotteries.network.LotteryRepository

/**
 * Loads the password rules (commonsettings/password-rules on the lottery client).
 */
fun PasswordRulesResource(): LiveData<DataResource<PasswordRules>> =
    object : RemoteResourceMediator<PasswordRules, PasswordRules>() {
        override suspend fun makeApiCall(): ApiResponse<PasswordRules> = LotteryRepository.lotteryService.getPasswordRulesAsync().await()

        override fun handleApiCallResult(apiResponse: ApiResponse<PasswordRules>): PasswordRules? = apiResponse.body
    }
