/*
 * Holds an optional button title and target URL, both null by default.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class RightTileButton(
    val title: String? = null,
    val targetUrl: String? = null
)
