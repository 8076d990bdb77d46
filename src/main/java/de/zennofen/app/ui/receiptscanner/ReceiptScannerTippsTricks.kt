/*
 * List item of the receipt-scan tips type, holding an optional button callback.
 */
package de.zennofen.app.ui.receiptscanner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

data class ReceiptScannerTippsTricks(
    val onButtonAction: (() -> Unit)? = null
) : BaseListItem(BaseListItem.TYPE_RECEIPT_SCAN_TIPPS_TRICKS)
