/*
 * Pairs a link's display title with its target URL as read-only values.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class ContentPageTextLink(

    /**
     * Text
     */
    val title: String,

    /**
     * Link target
     */
    val targetUrl: String,
)
