/*
 * Points credited for one promotion, with optional coupon texts and a partner logo.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.annotation.Keep

/**
 * The display fields default to null when omitted.
 */
@Keep
data class ReceiptScannerCouponPoints(
    val publicPromotionId: String,
    val points: Int,
    val promotionBookingText: String,
    val couponHeadline: String? = null,
    val couponShortDescription: String? = null,
    val imgPartnerLogo: String? = null,
)
