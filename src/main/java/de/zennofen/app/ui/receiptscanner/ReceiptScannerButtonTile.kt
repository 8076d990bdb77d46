package de.zennofen.app.ui.receiptscanner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Represents a button tile in receipt scanner overview page.
 * @property onFirstButtonAction If first button is clicked.
 * @property onSecondButtonAction If second button is clicked.
 * @property onThirdButtonAction If third button is clicked.
 */
data class ReceiptScannerButtonTile(
    val onFirstButtonAction: (() -> Unit)? = null,
    val onSecondButtonAction: (() -> Unit)? = null,
    val onThirdButtonAction: (() -> Unit)? = null
): BaseListItem(TYPE_RECEIPT_SCAN_BUTTONS_TILE)
