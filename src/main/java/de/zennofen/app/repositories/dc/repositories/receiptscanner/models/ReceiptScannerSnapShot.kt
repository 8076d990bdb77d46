/*
 * Describes one receipt snapshot, and defaults make any missing field an empty string or zero.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.annotation.Keep

@Keep
data class ReceiptScannerSnapShot(
    val snapshotType: String = "",
    val snapshotUrl: String = "",
    val thumbnailUrl: String = "",
    val sortOrder: Int = 0
)
