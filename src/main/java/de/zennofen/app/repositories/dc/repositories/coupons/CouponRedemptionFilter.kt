/*
 * Redemption filter choices, compared by name against the session's stored filter.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

/* ktlint-disable enum-entry-name-case */
enum class CouponRedemptionFilter {
    ALL,
    LOCAL,
    ONLINE
}
