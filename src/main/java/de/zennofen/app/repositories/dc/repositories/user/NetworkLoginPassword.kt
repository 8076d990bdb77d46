/*
 * Login payload keyed by email instead of card number; device info may be null.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkLoginPassword(
    val email: String,
    val password: String,
    val clientIdentifier: String,
    val deviceInfo: DeviceInfo?
)
