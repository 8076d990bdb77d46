/*
 * Refers to a public promotion by id plus sort position; both parameters have defaults.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class CouponSlide(
        val publicPromotionId: String = "",
        val sortOrder: Int = 0
)
