/*
 * Classifies network coupons as bon-scan or online and turns them into Coupon objects for a card
 * number. Both checks share hasPublicPartnerId, and isOnline calls isBonScan so an affiliate app
 * URL only counts for coupons that are not bon-scan. toCoupon copies fields across, filling
 * missing ones with defaults.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import de.zennofen.app.utils.safeLet

// Matches either the list of public partner ids or a substring of the single public partner id
private fun hasPublicPartnerId(coupon: NetworkCoupon, partnerId: String): Boolean {
   // The two sides use different match rules: a publicPartnerId of "x042y" would still match
   // "042".
   return coupon.publicPartnerIds?.contains(partnerId) == true ||
           coupon.publicPartnerId?.contains(partnerId) == true
}

fun NetworkCoupon.isBonScan(): Boolean {
   return hasPublicPartnerId(this, "042") ||
           partnerSubgroup == "BON" ||
           couponApplication == CouponApplication.BONSCANCOUPON.toString()
}

fun NetworkCoupon.isOnline(): Boolean {
   // A nonblank product URL is enough on its own, but a coupon with only affiliateURLApp and
   // partnerSubgroup "BON" is not online.
   return hasPublicPartnerId(this, "720") ||
           partnerSubgroup == "DCO" ||
           !content?.productURL.isNullOrBlank() ||
           (!content?.affiliateURLApp.isNullOrBlank() && !isBonScan())
}

/**
 * Returns null if any of the required fields is missing.
 */
fun NetworkCoupon.toCoupon(cardNumber: String): Coupon? {

   // After the six required values pass, status must equal a CouponStatus name exactly, otherwise
   // RDM is used.
   return safeLet(
      publicPromotionId,
      visibleFrom,
      visibleTo,
      registrationFrom,
      registrationTo,
      status
   ) { pubPromotionId, visFrom, visTo, regFrom, regTo, status ->

      val coupon = Coupon(
         pubPromotionId,
         cardNumber,
         visFrom,
         visTo,
         regFrom,
         regTo,
         status = CouponStatus.values().firstOrNull { it.name == status } ?: CouponStatus.RDM
      )

      // Optional counts and flags fall back to 0 or false when missing.
      coupon.apply {
         sortOrder = this@toCoupon.sortOrder ?: 0
         parentSortOrder = this@toCoupon.sortOrder ?: 0
         publicPartnerId = this@toCoupon.publicPartnerId
         publicPartnerIds = this@toCoupon.publicPartnerIds
         partnerSubgroup = this@toCoupon.partnerSubgroup
         hidden = this@toCoupon.hidden ?: false
         externalId = this@toCoupon.externalId
         targetGroupId = this@toCoupon.targetGroupId
         showCountdown = this@toCoupon.showCountdown ?: false
         redemptions = this@toCoupon.redemptions ?: 0
         remainingRedemptionAfterRegistration =
            this@toCoupon.remainingRedemptionAfterRegistration ?: 0

         // Unknown or null names default to STANDARDCOUPON.
         couponApplication = CouponApplication.values().firstOrNull {
            it.name == this@toCoupon.couponApplication
         } ?: CouponApplication.STANDARDCOUPON
         // Text fields default to empty strings, while the URL and image fields below stay null.
         headline = this@toCoupon.content?.headline ?: ""
         shortDescription = this@toCoupon.content?.shortDescription ?: ""
         partnerName = this@toCoupon.content?.partnerName ?: ""
         longDescription = this@toCoupon.content?.longDescription ?: ""
         productUrl = this@toCoupon.content?.productURL
         affiliateURLApp = this@toCoupon.content?.affiliateURLApp
         affiliateURLWeb = this@toCoupon.content?.affiliateURLWeb
         imgPartnerLogo = this@toCoupon.content?.imgPartnerLogo
         superText = this@toCoupon.content?.superText
         actionImageApp = this@toCoupon.content?.actionImageApp
         // True only for the exact value "ja"; missing content gives false.
         redeemedNoLogo = this@toCoupon.content?.redeemedNoLogo == "ja"
         fmcgImage = this@toCoupon.content?.imgFmcgLogo
         redemptionQuotaTotal = this@toCoupon.redemptionQuotaTotal

         redemptionQuotaUsedAbsolute = this@toCoupon.redemptionQuotaUsedAbsolute
         redemptionQuotaUsedPercentage = this@toCoupon.redemptionQuotaUsedPercentage
      }
      // The instance changed by apply is the safeLet result.
      coupon
   }
}
