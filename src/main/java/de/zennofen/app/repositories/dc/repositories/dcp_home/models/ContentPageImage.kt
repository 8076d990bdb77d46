/*
 * Data class for an image: url required, width and height optional, contentDescription an Int
 * defaulting to 0.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class ContentPageImage(
    val url: String,
    val width: Int? = null,
    val height: Int? = null,
    val contentDescription: Int = 0
)
