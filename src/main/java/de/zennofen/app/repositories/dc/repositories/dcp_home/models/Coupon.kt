/*
 * Holds one promotion: its ids, partner subgroup, validity window, status, content, partner ids
 * and redemption count. The sort order, the visibility and registration windows, externalId and
 * remainingRedemptionAfterRegistration are nullable and default to null, so callers may omit them.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * As a data class it gets equals, hashCode and copy over all constructor properties.
 */
data class Coupon(

    val sortOrder: Int? = null,

    /**
     * Public identifier of the promotion
     */
    val publicPromotionId: String,

    val partnerSubgroup: String,

    val validFrom: AllOfCouponValidFrom,

    val validTo: AllOfCouponValidTo,

    val visibleFrom: AllOfCouponVisibleFrom? = null,

    val visibleTo: AllOfCouponVisibleTo? = null,

    val registrationFrom: AllOfCouponRegistrationFrom? = null,

    val registrationTo: AllOfCouponRegistrationTo? = null,

    val registrationNeeded: Boolean,

    val hidden: Boolean,

    val status: AllOfCouponStatus,

    val content: AllOfCouponContent,

    val externalId: String? = null,

    val publicPartnerIds: Array<String>,

    /**
     * Die Anzahl der Einlösungen
     */
    val redemptions: Int,

    val remainingRedemptionAfterRegistration: Int? = null,
)
