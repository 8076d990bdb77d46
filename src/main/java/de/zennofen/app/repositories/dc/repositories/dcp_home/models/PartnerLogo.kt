/*
 * Image reference by url, where width and height may be null.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class PartnerLogo(
    val url: String,
    val width: Int? = null,
    val height: Int? = null
)
