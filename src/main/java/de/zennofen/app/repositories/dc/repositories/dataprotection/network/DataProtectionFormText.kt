package de.zennofen.app.repositories.dc.repositories.dataprotection.network

//
// GET FORM
//
data class DataProtectionFormText(
    val textId: String,
    val htmlUrl: String,
    val pdfUrl: String,
    val jsonUrl: String
)
