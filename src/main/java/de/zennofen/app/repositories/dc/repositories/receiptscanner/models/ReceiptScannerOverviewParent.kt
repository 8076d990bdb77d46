/*
 * Room table holding scan count and promotion and points totals per card.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cardNumber is the primary key, so each card has at most one row.
 */
@Entity(tableName = "ReceiptScanOverviewRoot")
data class ReceiptScannerOverviewParent(
    @PrimaryKey val cardNumber: String,
    val receiptScanCount: Int,
    val acceptedPromotionCountTotal: Int,
    val sumPointsTotal: Int,
)
