/*
 * Sends credentials, refresh token, client identifier and optional device info.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkLogout(
    val cardNumber: String,
    val password: String,
    val refreshToken: String,
    val clientIdentifier: String,
    val deviceInfo: DeviceInfo?
)
