/*
 * Optional title and target URL for a teaser button, both null by default.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class TeaserButton(
    val title: String? = null,
    val targetUrl: String? = null
)
