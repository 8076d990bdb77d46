/*
 * Wraps exactly one non-null NetworkDataProtectionSettings as the response's only field.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

data class GetDataProtectionSettingsResponse(
    val dataProtectionSettings: NetworkDataProtectionSettings
)
