package de.zennofen.app.repositories.dc.repositories.coupons

import java.util.Date

// network model
class NetworkCoupon(

    val sortOrder: Int? = null,

    val publicPromotionId: String? = null,

    val publicPartnerId: String? = null,

    val publicPartnerIds: List<String>? = null,

    val partnerSubgroup: String? = null,

    val validFrom: Date? = null,

    val validTo: Date? = null,

    val visibleFrom: Date? = null,

    val visibleTo: Date? = null,

    val registrationFrom: Date? = null,

    val registrationTo: Date? = null,

    val newUntil: String? = null,

    val loginNeeded: Boolean? = null,

    val registrationNeeded: Boolean? = null,

    val hidden: Boolean? = null,

    val showCountdown: Boolean? = null,

    val redemptions: Int? = null,

    val remainingRedemptionAfterRegistration: Int? = null,

    val national: Boolean? = null,

    val status: String? = null,

    val content: NetworkCouponContent? = null,

    val externalId: String? = null,

    val beacons: List<NetworkCouponBeacon>? = null,

    val targetGroupId: String? = null,

    val couponApplication: String? = null,
    val redemptionQuotaTotal: Int = 0,
    val redemptionQuotaUsedAbsolute: Int = 0,
    val redemptionQuotaUsedPercentage: Int = 0
)
