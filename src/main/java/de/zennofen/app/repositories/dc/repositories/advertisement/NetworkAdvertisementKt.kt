@file:JvmName("NetworkAdvertisementKt")

package de.zennofen.app.repositories.dc.repositories.advertisement

import de.zennofen.app.utils.safeLet

/**
 * Converts a [NetworkAdvertisement] to a [Advertisement]
 */
fun NetworkAdvertisement.toAdvertisement(): Advertisement? {

    // If one of the given values is null, return null
    return safeLet(position, priority, imageUrl) { position, priority, imageUrl ->

        val advertisement = Advertisement()
        advertisement.position = position
        advertisement.priority = priority
        advertisement.imageUrl = imageUrl
        // targetUrl, postcodes and device are copied as they are, null included; only position,
        // priority and imageUrl must be present.
        advertisement.targetUrl = targetUrl
        advertisement.postcodes = postcodes
        advertisement.device = device
        // unknown or missing formats fall back to SINGLE
        advertisement.format = AdvertisementFormat.values().firstOrNull { it.name == format } ?: AdvertisementFormat.SINGLE

        // This is the lambda's result and becomes the converted advertisement.
        advertisement
    }
}
