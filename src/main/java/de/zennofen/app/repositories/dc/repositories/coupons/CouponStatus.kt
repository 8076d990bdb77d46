/*
 * Coupon states; the sorters drop RDM and split NRG by registration start.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

/* ktlint-disable enum-entry-name-case */
enum class CouponStatus {
    NRG,
    REG,
    RDM
}
