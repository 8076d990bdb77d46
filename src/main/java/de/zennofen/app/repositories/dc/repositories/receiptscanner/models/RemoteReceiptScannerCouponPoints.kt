/*
 * Holds coupon points data as received, with every field nullable, and converts it to
 * ReceiptScannerCouponPoints through toLocal.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class RemoteReceiptScannerCouponPoints(
    val publicPromotionId: String? = null,
    val points: Int? = null,
    val promotionBookingText: String? = null,
    val couponHeadline: String? = null,
    val couponShortDescription: String? = null,
    val imgPartnerLogo: String? = null
) {

    companion object {
        /**
         * Each ?: return null leaves the function before construction, so a null
         * publicPromotionId, points or promotionBookingText yields null; for example, points =
         * null gives null even with the other fields set.
         */
        fun RemoteReceiptScannerCouponPoints.toLocal(): ReceiptScannerCouponPoints? {
            return ReceiptScannerCouponPoints(
                publicPromotionId = this.publicPromotionId ?: return null,
                points = this.points ?: return null,
                promotionBookingText = this.promotionBookingText ?: return null,
                couponHeadline = this.couponHeadline,
                couponShortDescription = this.couponShortDescription,
                imgPartnerLogo = this.imgPartnerLogo
            )
        }
    }
}
