/*
 * Pairs a card number with one receipt scan id for a details request.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class ReceiptScannerRequestDetails(
    val cardNumber: String,
    val receiptScanId: String,
)
