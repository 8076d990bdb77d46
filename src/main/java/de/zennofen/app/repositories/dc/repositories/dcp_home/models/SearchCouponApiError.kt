/*
 * Carries a required integer code and message, and equality compares both.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class SearchCouponApiError(
    val code: Int,
    val message: String
)
