/*
 * Holds a TAN value with its status string and an optional expiry string, which is the only field
 * that can be changed after construction.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkDigitalCardTAN(
    val status: String,
    val tan: String,
    var expires: String? = null
)
