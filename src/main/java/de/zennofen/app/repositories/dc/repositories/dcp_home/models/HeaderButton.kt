/*
 * Holds a button's display title and the url it targets.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class HeaderButton(
    val title: String,
    val targetUrl: String
)
