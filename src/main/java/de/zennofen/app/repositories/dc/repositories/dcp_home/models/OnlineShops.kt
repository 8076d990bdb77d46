/*
 * Optional shop name, type text and logo; sortOrder defaults to 0.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class OnlineShops (
    val partnerName: String ? = null,
    val partnerType: String ? = null,
    val partnerLogo: PartnerLogo? = null,
    val sortOrder: Int = 0
)
