/*
 * Groups the basic, newsletter and app data protection forms used for registration.
 */
package de.zennofen.app.repositories.dc.repositories.user

class RegistrationDataProtectionFormData(
        val basicDataProtectionForm: DataProtectionFormData,
        val newsletterDataProtectionForm: DataProtectionFormData,
        val appDataProtectionForm: DataProtectionFormData)
