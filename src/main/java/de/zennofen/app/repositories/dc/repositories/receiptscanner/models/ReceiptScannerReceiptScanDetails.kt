/*
 * Holds the details of one receipt scan: its id, retailer and location, timestamps, status with an
 * optional detail message, and a point breakdown into a basic amount, promotion sums, per-coupon
 * points and snapshot entries. Only receiptScanId, status and pointsTotal must be given; every
 * other field defaults to null, so readers must handle missing values. The companion object
 * supplies one fixed sample instance.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.annotation.Keep

/**
 * Code shrinking must not remove or rename this class or its members, so their names stay as
 * declared at runtime.
 */
@Keep
data class ReceiptScannerReceiptScanDetails(
    val receiptScanId: String,
    val retailer: String? = null,
    val scanDate: String? = null,
    val receiptDate: String? = null,

    val retailerZip: String? = null,
    val retailerCity: String? = null,
    val status: ReceiptScannerReceiptScanStatus,
    val statusDetailMessage: String? = null,
    val pointsTotal: Int,
    val basicIncentivationPoints: Int? = null,
    val basicIncentivationBookingText: String? = null,
    val sumPromotionPoints: Int? = null,
    val acceptedPromotionCount: Int? = null,
    val receiptScanCouponsPoints: List<ReceiptScannerCouponPoints>? = null,
    val snapshots: List<ReceiptScannerSnapShot>? = null,
) {
    /**
     * Lives on the class itself, so the sample is reachable without any repository or network
     * call.
     */
    companion object {
        /**
         * Created once when the companion object is first used, then shared by every caller. Its
         * figures agree with each other: pointsTotal 2 equals basicIncentivationPoints 0 plus
         * sumPromotionPoints 2, and acceptedPromotionCount 2 matches the two coupon entries. The
         * coupon and snapshot entries are built with positional arguments, so their meaning
         * depends on the parameter order of those classes.
         */
        val mockData = ReceiptScannerReceiptScanDetails(
            receiptScanId = "f4e15780-431c-42b3-ba75-bdc907be8781_V13",
            retailer = "Beispielmarkt",
            scanDate = "2024-05-13T18:30:57",
            receiptDate = "2024-05-13T15:00:00",
            retailerZip = "12345",
            retailerCity = "Berlin",
            status = ReceiptScannerReceiptScanStatus.BOOKED,
            statusDetailMessage = "Der Kassenbon wurde akzeptiert und deine Punkte verbucht.",
            pointsTotal = 2,
            basicIncentivationPoints = 0,
            basicIncentivationBookingText = "Punktegutschrift",
            sumPromotionPoints = 2,
            acceptedPromotionCount = 2,
            receiptScanCouponsPoints = listOf(
                ReceiptScannerCouponPoints(
                    "Bonscanner_oAaSC",
                    1,
                    "Bonscanner_oAaSC",
                    "5 Zusatz-Punkte",
                    "Aktionsgrafik auf anderen Seiten ausgeblendet",
                    "https://media.example/dam/jcr:0e96f51e-6185-4026-a8fb-545108cdaefb/Bon_Scanner.png?tt=638489387937220000",
                ),
                ReceiptScannerCouponPoints(
                    "Bonscanner_oA",
                    1,
                    "Bonscanner_oA",
                    "1 Punkt je Artikel",
                    "ohne Aktiongrafik",
                    "https://media.example/dam/jcr:8f35cf61-6a05-4a75-a56f-2ab09283dad3/Brand_Sample.png?tt=638489368503420000",
                ),

                ),
            snapshots = listOf(
                ReceiptScannerSnapShot(
                    "PNG",
                    "https://receipts.example/20240603T123118797_c9834b70-8119-406e-a255-d18f2c8f2b37.png?X-Amz-Security-Token=YOUR_SECURITY_TOKEN&X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Date=20241023T121711Z&X-Amz-SignedHeaders=host&X-Amz-Credential=YOUR_CREDENTIAL&X-Amz-Expires=900&X-Amz-Signature=YOUR_SIGNATURE",
                    "https://receipts.example/20240603T123118797_c9834b70-8119-406e-a255-d18f2c8f2b37_thumbnail.jpeg?X-Amz-Security-Token=YOUR_SECURITY_TOKEN&X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Date=20241023T121711Z&X-Amz-SignedHeaders=host&X-Amz-Credential=YOUR_CREDENTIAL&X-Amz-Expires=900&X-Amz-Signature=YOUR_SIGNATURE",
                    0,
                ),
            ),
        )
    }
}
