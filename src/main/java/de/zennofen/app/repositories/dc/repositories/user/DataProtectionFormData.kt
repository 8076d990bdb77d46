/*
 * Links one data protection form id to the consent given for it.
 */
package de.zennofen.app.repositories.dc.repositories.user

class DataProtectionFormData(
        val dataProtectionFormId: String,
        val consent: DataProtectionConsent
)
