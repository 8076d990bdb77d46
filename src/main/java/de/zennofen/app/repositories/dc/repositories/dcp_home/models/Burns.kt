/*
 * Pairs an optional BurnTransaction with a promotion id, arrow colour and a sortOrder defaulting
 * to 0.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class Burns(
    val transaction: BurnTransaction? = null,
    val publicPromotionId: String? = null,
    val arrowColor: String? = null,
    val sortOrder: Int = 0,
)
