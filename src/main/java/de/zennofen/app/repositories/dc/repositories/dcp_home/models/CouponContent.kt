/*
 * Holds one coupon's display text, links and image references.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Only shortDescription and longDescription must be given; every other field defaults to null, and
 * affiliate links come as separate app and web variants.
 */
data class CouponContent(val headline: String? = null,
                            val partnerName: String? = null,
                            val shortDescription: String,
                            val longDescription: String,
                            val superText: String? = null,
                            val productURL: String? = null,
                            val affiliateURLApp: String? = null,
                            val affiliateURLWeb: String? = null,
                            val imgPartnerLogo: String? = null,
                            val imgFmcgLogo: String? = null,
                            val actionImageApp: String? = null,
                            val title: String? = null)
