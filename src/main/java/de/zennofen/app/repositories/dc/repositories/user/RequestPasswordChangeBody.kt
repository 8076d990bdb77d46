/*
 * Request body for a password change, made up of the card number, the current password and device
 * information.
 */
package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.DeviceInformationPwd

class RequestPasswordChangeBody(
        val cardNumber: String,
        val currentPassword: String,
        val deviceInfo: DeviceInformationPwd
)
