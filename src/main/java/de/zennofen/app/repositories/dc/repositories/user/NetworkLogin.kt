/*
 * Login payload of card number, password, client identifier and optional device info.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkLogin(
    val cardNumber: String,
    val password: String,
    val clientIdentifier: String,
    val deviceInfo: DeviceInfo?
)
