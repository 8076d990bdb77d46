/*
 * Bundles display data for a small teaser, and every field has a default, so an empty instance is
 * valid.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class SmallTeasers(
    val sortOrder: Int = 0,
    val validTo: String? = null,
    val headline: String? = null,
    val alternateBackgroundColor: String? = null,
    val alternateHeadlineColor: String? = null,
    val alternateButtonColor: String? = null,
    val image: PartnerLogo? = null,
    val button: TeaserButton? = null
)
