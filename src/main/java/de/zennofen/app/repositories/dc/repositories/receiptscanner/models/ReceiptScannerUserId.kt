/*
 * Wraps a single receipt-scan user identifier, and @Keep keeps it from being stripped during
 * shrinking.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.annotation.Keep

@Keep
data class ReceiptScannerUserId(
    val receiptScanUserId: String
)
