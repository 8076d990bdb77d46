package de.zennofen.app.repositories.dc.repositories.dataprotection.network

//
// GET FORM
//
data class DataProtectionCommunicationWhitemail(
    val status: String,
    val lastChangedBy: DataProtectionLastChangedBy
)
