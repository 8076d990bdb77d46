package de.zennofen.app.repositories.dc.repositories.banner

/**
 * Image data of a banner as returned by the backend.
 *
 * @property url  The URL of the image.
 * @property width The width of the image.
 * @property height The height of the image.
 */
class ImageMetadata(
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0
)
