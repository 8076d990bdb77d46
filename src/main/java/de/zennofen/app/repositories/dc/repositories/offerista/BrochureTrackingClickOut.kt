/*
 * Immutable click record that also carries a brochure page number and target URL.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.annotation.Keep

@Keep
data class BrochureTrackingClickOut(
    val userUuid: String,
    val objectId: Int,
    val location: BrochureTrackingLocation,
    val brochurePageNumber: Int,
    val targetUrl: String,
)
