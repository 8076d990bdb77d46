/*
 * Request body pairing a card number with its first password; the device information may be null.
 */
package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.DeviceInformationPwd

class CreateInitialPasswordBody(
        val cardNumber: String,
        val password: String,
        val deviceInfo: DeviceInformationPwd?
)
