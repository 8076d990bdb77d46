/*
 * Holds an icon's url, plus width and height that stay null when omitted.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class ContentPageStepsIcon(
    val url: String,
    val width: Int? = null,
    val height: Int? = null
)
