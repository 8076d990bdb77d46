/*
 * Request body carrying the card number for fetching data protection settings with text.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

data class GetDataProtectionSettingsWithTextRequest(
    val cardNumber: String
)
