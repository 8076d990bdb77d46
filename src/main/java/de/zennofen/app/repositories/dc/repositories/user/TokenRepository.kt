/*
 * Builds login and token-refresh requests from device build details and session state, then sends
 * them through the token service and suspends until the reply arrives. loginUserCall takes
 * credentials from its caller. tokenAuthenticationCall reads the card number and refresh token
 * from SessionManager, so a session must already hold them. Both calls send the same client
 * identifier.
 */
package de.zennofen.app.repositories.dc.repositories.user

import android.content.Context
import android.os.Build

import de.zennofen.app.repositories.dc.TokenService
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.PushNotificationSettingsManager

import retrofit2.await

class TokenRepository(
    val context: Context,
    private val tokenService: TokenService
) {

    suspend fun loginUserCall(
        cardNumber: String,
        password: String
    ): NetworkLoginResponse {
        val userAgent = "DCApp ${Build.MANUFACTURER} ${Build.MODEL}"
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        val pushEnabled: Boolean =
            PushNotificationSettingsManager.areNotificationsEnabled(context)
        val playServicesInformation: String = Utils.getDeviceInformationPlayServices()

        val deviceInfo = when {
            // Device details are attached only when a channel id is set. An empty id or the
            // literal text "null" leaves deviceInfo null, and the login is then sent without
            // device details.
            SessionManager.channelId.isNotEmpty() && SessionManager.channelId != "null" -> {
                DeviceInfo(
                    playServicesInformation,
                    SessionManager.channelId,
                    deviceName,
                    pushEnabled
                )
            }
            else -> null
        }

        // Retrofit's await suspends until the call finishes and throws on a failed or non-success
        // call, so the error reaches the caller.
        return tokenService.loginCall(
            NetworkLogin(
                cardNumber = cardNumber,
                password = password,
                clientIdentifier = userAgent,
                deviceInfo = deviceInfo
            )
        ).await()
    }

    suspend fun tokenAuthenticationCall(): NetworkLoginResponse {
        val userAgent = "DCApp ${Build.MANUFACTURER} ${Build.MODEL}"
        return tokenService.tokenAuthenticationCall(
            NetworkAuthToken(
                cardNumber = SessionManager.userCardNumber,
                refreshToken = SessionManager.refreshToken,
                clientIdentifier = userAgent
            )
        ).await()
    }

}
