/*
 * Pairs a module's id, sort position and module type with a url.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class Deferred(
    val id: String,
    val sortOrder: Int,
    val moduleType: AllOfDeferredModuleType,
    val url: String,
    val type: String
)
