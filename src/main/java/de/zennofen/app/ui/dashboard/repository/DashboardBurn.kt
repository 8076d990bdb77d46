package de.zennofen.app.ui.dashboard.repository

import androidx.compose.runtime.internal.StabilityInferred

import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageImageMetaData

/**
 * Every field has a default, so it can be built with no arguments. The fields are still nullable.
 */
@StabilityInferred(parameters = 0)
class DashboardBurn(
    val headerImageURL: String? = "",
    val headerImageMetadata: LandingPageImageMetaData? = null,
    val arrowColor: String? = "",
    val publicPromotionId: String? = "",
    val buttonTextNRG: String? = "",
    val buttonTextREG: String? = ""
)
