/*
 * Server-side advertisement shape with every field nullable; toAdvertisement discards entries
 * missing position, priority or imageUrl.
 */
package de.zennofen.app.repositories.dc.repositories.advertisement

class NetworkAdvertisement (
        val imageUrl: String? = null,
        val targetUrl: String? = null,
        val postcodes: List<String>? = null,
        val device: List<String>? = null,
        val position: Int? = null,
        val priority: Int? = null,
        val format: String? = null
)
