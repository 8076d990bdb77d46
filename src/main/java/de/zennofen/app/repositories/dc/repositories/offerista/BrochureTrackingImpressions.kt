/*
 * Immutable impression record holding a user UUID, object id and location.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.annotation.Keep

@Keep
data class BrochureTrackingImpressions(
    val userUuid: String,
    val objectId: Int,
    val location: BrochureTrackingLocation
)
