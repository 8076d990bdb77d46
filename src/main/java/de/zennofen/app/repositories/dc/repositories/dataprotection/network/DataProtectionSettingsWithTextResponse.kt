/*
 * Wraps exactly one non-null DataProtectionSettingsWithText as the response's only field.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

data class DataProtectionSettingsWithTextResponse(
    val dataProtectionSettingsWithText: DataProtectionSettingsWithText
)
