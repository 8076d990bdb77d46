/*
 * Converts the remote user-id wrapper into the local ReceiptScannerUserId with the companion
 * extension toLocal, and returns null when receiptScanUserId is null.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class RemoteReceiptScannerUserId(
    val receiptScanUserId: String? = null
) {
    companion object {
        fun RemoteReceiptScannerUserId.toLocal(): ReceiptScannerUserId? {
            val receiptScanUserId = receiptScanUserId ?: return null

            return ReceiptScannerUserId(receiptScanUserId = receiptScanUserId)
        }
    }
}
