/*
 * Holds display data for a dashboard burn tile: header image and its metadata, arrow color,
 * promotion id and two button labels.
 */
package de.zennofen.app.ui.dashboard.repository


import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageImageMetaData

class DashboardBurn(
    val headerImageURL: String? = "",
    val headerImageMetadata: LandingPageImageMetaData? = null,
    val arrowColor: String? = "",
    val publicPromotionId: String? = "",
    val buttonTextNRG: String? = "",
    val buttonTextREG: String? = ""
)
