/*
 * Holds a list of network data protection documents as one object.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

class NetworkDataProtectionDocuments(
    val documents: List<NetworkDataProtectionDocument>
)
