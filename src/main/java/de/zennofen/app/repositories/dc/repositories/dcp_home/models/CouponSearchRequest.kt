/*
 * Carries the card number that a coupon search is made for.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class CouponSearchRequest(
        val cardNumber: String
)
