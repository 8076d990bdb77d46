/*
 * A module entry like Deferred, but without a url field.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class Hidden(
    val id: String,
    val sortOrder: Int,
    val moduleType: AllOfHiddenModuleType,
    val type: String
)
