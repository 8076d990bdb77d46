/*
 * Holds one advertising banner; every field is optional except sortOrder, which defaults to 0, and
 * as a plain class it compares by identity.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class AdvertisingBanners(
    val sortOrder: Int = 0,
    val validTo: String? = null,
    val targetUrl: String? = null,
    val adZone: String? = null,
    val image: PartnerLogo? = null,
    val partnerNames: List<String>? = null

)
