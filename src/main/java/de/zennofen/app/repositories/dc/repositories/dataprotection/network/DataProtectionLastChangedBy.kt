/*
 * Holds a text id, a timestamp kept as a plain string, and HTML, PDF and JSON URLs.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

data class DataProtectionLastChangedBy(
    val textId: String,
    val timestamp: String,
    val htmlUrl: String,
    val pdfUrl: String,
    val jsonUrl: String
)
