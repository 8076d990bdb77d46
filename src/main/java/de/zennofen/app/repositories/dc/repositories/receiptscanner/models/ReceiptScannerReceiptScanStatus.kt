/*
 * Lists the possible receipt scan states, each with a text key, and maps free text back to a
 * state. It also gives each state its display colours and label resource. Each mapping is a when
 * with no else branch, so adding a state requires updating all three. @Keep keeps the enum from
 * being removed or renamed when the code is shrunk.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import de.zennofen.app.R
import de.zennofen.app.views.compose.core.Colors

@Keep
enum class ReceiptScannerReceiptScanStatus(val key: String) {
    PENDING("PENDING"),
    BOOKED("BOOKED"),
    PROCESSED("PROCESSED"),
    REJECTED("REJECTED"),
    ;

    companion object {
        /**
         * Both sides are trimmed and uppercased, so " booked " gives BOOKED. Null or unknown text
         * matches no key and returns null.
         */
        fun fromString(text: String?): ReceiptScannerReceiptScanStatus? {
            return entries.firstOrNull {
                it.key.trim().uppercase() == text?.trim()?.uppercase()
            }
        }

        /**
         * These extensions live in the companion, so callers outside the enum must import them
         * from ReceiptScannerReceiptScanStatus.Companion.
         */
        val ReceiptScannerReceiptScanStatus.colorBg: Color get() = when (this) {
            PENDING -> Colors.ReceiptScan.Status.PendingBg
            BOOKED -> Colors.ReceiptScan.Status.BookedBg
            PROCESSED -> Colors.ReceiptScan.Status.ProcessedBg
            REJECTED -> Colors.ReceiptScan.Status.RejectedBg
        }

        val ReceiptScannerReceiptScanStatus.colorFg: Color get() = when (this) {
            PENDING -> Colors.ReceiptScan.Status.PendingFg
            BOOKED -> Colors.ReceiptScan.Status.BookedFg
            PROCESSED -> Colors.ReceiptScan.Status.ProcessedFg
            REJECTED -> Colors.ReceiptScan.Status.RejectedFg
        }

        /**
         * Returns a string resource id, which the caller must resolve to text itself.
         */
        val ReceiptScannerReceiptScanStatus.nameRes: Int get() = when (this) {
            PENDING -> R.string.receipt_scanner_scan_status_pending
            BOOKED -> R.string.receipt_scanner_scan_status_booked
            PROCESSED -> R.string.receipt_scanner_scan_status_processed
            REJECTED -> R.string.receipt_scanner_scan_status_rejected
        }
    }
}
