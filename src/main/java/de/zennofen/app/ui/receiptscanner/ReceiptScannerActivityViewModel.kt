package de.zennofen.app.ui.receiptscanner

import androidx.lifecycle.ViewModel

/**
 * View model for [ReceiptScannerActivity].
 */
class ReceiptScannerActivityViewModel: ViewModel()
