/*
 * Describes one receipt scan as shown in the overview list and stores it as a Room row keyed by
 * receiptScanId, so saving a scan with an existing id targets the same row. Status is the
 * ReceiptScannerReceiptScanStatus enum, and DatabaseConverters is registered for this entity's
 * columns. scanDate and receiptDate are plain strings, so this class does no date parsing or
 * validation. The point and promotion sums arrive precomputed and are not derived from each other
 * here.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import de.zennofen.app.repositories.dc.database.DatabaseConverters

/**
 * The table name differs from the class name, so DAO queries must use ReceiptScanOverviewItem.
 */
@Entity(tableName = "ReceiptScanOverviewItem")
@TypeConverters(DatabaseConverters::class)
data class ReceiptScannerOverviewReceiptScan(
    @PrimaryKey
    val receiptScanId: String,

    val overviewCardNumber: String,
    val status: ReceiptScannerReceiptScanStatus,
    val statusDetailMessage: String? = null,

    val retailer: String? = null,
    val scanDate: String,

    val receiptDate: String? = null,

    val acceptedPromotionCount: Int,
    val sumBasicIncentivationPoints: Int,
    val sumPromotionPoints: Int,
    val bonscanLogoUrl: String? = null,
) {
    companion object {
        /**
         * Two fixed sample scans for previews or tests, not written to the database here. The
         * first is BOOKED with 4 accepted promotions and 533 promotion points. The second is
         * REJECTED with every count at 0. Both leave overviewCardNumber empty.
         */
        val mockDataList = listOf(
            ReceiptScannerOverviewReceiptScan(
                receiptScanId = "f4e15780-431c-42b3-ba75-bdc907be8781_V16",
                overviewCardNumber = "",
                status = ReceiptScannerReceiptScanStatus.BOOKED,
                statusDetailMessage = "Der Kassenbon wurde akzeptiert und deine Punkte verbucht.",
                retailer = "Aldi Nord",
                scanDate = "2024-05-13T19:08:27Z",
                receiptDate = "2024-05-13T19:02:00Z",
                acceptedPromotionCount = 4,
                sumBasicIncentivationPoints = 0,
                sumPromotionPoints = 533,
                bonscanLogoUrl = "https://picsum.photos/200",
            ),
            ReceiptScannerOverviewReceiptScan(
                receiptScanId = "f4e15780-431c-42b3-ba75-bdc907be8781_V21",
                overviewCardNumber = "",
                status = ReceiptScannerReceiptScanStatus.REJECTED,
                statusDetailMessage = "Leider akzeptieren wir keine Kassenbons von diesem Geschäft. Es werden Kassenbons von folgenden Geschäften akzeptiert: ALDI Nord, ALDI SÜD, Denns BioMarkt, diska, dm, EDEKA, famila, GLOBUS, HIT, Kaufland, LIDL, MARKANT, Marktkauf, Müller, Netto Marken-Discount, Norma, PENNY, REWE, ROSSMANN und tegut.",
                retailer = "Tante Emma Ltd",
                scanDate = "2024-05-13T15:37:59Z",
                receiptDate = "2024-05-13T19:02:00Z",
                acceptedPromotionCount = 0,
                sumBasicIncentivationPoints = 0,
                sumPromotionPoints = 0,
                bonscanLogoUrl = "https://picsum.photos/200",
            ),
        )
    }
}
