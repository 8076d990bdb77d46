/*
 * Bundles the card number, password and client identifier with the device details sent alongside
 * them.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo

class DeviceInfo(
    val cardNumber: String,
    val password: String,
    val clientIdentifier: String,
    val deviceInfo: DeviceInformation
)
