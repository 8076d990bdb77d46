/*
 * Holds one partner teaser; isFavorite is nullable yet defaults to false, and the other fields are
 * required.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class Teaser(
    val incentive: String,
    val partnerLogo: PartnerLogo,
    val partnerName: String,
    val partnerType: PartnerType,
    val publicPromotionId: String,
    val isFavorite: Boolean? = false,
    val sortOrder: Int
)
