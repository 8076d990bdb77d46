/*
 * Holds one bonus tile's display data; every field, sortOrder included, is nullable and defaults
 * to null, so readers must handle missing values.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class BonusTile(
    val image: PartnerLogo? = null,
    val productName: String? = null,
    val actualNeededPoints: Int? = null,
    val originalNeededPoints: Int? = null,
    val extraPayment: String? = null,
    val discountInPercent: Int? = null,
    val targetUrl: String? = null,
    val sortOrder: Int? = null,
)
