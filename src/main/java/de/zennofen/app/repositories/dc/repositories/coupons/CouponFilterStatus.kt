/*
 * Three filter choices: all coupons, non-active ones, or active ones.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

enum class CouponFilterStatus {
    ALL, NON_ACTIVE, ACTIVE
}
