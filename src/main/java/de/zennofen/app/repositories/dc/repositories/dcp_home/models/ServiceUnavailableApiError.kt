/*
 * Pairs an integer code with a message, and a data class gives value equality.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class ServiceUnavailableApiError(
    val code: Int,
    val message: String
)
