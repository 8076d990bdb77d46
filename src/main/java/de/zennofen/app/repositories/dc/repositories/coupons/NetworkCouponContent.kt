/*
 * Holds a coupon's text, link and image strings plus one Boolean flag, each nullable and null when
 * not given.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

/**
 * Used as NetworkCoupon.content; it only stores values set when constructed.
 */
class NetworkCouponContent(

    val headline: String? = null,

    val shortDescription: String? = null,

    val partnerName: String? = null,

    val longDescription: String? = null,

    val productURL: String? = null,

    val affiliateURLApp: String? = null,

    val affiliateURLWeb: String? = null,

    val imgPartnerLogo: String? = null,

    val imgFmcgLogo: String? = null,

    val imgBranding: String? = null,

    val superText: String? = null,

    val actionImageApp: String? = null,

    val redeemedNoLogo: String? = null,

    val hideActionImageInSeasonalCampaign: Boolean? = null
)
