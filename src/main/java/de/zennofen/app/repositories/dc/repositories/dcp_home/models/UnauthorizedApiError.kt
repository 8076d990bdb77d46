/*
 * Pairs a required integer code with a message, and equality compares both.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class UnauthorizedApiError(
    val code: Int,
    val message: String
)
