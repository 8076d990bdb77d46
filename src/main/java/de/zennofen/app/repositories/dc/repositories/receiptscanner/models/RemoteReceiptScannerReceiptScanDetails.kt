/*
 * Maps a remote receipt-scan details record, where every field may be null, into the local
 * ReceiptScannerReceiptScanDetails model through the companion's extension toLocal. The conversion
 * either returns a complete local record or null when a required field is missing. Coupon-point
 * entries are converted one by one with RemoteReceiptScannerCouponPoints.toLocal, and the
 * remaining fields are copied across unchanged.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerCouponPoints.Companion.toLocal

data class RemoteReceiptScannerReceiptScanDetails(
    val receiptScanId: String? = null,
    val retailer: String? = null,
    val scanDate: String? = null,
    val receiptDate: String? = null,
    val retailerZip: String? = null,
    val retailerCity: String? = null,
    val status: String? = null,
    val statusDetailMessage: String? = null,
    val pointsTotal: Int? = null,
    val basicIncentivationPoints: Int? = null,
    val basicIncentivationBookingText: String? = null,
    val sumPromotionPoints: Int? = null,
    val acceptedPromotionCount: Int? = null,
    val receiptScanCouponsPoints: List<RemoteReceiptScannerCouponPoints>? = null,
    val snapshots: List<ReceiptScannerSnapShot>? = null
) {
    companion object {
        /**
         * The result is null if receiptScanId is null, if status cannot be resolved, or if
         * pointsTotal is null, so callers never get a partly filled record.
         */
        fun RemoteReceiptScannerReceiptScanDetails.toLocal(): ReceiptScannerReceiptScanDetails? {
            val receiptScanId = receiptScanId ?: return null
            // The record is dropped whenever fromString returns null for the raw status value.
            val status = ReceiptScannerReceiptScanStatus.fromString(status) ?: return null
            val pointsTotal = pointsTotal ?: return null
            // A null list stays null. Entries whose own toLocal returns null are removed, so three
            // remote entries with one failing give a local list of two.
            val receiptScanCouponsPoints = this
                .receiptScanCouponsPoints
                ?.mapNotNull { event -> event.toLocal() }

            // Snapshots are passed on with their type unchanged, with no conversion.
            return ReceiptScannerReceiptScanDetails(
                receiptScanId = receiptScanId,
                retailer = retailer,
                scanDate = scanDate,
                receiptDate = receiptDate,
                retailerZip = retailerZip,
                retailerCity = retailerCity,
                status = status,
                statusDetailMessage = statusDetailMessage,
                pointsTotal = pointsTotal,
                basicIncentivationPoints = basicIncentivationPoints,
                basicIncentivationBookingText = basicIncentivationBookingText,
                sumPromotionPoints = sumPromotionPoints,
                acceptedPromotionCount = acceptedPromotionCount,
                receiptScanCouponsPoints = receiptScanCouponsPoints,
                snapshots = snapshots
            )
        }
    }
}
