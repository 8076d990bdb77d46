/*
 * All fields have defaults, so building with no arguments gives sortOrder 0 and nulls.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class LargeTeasers (
    val sortOrder: Int = 0,
    val validTo: String? = null,
    val headline: String? = null,
    val text: String? = null,
    val targetUrl: String? = null,
    val image: PartnerLogo? = null
)
