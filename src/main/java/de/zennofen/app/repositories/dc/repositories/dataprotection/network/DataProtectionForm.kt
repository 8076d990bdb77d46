package de.zennofen.app.repositories.dc.repositories.dataprotection.network

//
// GET FORM
//
data class DataProtectionForm(
    val dataProtectionFormId: String,
    val formType: String,
    val formSubtype: String,
    val formText: DataProtectionFormText
)
