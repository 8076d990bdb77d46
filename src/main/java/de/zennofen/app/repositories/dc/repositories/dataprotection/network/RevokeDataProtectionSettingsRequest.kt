/*
 * Request body pairing a card number and form number with the settings to revoke.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

class RevokeDataProtectionSettingsRequest(

    val cardNumber: String,

    val recovations: NetworkDataProtectionSettings,

    val formNumber: String
)
