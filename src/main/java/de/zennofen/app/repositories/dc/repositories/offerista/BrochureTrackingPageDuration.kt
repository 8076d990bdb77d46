/*
 * Immutable record of a duration for one brochure page, plus a related track UUID.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.annotation.Keep

@Keep
data class BrochureTrackingPageDuration(
    val userUuid: String,
    val objectId: Int,
    val location: BrochureTrackingLocation,
    val brochurePageNumber: Int,
    val duration: Int,
    val relatedTrackUuid: String,
)
