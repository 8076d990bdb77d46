package de.zennofen.app.repositories.dc.repositories.banner

/**
 * Banner as returned by the backend.
 *
 * @property image The image data of the banner.
 * @property adZone The ad zone of the banner.
 * @property partnerNames A List of all partner names connected to the banner.
 */
class NetworkBanner(
    val image: ImageMetadata? = null,
    val targetUrl: String? = null,
    val adZone: String? = null,
    var partnerNames: List<String>? = null,
    val position: Int = 0,
    val priority: Int = 0,
    val validTo: String? = null
)
