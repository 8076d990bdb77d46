/*
 * Room loads one overview row plus every receipt scan whose overviewCardNumber matches its
 * cardNumber.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

@Keep
data class ReceiptScannerOverview(
    @Embedded
    val parent: ReceiptScannerOverviewParent,
    @Relation(
        parentColumn = "cardNumber",
        entityColumn = "overviewCardNumber",
    )
    val receiptScans: List<ReceiptScannerOverviewReceiptScan>,
)
