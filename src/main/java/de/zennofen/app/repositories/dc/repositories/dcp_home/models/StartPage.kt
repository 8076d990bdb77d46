/*
 * Wraps an array of modules, and the generated equals compares that array by identity.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class StartPage(
    val modules: Array<StartPageItem>
)
