package de.zennofen.app.repositories.dc.repositories.dataprotection.network

//
// SUBMIT FORM
//
class DataProtectionFormSubmission(
    val dataProtectionFormId: String,
    val dataProtectionOptIn: String
)
