/*
 * Serializable data holder with optional category ID, product IDs, limit, show-all URL and nested
 * right tile, plus a threshold flag.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageBonus(
    var categoryId: String? = null,
    var productIds: Array<String>? = null,
    var limit: Int? = null,
    val filterByPointThreshold: Boolean = false,
    val showAllUrl: String? = null,
    var rightTile: LandingPageBonusRightTile? = null
) : Serializable
