/*
 * Immutable page-view record adding page number, page count, track UUID, click hash and company id
 * to the shared user, object and location fields.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.annotation.Keep

@Keep
data class BrochureTrackingPageView(
    val userUuid: String,
    val objectId: Int,
    val location: BrochureTrackingLocation,
    val brochurePageNumber: Int,
    val numberOfPages: Int,
    val trackUuid: String,
    val clickHash: String,
    val companyId: Int
)
