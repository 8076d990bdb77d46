package de.zennofen.app.repositories.dc.repositories.dataprotection.network

import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionFormPurposeEnum

//
// GET FORM
//
data class DataProtectionForms(
    val purpose: DataProtectionFormPurposeEnum,
    val requiredOptins: NetworkDataProtectionSettings,
)
