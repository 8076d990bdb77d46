package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.annotation.Keep

/**
 * Where the user was when a brochure event happened, sent with every brochure tracking event
 * together with the location strategy in use.
 */
@Keep
data class BrochureTrackingLocation(
    val strategy: String,
    val latitude: Double,
    val longitude: Double
)
